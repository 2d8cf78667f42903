// Stands in for the bank's JSON services behind UITF (unit investment trust fund) accounts and the
// digital savings account opening: the customer's risk assessment on file (openValidation),
// opening a trust account with its first contribution, the certificates of participation (COPs)
// of a trust account valued at the fund's NAVPU, contributing, converting between amount and
// units, the possible loss of a redemption and redeeming into the settlement account; the
// branches and savings products a new account can be opened with, and opening one.
package stubs.bank;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.bank.Bank.Account;
import stubs.bank.Bank.Customer;
import stubs.bank.Bank.Request;
import stubs.bank.Bank.Session;
import stubs.bank.Bank.State;

import static stubs.bank.DepositServices.FAILED;
import static stubs.bank.DepositServices.OK;
import static stubs.bank.DepositServices.blank;
import static stubs.bank.DepositServices.money;
import static stubs.bank.DepositServices.reply;
import static stubs.bank.DepositServices.sessionId;
import static stubs.bank.DepositServices.str;
import static stubs.bank.DepositServices.timeout;
import static stubs.bank.TransferServices.amount;

/**
 * Holds trust accounts in memory, each a list of COPs whose units are summed for the holding and
 * priced at the single NAVPU constant, so values, losses and conversions never follow a changing
 * price. handle looks up an active session before it dispatches any operation. A contribution
 * debits the customer's account through the bank and adds a COP at that NAVPU. A redemption
 * reduces COPs oldest first, drops any that reach zero units, then credits the settlement account.
 * The cutoff fields are fixed at not beyond cutoff. A new savings account gets no posting, and its
 * number comes from the count of bank accounts.
 */
class UitfServices {

    /** Code the questionnaire gives when the customer has no risk assessment on file. */
    static final int NO_CSA = -1251;
    static final BigDecimal NAVPU = new BigDecimal("1.2500"), MIN_CONTRIBUTION = new BigDecimal("1000.00");
    static final String[][] BRANCHES = {{"101", "Quezon Avenue"}, {"102", "Makati Avenue"}, {"103", "Cebu Business Park"}};
    /** acct_type, acct_subtype, currency, description, atm_flag. */
    static final String[][] PRODUCTS = {
            {"SA", "10", "PHP", "Digital Savings", "Y"},
            {"SA", "11", "USD", "Digital Dollar Savings", "N"}};

    static class Cop {
        String copNo, bookDate;
        BigDecimal units, navpu;
    }

    static class Trust {
        String number, fundType;
        Customer owner;
        Account settlement;
        final List<Cop> cops = new ArrayList<>();

        BigDecimal units() {
            BigDecimal u = BigDecimal.ZERO;
            for (Cop c : cops) u = u.add(c.units);
            return u;
        }
    }

    private final Bank bank;
    private final TransferServices transfers;
    final Map<String, Trust> trusts = new LinkedHashMap<>();
    /** Risk assessments on file: customer cif to score and profile. */
    final Map<String, String[]> assessments = new LinkedHashMap<>();
    private int trustSequence = 1;

    UitfServices(Bank bank, TransferServices transfers) {
        this.bank = bank;
        this.transfers = transfers;
        Customer juan = bank.byUsername("juan");
        if (juan != null) {
            assessments.put(juan.cif, new String[]{"24", "M"});
            Trust t = newTrust(juan, bank.accounts.get("001230004561"), "BAL");
            addCop(t, new BigDecimal("8000.0000"), new BigDecimal("1.1500"));
            addCop(t, new BigDecimal("4000.0000"), new BigDecimal("1.3100"));
        }
    }

    static boolean serves(String op) {
        switch (op) {
            case "openValidation": case "uitfOpen": case "getCops": case "contribute": case "getPossibleLoss":
            case "convertWithdraw": case "withdraw":
            case "getBranchList": case "getProductTypes": case "accountOpen":
                return true;
            default:
                return false;
        }
    }

    JsonObject handle(String op, JsonObject in) {
        Session s = bank.session(sessionId(in), State.ACTIVE);
        if (s == null) return timeout();
        switch (op) {
            case "openValidation": return openValidation(s);
            case "uitfOpen": return open(s, in);
            case "getCops": return cops(s, in, null);
            case "contribute": return contribute(s, in);
            case "getPossibleLoss": return possibleLoss(s, in);
            case "convertWithdraw": return convert(s, in);
            case "withdraw": return withdraw(s, in);
            case "getBranchList": return branches();
            case "getProductTypes": return products();
            case "accountOpen": return openSavings(s, in);
            default: return reply(FAILED, "Unknown operation " + op + ".");
        }
    }

    private Trust newTrust(Customer c, Account settlement, String fundType) {
        Trust t = new Trust();
        t.number = String.format("9012300%05d", trustSequence++);
        t.owner = c;
        t.settlement = settlement;
        t.fundType = fundType;
        trusts.put(t.number, t);
        return t;
    }

    private Cop addCop(Trust t, BigDecimal units, BigDecimal navpu) {
        Cop c = new Cop();
        c.copNo = bank.nextRef("COP");
        c.units = units;
        c.navpu = navpu;
        c.bookDate = bank.now().format(CardServices.DAY);   // MM/dd/yyyy, as the transaction advise reads it
        t.cops.add(c);
        return c;
    }

    private Trust own(Session s, String number) {
        Trust t = number == null ? null : trusts.get(number.replaceAll("[^0-9]", ""));
        return t != null && s.customer.sameGroup(t.owner) ? t : null;
    }

    private static BigDecimal value(BigDecimal units) {
        return units.multiply(NAVPU).setScale(2, RoundingMode.HALF_UP);
    }

    /**
     * The customer's trust accounts as the account list shows them: class 3, the units held and
     * their value at today's NAVPU (the dashboard opens the UITF details from such a row).
     */
    List<JsonObject> accountRows(Customer c) {
        List<JsonObject> rows = new ArrayList<>();
        for (Trust t : trusts.values()) {
            if (!c.sameGroup(t.owner)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("accountNo", t.number);
            o.addProperty("accountName", c.fullName().toUpperCase());
            o.addProperty("accountClass", 3);
            o.addProperty("accountClassName", "Investment");
            o.addProperty("accountType", "UT");
            o.addProperty("accountTypeName", "UITF " + t.fundType);
            o.addProperty("productType", "Investments");
            o.addProperty("currency", t.settlement.currency);
            o.addProperty("alias", "");
            o.addProperty("balanceAccess", "Y");
            o.addProperty("historyAccess", "N");
            o.addProperty("copCount", String.valueOf(t.cops.size()));
            o.addProperty("totalUnits", t.units().toPlainString());
            o.addProperty("navpuBalance", money(value(t.units())));
            o.addProperty("previousNavpu", NAVPU.toPlainString());
            o.addProperty("availableBalance", money(value(t.units())));
            o.addProperty("ledgerBalance", money(value(t.units())));
            rows.add(o);
        }
        return rows;
    }

    // ---- opening --------------------------------------------------------------------------

    JsonObject openValidation(Session s) {
        String[] csa = assessments.get(s.customer.cif);
        if (csa == null) return reply(NO_CSA, "Please answer the client suitability assessment first.");
        JsonObject o = reply(OK, "");
        o.addProperty("score", Integer.parseInt(csa[0]));
        o.addProperty("riskProfile", csa[1]);
        o.addProperty("address", s.customer.homeAddress == null ? "" : s.customer.homeAddress);
        return o;
    }

    /** The risk assessment is kept on file; the first contribution buys units at today's NAVPU. */
    JsonObject open(Session s, JsonObject in) {
        JsonObject csa = in.has("trustCSA") && in.get("trustCSA").isJsonObject() ? in.getAsJsonObject("trustCSA") : null;
        if (csa == null || blank(str(csa, "riskProfile")) || blank(str(csa, "score")))
            return reply(FAILED, "Please answer the client suitability assessment first.");
        if (!"Y".equalsIgnoreCase(str(csa, "conforme"))) return reply(FAILED, "Please agree to the conforme to proceed.");
        Account debit = transfers.own(s, str(in, "debitAcctNo")), settlement = transfers.own(s, str(in, "settlementAcctNo"));
        if (debit == null || settlement == null) return reply(FAILED, "Please select your own accounts.");
        BigDecimal amt = amount(str(in, "contributionAmt"));
        if (amt == null || amt.compareTo(MIN_CONTRIBUTION) < 0)
            return reply(FAILED, "The minimum initial contribution is PHP " + money(MIN_CONTRIBUTION) + ".");
        if (debit.available().compareTo(amt) < 0) return reply(FAILED, "Insufficient balance.");
        JsonObject problem = transfers.tokenProblem(s.customer, amt, str(in, "tokenNo"));
        if (problem != null) return problem;
        assessments.put(s.customer.cif, new String[]{str(csa, "score"), str(csa, "riskProfile")});
        Trust t = newTrust(s.customer, settlement, str(csa, "typeOfFund") == null ? str(in, "accountType") : str(csa, "typeOfFund"));
        Request r = bank.file("UITF_OPEN", s.customer, "UT");
        r.status = "EXECUTED";
        r.details.put("trustAcctNo", t.number);
        bank.post(debit, amt, BigDecimal.ZERO, "UITF CONTRIBUTION " + t.number, r.refNo, "UIT", "OT");
        addCop(t, amt.divide(NAVPU, 4, RoundingMode.DOWN), NAVPU);
        JsonObject o = reply(OK, "Your UITF account " + t.number + " has been opened.");
        o.addProperty("refNo", r.refNo);
        return o;
    }

    // ---- holdings -------------------------------------------------------------------------

    /** The COPs of a trust account; with a redemption, each COP's share of it and its possible loss. */
    JsonObject cops(Session s, JsonObject in, BigDecimal redeemUnits) {
        Trust t = own(s, str(in, "trustAcctNo"));
        if (t == null) return reply(FAILED, "The UITF account was not found.");
        BigDecimal left = redeemUnits;
        JsonArray list = new JsonArray();
        for (Cop c : t.cops) {
            BigDecimal principal = c.units.multiply(c.navpu).setScale(2, RoundingMode.HALF_UP), current = value(c.units);
            JsonObject o = new JsonObject();
            o.addProperty("copNo", c.copNo);
            o.addProperty("units", c.units.setScale(4, RoundingMode.DOWN).toPlainString());
            o.addProperty("originalNAVPU", c.navpu.toPlainString());
            o.addProperty("principal", money(principal));
            o.addProperty("currentValue", money(current));
            o.addProperty("bookDate", c.bookDate);
            o.addProperty("status", "Active");
            o.addProperty("roi", principal.signum() == 0 ? "0.00" : money(current.subtract(principal).multiply(new BigDecimal(100)).divide(principal, 2, RoundingMode.HALF_UP)));
            if (left != null) {
                // units are redeemed first in, first out
                BigDecimal taken = left.min(c.units);
                left = left.subtract(taken);
                BigDecimal loss = taken.multiply(c.navpu.subtract(NAVPU)).setScale(2, RoundingMode.HALF_UP);
                o.addProperty("possibleLoss", money(loss.max(BigDecimal.ZERO)));
            }
            list.add(o);
        }
        JsonObject o = reply(OK, "");
        o.add("cops", list);
        o.addProperty("branchName", t.settlement.branchName);
        o.addProperty("productType", t.fundType);
        o.addProperty("transactUITFFlag", "Y");
        o.addProperty("beyondCutoff", "N");
        o.addProperty("cutoffMsg", "");
        return o;
    }

    JsonObject contribute(Session s, JsonObject in) {
        Trust t = own(s, str(in, "trustAcctNo"));
        if (t == null) return reply(FAILED, "The UITF account was not found.");
        Account debit = transfers.own(s, str(in, "debitAcctNo"));
        if (debit == null) return reply(FAILED, "Please select one of your accounts to debit.");
        BigDecimal amt = amount(str(in, "amount"));
        if (amt == null || amt.compareTo(MIN_CONTRIBUTION) < 0)
            return reply(FAILED, "The minimum additional contribution is PHP " + money(MIN_CONTRIBUTION) + ".");
        if (debit.available().compareTo(amt) < 0) return reply(FAILED, "Insufficient balance.");
        JsonObject problem = transfers.tokenProblem(s.customer, amt, str(in, "tokenNo"));
        if (problem != null) return problem;
        Request r = bank.file("UITF_CONTRIBUTE", s.customer, "UC");
        r.status = "EXECUTED";
        bank.post(debit, amt, BigDecimal.ZERO, "UITF CONTRIBUTION " + t.number, r.refNo, "UIT", "OT");
        addCop(t, amt.divide(NAVPU, 4, RoundingMode.DOWN), NAVPU);
        JsonObject o = reply(OK, "Your contribution has been received.");
        o.addProperty("refno", r.refNo);
        o.addProperty("status", "1");
        o.addProperty("statusName", "Completed");
        return o;
    }

    /** The units a redemption takes: given units, or the amount's worth at the NAVPU. */
    private static BigDecimal redeemUnits(JsonObject in) {
        BigDecimal units = amount(str(in, "unit"));
        if (units != null && units.signum() > 0) return units;
        BigDecimal amt = amount(str(in, "amount"));
        return amt == null || amt.signum() <= 0 ? null : amt.divide(NAVPU, 4, RoundingMode.UP);
    }

    JsonObject possibleLoss(Session s, JsonObject in) {
        BigDecimal units = redeemUnits(in);
        // a cash redemption names no units: it takes the whole holding (its amount is the holding's value)
        Trust whole = units == null && !blank(str(in, "type")) ? own(s, str(in, "trustAcctNo")) : null;
        if (whole != null) units = whole.units();
        if (units == null) return reply(FAILED, "Please enter the amount or units to redeem.");
        return cops(s, in, units);
    }

    JsonObject convert(Session s, JsonObject in) {
        Trust t = own(s, str(in, "trustAcctNo"));
        if (t == null) return reply(FAILED, "The UITF account was not found.");
        BigDecimal units = redeemUnits(in);
        if (units == null) return reply(FAILED, "Please enter the amount or units to redeem.");
        JsonObject o = reply(OK, "");
        o.addProperty("amount", money(value(units)));
        o.addProperty("unit", units.setScale(4, RoundingMode.DOWN).toPlainString());
        return o;
    }

    /** Redeems first in, first out and credits the proceeds to the settlement account. */
    JsonObject withdraw(Session s, JsonObject in) {
        Trust t = own(s, str(in, "trustAcctNo"));
        if (t == null) return reply(FAILED, "The UITF account was not found.");
        BigDecimal units = redeemUnits(in);
        if (units == null) return reply(FAILED, "Please enter the amount or units to redeem.");
        if (units.compareTo(t.units()) > 0) return reply(FAILED, "The redemption exceeds your units.");
        BigDecimal proceeds = value(units);
        JsonObject problem = transfers.tokenProblem(s.customer, proceeds, str(in, "tokenNo"));
        if (problem != null) return problem;
        BigDecimal left = units;
        for (Cop c : new ArrayList<>(t.cops)) {
            if (left.signum() == 0) break;
            BigDecimal taken = left.min(c.units);
            c.units = c.units.subtract(taken);
            left = left.subtract(taken);
            if (c.units.signum() == 0) t.cops.remove(c);
        }
        Request r = bank.file("UITF_REDEEM", s.customer, "UR");
        r.status = "EXECUTED";
        bank.post(t.settlement, BigDecimal.ZERO, proceeds, "UITF REDEMPTION " + t.number, r.refNo, "UIT", "IT");
        JsonObject o = reply(OK, "Your redemption has been credited to " + t.settlement.number + ".");
        o.addProperty("refno", r.refNo);
        o.addProperty("status", "1");
        o.addProperty("statusName", "Completed");
        return o;
    }

    // ---- digital savings ------------------------------------------------------------------

    JsonObject branches() {
        JsonArray list = new JsonArray();
        for (String[] b : BRANCHES) {
            JsonObject o = new JsonObject();
            o.addProperty("branchno", b[0]);
            o.addProperty("branchname", b[1]);
            list.add(o);
        }
        JsonObject o = reply(OK, "");
        o.add("activeBranches", list);
        return o;
    }

    JsonObject products() {
        JsonArray list = new JsonArray();
        for (String[] p : PRODUCTS) {
            JsonObject o = new JsonObject();
            o.addProperty("acct_type", p[0]);
            o.addProperty("acct_subtype", p[1]);
            o.addProperty("currency", p[2]);
            o.addProperty("acct_description", p[3]);
            o.addProperty("atm_flag", p[4]);
            o.addProperty("passbook_flag", "N");
            o.addProperty("joint_flag", "N");
            o.addProperty("sigcard_flag", "N");
            o.addProperty("auto_approve_flag", "Y");
            list.add(o);
        }
        JsonObject o = reply(OK, "");
        o.add("accountProductTypes", list);
        return o;
    }

    /** A new zero-balance savings account at the chosen branch, in the product's currency. */
    JsonObject openSavings(Session s, JsonObject in) {
        if (!s.customer.userType.equals("F")) return reply(FAILED, "Your access does not allow opening accounts.");
        JsonObject p = in.has("accountProductType") && in.get("accountProductType").isJsonObject() ? in.getAsJsonObject("accountProductType") : null;
        String[] product = null;
        for (String[] x : PRODUCTS)
            if (p != null && x[1].equals(str(p, "acct_subtype")) && x[2].equalsIgnoreCase(String.valueOf(str(p, "currency")))) product = x;
        if (product == null) return reply(FAILED, "Please choose an account type.");
        String[] branch = null;
        for (String[] b : BRANCHES) if (b[0].equals(str(in, "branchId"))) branch = b;
        if (branch == null) return reply(FAILED, "Please choose a branch.");
        JsonObject problem = transfers.tokenProblem(s.customer, TransferServices.TOKEN_THRESHOLD, str(in, "tokenNo"));
        if (problem != null) return problem;
        Account a = new Account();
        a.number = String.format("0012%s%07d", product[2].equals("USD") ? "4" : "3", bank.accounts.size() + 1);
        a.owner = s.customer;
        a.productType = "Savings";
        a.accountTypeName = product[3];
        a.accountType = "SA";
        a.productCode = Integer.parseInt(product[1]);
        a.currency = product[2];
        a.branchId = branch[0];
        a.branchName = branch[1];
        a.alias = "Savings " + a.number.substring(a.number.length() - 4);
        bank.accounts.put(a.number, a);
        Request r = bank.file("ACCOUNT_OPEN", s.customer, "AO");
        r.status = "EXECUTED";
        r.details.put("accountNo", a.number);
        JsonObject o = reply(OK, "Your new account has been opened.");
        o.addProperty("accountNo", a.number);
        o.addProperty("refNo", r.refNo);
        return o;
    }
}
