// Stands in for the bank's JSON services behind foreign exchange, chequebook requests and manager's
// cheque / demand draft applications (MCDD: purposes and charges by currency, applying with the
// amount and charges held on the debit account, the pending list, cancelling one). Forex: the
// board rates of PHP against USD, EUR, JPY and CNY (buying and selling, open for trading 09:00 to
// 16:00), the purposes a forex deal is declared for, buying or selling a currency between two of
// the customer's accounts at the board rate. Chequebooks: the charges of an order, ordering (a
// corporate maker's order waits for the checker), the checker's list and approval of them.
package stubs.bank;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalTime;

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
import static stubs.bank.TransferServices.STAMP;
import static stubs.bank.TransferServices.amount;

class InvestServices {

    /** Currency, the bank's buying rate and its selling rate in PHP; the board also quotes one cross rate. */
    static final String[][] RATES = {
            {"USD", "55.85", "57.05"},
            {"EUR", "60.10", "62.40"},
            {"JPY", "0.3710", "0.3890"},
            {"CNY", "7.62", "8.05"}};
    static final LocalTime FOREX_OPEN = LocalTime.of(9, 0), FOREX_CLOSE = LocalTime.of(16, 0);
    /** Purpose tree: code, name, then its children the same way. */
    static final String[][] PURPOSES = {
            {"01", "Travel", "0101", "Tourism", "0102", "Business trip"},
            {"02", "Education", "0201", "Tuition", "0202", "Living allowance"},
            {"03", "Investment", "0301", "Foreign currency deposit"}};
    /** MCDD purposes: code, description. */
    static final String[][] MCDD_PURPOSES = {
            {"P01", "Payment for goods"}, {"P02", "Payment for services"}, {"P03", "Real estate"},
            {"P04", "Tuition fees"}, {"P05", "Others"}};
    /** MCDD charges by currency: bank commission, cable charge, documentary stamp, others, receiving bank. */
    static final String[][] MCDD_CHARGES = {
            {"PHP", "50.00", "0.00", "1.50", "0.00", "0.00"},
            {"USD", "5.00", "10.00", "0.00", "0.00", "15.00"}};
    static final BigDecimal CHECKBOOK_CHARGE = new BigDecimal("150.00");
    static final int MAX_CHECKBOOKS = 5;

    private final Bank bank;
    private final TransferServices transfers;

    InvestServices(Bank bank, TransferServices transfers) {
        this.bank = bank;
        this.transfers = transfers;
    }

    static boolean serves(String op) {
        switch (op) {
            case "getRates": case "getPurposes": case "submitBuySellForex":
            case "getCharges": case "submitRequest": case "getRequests": case "approveRequest":
            case "getPurposeList": case "getTotalCharges": case "submitMcddApplication":
            case "pendingApplicationList": case "cancelMcddApp":
                return true;
            default:
                return false;
        }
    }

    JsonObject handle(String op, JsonObject in) {
        Session s = bank.session(sessionId(in), State.ACTIVE);
        if (s == null) return timeout();
        switch (op) {
            case "getRates": return rates();
            case "getPurposes": return purposes();
            case "submitBuySellForex": return buySell(s, in);
            case "getCharges": return charges(s, in);
            case "submitRequest": return orderCheckbooks(s, in);
            case "getRequests": return checkbookRequests(s, in);
            case "approveRequest": return approveCheckbooks(s, in);
            case "getPurposeList": return mcddPurposes(in);
            case "getTotalCharges": return mcddCharges(in);
            case "submitMcddApplication": return mcddApply(s, in);
            case "pendingApplicationList": return mcddPending(s);
            case "cancelMcddApp": return mcddCancel(s, in);
            default: return reply(FAILED, "Unknown operation " + op + ".");
        }
    }

    // ---- forex ----------------------------------------------------------------------------

    boolean forexOpen() {
        LocalTime t = bank.now().toLocalTime();
        return !t.isBefore(FOREX_OPEN) && t.isBefore(FOREX_CLOSE);
    }

    static String[] rate(String currency) {
        for (String[] r : RATES) if (r[0].equalsIgnoreCase(currency)) return r;
        return null;
    }

    JsonObject rates() {
        JsonArray list = new JsonArray();
        for (String[] r : RATES) list.add(rateRow("PHP", r[0], r[1], r[2]));
        // a cross rate the peso board does not show
        list.add(rateRow("USD", "EUR", "0.9120", "0.9390"));
        JsonObject o = reply(OK, "");
        o.addProperty("dateToday", bank.now().format(STAMP));
        o.add("forexRates", list);
        o.addProperty("transactForexFlag", forexOpen() ? "Y" : "N");
        return o;
    }

    private static JsonObject rateRow(String c1, String c2, String buy, String sell) {
        JsonObject o = new JsonObject();
        o.addProperty("curr1", c1);
        o.addProperty("curr2", c2);
        o.addProperty("buyRate", buy);
        o.addProperty("sellRate", sell);
        return o;
    }

    JsonObject purposes() {
        JsonArray list = new JsonArray();
        for (String[] p : PURPOSES) {
            JsonObject first = new JsonObject();
            first.addProperty("codevalue", p[0]);
            first.addProperty("purpose1", p[1]);
            JsonArray seconds = new JsonArray();
            for (int i = 2; i + 1 < p.length; i += 2) {
                JsonObject second = new JsonObject();
                second.addProperty("codevalue", p[i]);
                second.addProperty("purpose2", p[i + 1]);
                second.add("purpose3", new JsonArray());
                seconds.add(second);
            }
            first.add("purpose2", seconds);
            list.add(first);
        }
        JsonObject o = reply(OK, "");
        o.add("purposeList", list);
        return o;
    }

    /**
     * acctFrom is debited amountFrom in currencyFrom, acctTo credited amountTo in currencyTo; one
     * side is PHP. A buy of foreign currency is priced at the bank's selling rate, a sale at its
     * buying rate, and the rate sent must be the board rate now.
     */
    JsonObject buySell(Session s, JsonObject in) {
        if (!forexOpen()) return reply(FAILED, "Foreign exchange is available from 9:00 AM to 4:00 PM only.");
        Account from = transfers.own(s, str(in, "acctFrom")), to = transfers.own(s, str(in, "acctTo"));
        if (from == null || to == null) return reply(FAILED, "Please select your own accounts.");
        String curFrom = str(in, "currencyFrom"), curTo = str(in, "currencyTo");
        if (curFrom == null || curTo == null || !curFrom.equalsIgnoreCase(from.currency) || !curTo.equalsIgnoreCase(to.currency))
            return reply(FAILED, "The account currencies do not match the deal.");
        boolean buying = curFrom.equalsIgnoreCase("PHP");
        String[] board = rate(buying ? curTo : curFrom);
        if (board == null || (!buying && !curTo.equalsIgnoreCase("PHP")))
            return reply(FAILED, "This currency pair is not traded.");
        BigDecimal rate = amount(str(in, "rate")), amtFrom = amount(str(in, "amountFrom")), amtTo = amount(str(in, "amountTo"));
        if (amtFrom == null || amtTo == null || amtFrom.signum() <= 0 || amtTo.signum() <= 0)
            return reply(FAILED, "Please enter a valid amount.");
        BigDecimal boardRate = new BigDecimal(buying ? board[2] : board[1]);
        if (rate == null || rate.compareTo(boardRate) != 0)
            return reply(FAILED, "The exchange rate has changed. Please try again.");
        BigDecimal pesos = (buying ? amtTo : amtFrom).multiply(boardRate).setScale(2, RoundingMode.HALF_UP);
        if (pesos.subtract(buying ? amtFrom : amtTo).abs().compareTo(new BigDecimal("0.01")) > 0)
            return reply(FAILED, "The converted amount does not match the exchange rate.");
        if (from.available().compareTo(amtFrom) < 0) return reply(FAILED, "Insufficient balance.");
        BigDecimal pesoValue = buying ? amtFrom : amtTo;
        JsonObject problem = transfers.tokenProblem(s.customer, pesoValue, str(in, "tokenNo"));
        if (problem != null) return problem;
        Request r = bank.file("FOREX", s.customer, "FX");
        r.details.put("from", from.number);
        r.details.put("to", to.number);
        r.details.put("amountFrom", money(amtFrom));
        r.details.put("amountTo", money(amtTo));
        String what = (buying ? "BUY " : "SELL ") + (buying ? curTo : curFrom).toUpperCase() + " @" + boardRate.toPlainString();
        bank.post(from, amtFrom, BigDecimal.ZERO, "FOREX " + what, r.refNo, "FX", "OT");
        bank.post(to, BigDecimal.ZERO, amtTo, "FOREX " + what, r.refNo, "FX", "IT");
        r.status = "EXECUTED";
        r.details.put("statusDate", bank.now().format(STAMP));
        JsonObject o = reply(OK, "Your foreign exchange transaction has been completed.");
        o.addProperty("refNo", r.refNo);
        o.addProperty("status", "1");
        o.addProperty("statusName", "Completed");
        o.addProperty("statusDate", r.details.get("statusDate"));
        counts(o, s.customer, false);
        o.addProperty("forexReqCount", bank.pendingRequests(s.customer, "FOREX"));
        return o;
    }

    // ---- chequebooks ----------------------------------------------------------------------

    private void counts(JsonObject o, Customer c, boolean asText) {
        int ft = bank.pendingRequests(c, "FUND_TRANSFER"), bp = bank.pendingRequests(c, "BILL_PAYMENT"),
                cb = bank.pendingRequests(c, "CHECKBOOK");
        if (asText) {
            o.addProperty("fundTransferReqCount", String.valueOf(ft));
            o.addProperty("renveTiaReqCount", String.valueOf(bp));
            o.addProperty("chkbkRequisitionCount", String.valueOf(cb));
        } else {
            o.addProperty("fundTransferReqCount", ft);
            o.addProperty("renveTiaReqCount", bp);
            o.addProperty("chkbkRequisitionCount", cb);
        }
    }

    /** A checking account of the customer's, or null. */
    private Account checking(Session s, String number) {
        Account a = transfers.own(s, number);
        return a != null && "CA".equals(a.accountType) ? a : null;
    }

    /** The count as a number from 1 to MAX_CHECKBOOKS, or null. */
    private static Integer count(String text) {
        try {
            int n = Integer.parseInt(text == null ? "" : text.trim());
            return n >= 1 && n <= MAX_CHECKBOOKS ? n : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    JsonObject charges(Session s, JsonObject in) {
        Account a = checking(s, str(in, "acctNo"));
        if (a == null) return reply(FAILED, "Chequebooks can be ordered for your checking accounts only.");
        Integer n = count(str(in, "noOfChkbk"));
        if (n == null) return reply(FAILED, "You may order 1 to " + MAX_CHECKBOOKS + " chequebooks at a time.");
        JsonObject o = reply(OK, "");
        o.addProperty("totalCharges", money(CHECKBOOK_CHARGE.multiply(BigDecimal.valueOf(n))));
        return o;
    }

    JsonObject orderCheckbooks(Session s, JsonObject in) {
        Customer c = s.customer;
        if (c.userType.equals("N") || c.userType.equals("C")) return reply(FAILED, "Your access does not allow ordering chequebooks.");
        Account a = checking(s, str(in, "acctNo"));
        if (a == null) return reply(FAILED, "Chequebooks can be ordered for your checking accounts only.");
        Integer n = count(str(in, "noOfChkbk"));
        if (n == null) return reply(FAILED, "You may order 1 to " + MAX_CHECKBOOKS + " chequebooks at a time.");
        BigDecimal fee = CHECKBOOK_CHARGE.multiply(BigDecimal.valueOf(n));
        if (a.available().compareTo(fee) < 0) return reply(FAILED, "Insufficient balance for the chequebook charges.");
        JsonObject problem = transfers.tokenProblem(c, fee, str(in, "tokenNo"));
        if (problem != null) return problem;
        Request r = bank.file("CHECKBOOK", c, "CB");
        r.details.put("acctNo", a.number);
        r.details.put("count", String.valueOf(n));
        r.details.put("charges", money(fee));
        r.details.put("printName", "Y".equalsIgnoreCase(str(in, "printName")) || "true".equalsIgnoreCase(str(in, "printName")) ? "Y" : "N");
        r.details.put("remarks", str(in, "remarks") == null ? "" : str(in, "remarks"));
        if (c.userType.equals("M")) {
            a.hold = a.hold.add(fee);
            r.details.put("statusDate", bank.now().format(STAMP));
        } else {
            issue(r, a);
        }
        JsonObject o = reply(OK, r.status.equals("PENDING") ? "Your request has been sent for approval." : "Your chequebook request has been accepted.");
        putCheckbookStatus(o, r);
        o.addProperty("refNo", r.refNo);
        o.addProperty("printedNameLine1", "Y".equals(r.details.get("printName")) ? c.fullName().toUpperCase() : "");
        o.addProperty("printedNameLine2", "");
        counts(o, c, true);
        return o;
    }

    /** Charges the account and accepts the order. */
    private void issue(Request r, Account a) {
        BigDecimal fee = new BigDecimal(r.details.get("charges"));
        bank.post(a, fee, BigDecimal.ZERO, "CHEQUEBOOK CHARGES (" + r.details.get("count") + ")", r.refNo, "CHB", "O");
        r.status = "EXECUTED";
        r.details.put("statusDate", bank.now().format(STAMP));
    }

    private static void putCheckbookStatus(JsonObject o, Request r) {
        String code = r.status.equals("PENDING") ? "2" : r.status.equals("REJECTED") ? "2" : "1";
        String name = r.status.equals("PENDING") ? "Pending Approval" : r.status.equals("REJECTED") ? "Rejected" : "Accepted";
        o.addProperty("status", code);
        o.addProperty("statusName", name);
        o.addProperty("statusDate", r.details.getOrDefault("statusDate", r.filed.format(STAMP)));
    }

    /** status "0" lists the orders waiting for approval, any other the acted-on ones. */
    JsonObject checkbookRequests(Session s, JsonObject in) {
        boolean pending = "0".equals(str(in, "status"));
        JsonArray list = new JsonArray();
        for (Request r : bank.requests.values()) {
            if (!r.kind.equals("CHECKBOOK") || !s.customer.sameGroup(r.customer)) continue;
            if (pending != r.status.equals("PENDING")) continue;
            JsonObject o = new JsonObject();
            o.addProperty("refno", r.refNo);
            o.addProperty("status", r.status.equals("PENDING") ? "0" : r.status.equals("REJECTED") ? "2" : "1");
            o.addProperty("statusName", r.status.equals("PENDING") ? "Pending Approval" : r.status.equals("REJECTED") ? "Rejected" : "Accepted");
            o.addProperty("request_date", r.filed.format(STAMP));
            o.addProperty("imprintName", r.details.get("printName"));
            o.addProperty("remarks", r.details.get("remarks"));
            o.addProperty("rushOrder", "N");
            o.addProperty("acctno", r.details.get("acctNo"));
            o.addProperty("parent_user_id", r.customer.group == null ? "" : r.customer.group);
            o.addProperty("chkbkCount", r.details.get("count"));
            o.addProperty("txn_amount", r.details.get("charges"));
            o.addProperty("requester_id", r.customer.username);
            o.addProperty("approver_id1", r.details.getOrDefault("approver", ""));
            o.addProperty("approve_date1", r.details.getOrDefault("approved", ""));
            o.addProperty("approver_id2", "");
            o.addProperty("approve_date2", "");
            o.addProperty("rejecter_id", r.details.getOrDefault("rejecter", ""));
            o.addProperty("reject_reason", "");
            o.addProperty("reject_date", r.details.getOrDefault("rejected", ""));
            o.addProperty("chkbkType", "Regular");
            list.add(o);
        }
        JsonObject o = reply(OK, "");
        o.add("transactionList", list);
        return o;
    }

    /** status "1" approves (the account is charged), any other rejects (the hold is released). */
    JsonObject approveCheckbooks(Session s, JsonObject in) {
        Request r = bank.requests.get(blank(str(in, "refNo")) ? "" : str(in, "refNo").trim());
        if (r == null || !r.kind.equals("CHECKBOOK") || !s.customer.sameGroup(r.customer))
            return reply(FAILED, "The request was not found.");
        if (!s.customer.userType.equals("C")) return reply(FAILED, "Only a checker can approve chequebook requests.");
        if (!r.status.equals("PENDING")) return reply(FAILED, "The request has already been acted on.");
        BigDecimal fee = new BigDecimal(r.details.get("charges"));
        JsonObject problem = transfers.tokenProblem(s.customer, fee, str(in, "tokenNo"));
        if (problem != null) return problem;
        Account a = bank.accounts.get(r.details.get("acctNo"));
        a.hold = a.hold.subtract(fee);
        String now = bank.now().format(STAMP);
        if ("1".equals(str(in, "status"))) {
            r.details.put("approver", s.customer.username);
            r.details.put("approved", now);
            issue(r, a);
        } else {
            r.status = "REJECTED";
            r.details.put("rejecter", s.customer.username);
            r.details.put("rejected", now);
            r.details.put("statusDate", now);
        }
        JsonObject o = reply(OK, r.status.equals("REJECTED") ? "The chequebook request has been rejected." : "The chequebook request has been approved.");
        putCheckbookStatus(o, r);
        o.addProperty("firstApprovalDate", r.details.getOrDefault("approved", ""));
        o.addProperty("firstApprovalBy", r.details.getOrDefault("approver", ""));
        counts(o, s.customer, true);
        return o;
    }

    // ---- manager's cheques and demand drafts ------------------------------------------------

    static String[] mcddCharge(String currency) {
        for (String[] c : MCDD_CHARGES) if (c[0].equalsIgnoreCase(currency == null ? "" : currency.trim())) return c;
        return null;
    }

    static BigDecimal mcddTotal(String[] c) {
        BigDecimal t = BigDecimal.ZERO;
        for (int i = 1; i < c.length; i++) t = t.add(new BigDecimal(c[i]));
        return t;
    }

    JsonObject mcddPurposes(JsonObject in) {
        if (mcddCharge(str(in, "currency")) == null) return reply(FAILED, "Manager's cheques are issued in PHP or USD only.");
        JsonArray list = new JsonArray();
        for (String[] p : MCDD_PURPOSES) {
            JsonObject o = new JsonObject();
            o.addProperty("codevalue", p[0]);
            o.addProperty("purpose", p[1]);
            list.add(o);
        }
        JsonObject o = reply(OK, "");
        o.add("purposeList", list);
        return o;
    }

    JsonObject mcddCharges(JsonObject in) {
        String[] c = mcddCharge(str(in, "currency"));
        if (c == null) return reply(FAILED, "Manager's cheques are issued in PHP or USD only.");
        JsonObject charges = new JsonObject();
        charges.addProperty("bankComm", c[1]);
        charges.addProperty("cableCharge", c[2]);
        charges.addProperty("dst", c[3]);
        charges.addProperty("otherCharges", c[4]);
        charges.addProperty("receivingCharge", c[5]);
        charges.addProperty("totalCharges", money(mcddTotal(c)));
        JsonObject o = reply(OK, "");
        o.add("charges", charges);
        return o;
    }

    /** The amount and the charges are held on the debit account until the cheque is released. */
    JsonObject mcddApply(Session s, JsonObject in) {
        if (!in.has("mcddDetails") || !in.get("mcddDetails").isJsonObject()) return reply(FAILED, "The application is incomplete.");
        JsonObject d = in.getAsJsonObject("mcddDetails");
        String acctNo = null, amountText = str(d, "amount");
        if (d.has("paymentDetails") && d.get("paymentDetails").isJsonObject()) {
            JsonObject pay = d.getAsJsonObject("paymentDetails");
            if (pay.has("debitAcctDetails") && pay.get("debitAcctDetails").isJsonObject())
                acctNo = str(pay.getAsJsonObject("debitAcctDetails"), "acctNo");
        }
        Account a = transfers.own(s, acctNo);
        if (a == null) return reply(FAILED, "Please select one of your accounts to debit.");
        String[] c = mcddCharge(str(d, "currency"));
        if (c == null || !c[0].equalsIgnoreCase(a.currency)) return reply(FAILED, "The cheque currency must be the debit account's currency.");
        BigDecimal amt = amount(amountText);
        if (amt == null || amt.signum() <= 0) return reply(FAILED, "Please enter a valid amount.");
        if (blank(str(d, "payee"))) return reply(FAILED, "Please enter the payee.");
        if (blank(str(d, "branchno"))) return reply(FAILED, "Please choose the branch where the cheque will be picked up.");
        BigDecimal total = amt.add(mcddTotal(c));
        if (a.available().compareTo(total) < 0) return reply(FAILED, "Insufficient balance.");
        JsonObject problem = transfers.tokenProblem(s.customer, amt, str(d, "tokenNo"));
        if (problem != null) return problem;
        Request r = bank.file("MCDD", s.customer, "MC");
        String loc = str(d, "loc");
        r.details.put("checkType", "DD".equalsIgnoreCase(loc) ? "DD" : "MC");
        r.details.put("acctNo", a.number);
        r.details.put("amount", money(amt));
        r.details.put("held", money(total));
        r.details.put("currency", a.currency);
        r.details.put("payee", str(d, "payee"));
        r.details.put("branchno", str(d, "branchno").trim());
        r.details.put("purpose", str(d, "purpose") == null ? "" : str(d, "purpose"));
        a.hold = a.hold.add(total);
        JsonObject o = reply(OK, "Your application has been received. Present the reference number at the branch.");
        o.addProperty("refNo", r.refNo);
        return o;
    }

    JsonObject mcddPending(Session s) {
        JsonArray list = new JsonArray();
        for (Request r : bank.requests.values()) {
            if (!r.kind.equals("MCDD") || !s.customer.sameGroup(r.customer) || !r.status.equals("PENDING")) continue;
            JsonObject o = new JsonObject();
            o.addProperty("checkDate", r.filed.format(STAMP));
            o.addProperty("refno", r.refNo);
            o.addProperty("debitAcct", r.details.get("acctNo"));
            o.addProperty("clientName", r.details.get("payee"));
            o.addProperty("checkType", r.details.get("checkType"));
            o.addProperty("checkAmount", r.details.get("amount"));   // a plain number: the app writes "PHP " before it
            o.addProperty("status", "1");   // new: the applicant may still cancel it
            o.addProperty("destinationBranch", "Branch " + r.details.get("branchno"));
            o.addProperty("branchno", r.details.get("branchno"));
            list.add(o);
        }
        JsonObject o = reply(OK, "");
        o.add("mcddAppDetails", list);
        return o;
    }

    /** Releases the hold; the application leaves the pending list. */
    JsonObject mcddCancel(Session s, JsonObject in) {
        Request r = bank.requests.get(blank(str(in, "filerefno")) ? "" : str(in, "filerefno").trim());
        if (r == null || !r.kind.equals("MCDD") || !s.customer.sameGroup(r.customer))
            return reply(FAILED, "The application was not found.");
        if (!r.status.equals("PENDING")) return reply(FAILED, "The application can no longer be cancelled.");
        if (!r.details.get("branchno").equals(str(in, "branchno") == null ? "" : str(in, "branchno").trim()))
            return reply(FAILED, "The application was not found at that branch.");
        JsonObject problem = transfers.tokenProblem(s.customer, new BigDecimal(r.details.get("amount")), str(in, "tokenNo"));
        if (problem != null) return problem;
        Account a = bank.accounts.get(r.details.get("acctNo"));
        a.hold = a.hold.subtract(new BigDecimal(r.details.get("held")));
        r.status = "CANCELLED";
        r.details.put("statusDate", bank.now().format(STAMP));
        return reply(OK, "Your application has been cancelled.");
    }
}
