// Stands in for the bank's JSON services that move money and show it: account history, fund
// transfer (token check, reasons, receiving banks, submit, corporate approval requests) and bills
// payment (billers, pay). A transfer or payment debits the source, credits the target when it is
// held here, and is booked in both histories under one reference number.
package stubs.bank;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.List;
import java.util.Map;

import stubs.bank.Bank.Account;
import stubs.bank.Bank.Biller;
import stubs.bank.Bank.Customer;
import stubs.bank.Bank.Request;
import stubs.bank.Bank.Session;
import stubs.bank.Bank.State;
import stubs.bank.Bank.Txn;

import static stubs.bank.DepositServices.FAILED;
import static stubs.bank.DepositServices.OK;
import static stubs.bank.DepositServices.TOKEN_RESYNC;
import static stubs.bank.DepositServices.blank;
import static stubs.bank.DepositServices.money;
import static stubs.bank.DepositServices.reply;
import static stubs.bank.DepositServices.sessionId;
import static stubs.bank.DepositServices.str;
import static stubs.bank.DepositServices.timeout;

class TransferServices {

    static final int TOKEN_PROMPT = 165;
    static final BigDecimal TOKEN_THRESHOLD = new BigDecimal("1000.00");
    static final BigDecimal INSTAPAY_FEE = new BigDecimal("15.00"), INSTAPAY_MAX = new BigDecimal("50000.00");
    static final BigDecimal PESONET_FEE = new BigDecimal("10.00");
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final String[] REASONS = {"Family support", "Payment for goods", "Payment for services", "Savings", "Others"};
    static final String[][] INSTAPAY_BANKS = {{"NBK01", "North Bank"}, {"SBK02", "South Savings Bank"}, {"EWB03", "East West Rural Bank"}};
    static final String[][] PESONET_BANKS = {{"North Bank", "NBK01", "010010010"}, {"South Savings Bank", "SBK02", "010020020"}};

    private final Bank bank;

    TransferServices(Bank bank) {
        this.bank = bank;
    }

    static boolean serves(String op) {
        switch (op) {
            case "getAccountHistory": case "isTokenRequired": case "getReasons": case "getBanks": case "getPesonetBanks":
            case "submit": case "getFundTransferRequests": case "approveFundTransfer": case "getRenveTiaInstitutions":
            case "getBillers": case "payBiller": case "getPreviousTransactions":
                return true;
            default:
                return false;
        }
    }

    JsonObject handle(String op, JsonObject in) {
        Session s = bank.session(sessionId(in), State.ACTIVE);
        if (s == null) return timeout();
        switch (op) {
            case "getAccountHistory": return history(s, in);
            case "isTokenRequired": return isTokenRequired(s, in);
            case "getReasons": return reasons();
            case "getBanks": return banks(false);
            case "getPesonetBanks": return banks(true);
            case "getPreviousTransactions": return previousTransactions(s, in);
            case "submit": return submit(s, in);
            case "getFundTransferRequests": return transferRequests(s, in);
            case "approveFundTransfer": return approve(s, in);
            case "getRenveTiaInstitutions": return institutions();
            case "getBillers": return billers();
            case "payBiller": return payBiller(s, in);
            default: return reply(FAILED, "Unknown operation " + op + ".");
        }
    }

    static BigDecimal amount(String text) {
        try {
            return text == null ? null : new BigDecimal(text.replace(",", "").trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    Account own(Session s, String number) {
        Account a = number == null ? null : bank.accounts.get(number.replaceAll("[^0-9]", ""));
        return a != null && s.customer.sameGroup(a.owner) ? a : null;
    }

    boolean tokenRequired(Customer c, BigDecimal amount) {
        return c.hasToken() && amount.compareTo(TOKEN_THRESHOLD) >= 0;
    }

    /** null when the token is fine (or not needed), else the reply to send. */
    JsonObject tokenProblem(Customer c, BigDecimal amount, String token) {
        if (!tokenRequired(c, amount)) return null;
        if (blank(token)) return reply(TOKEN_PROMPT, "Please enter the code shown on your soft token.");
        int check = bank.checkToken(c, token);
        if (check == Bank.TOKEN_OUT_OF_SYNC) return reply(TOKEN_RESYNC, "Your token is out of sync.");
        if (check != Bank.TOKEN_OK) return reply(FAILED, "The token code you have entered is invalid.");
        return null;
    }

    private void counts(JsonObject o, Customer c) {
        o.addProperty("fundTransferReqCount", String.valueOf(bank.pendingRequests(c, "FUND_TRANSFER")));
        o.addProperty("renveTiaReqCount", String.valueOf(bank.pendingRequests(c, "BILL_PAYMENT")));
        o.addProperty("chkbkRequisitionCount", String.valueOf(bank.pendingRequests(c, "CHECKBOOK")));
    }

    // ---- history --------------------------------------------------------------------------

    JsonObject history(Session s, JsonObject in) {
        Account a = own(s, str(in, "acctno", "accountNo"));
        if (a == null) return reply(FAILED, "The account was not found.");
        LocalDate from, to;
        try {
            from = blank(str(in, "dateFrom")) ? LocalDate.MIN : LocalDate.parse(str(in, "dateFrom").trim());
            to = blank(str(in, "dateTo")) ? LocalDate.MAX : LocalDate.parse(str(in, "dateTo").trim());
        } catch (DateTimeParseException e) {
            return reply(FAILED, "Dates must be given as yyyy-MM-dd.");
        }
        String filter = str(in, "txnTypeFilter");
        JsonArray list = new JsonArray();
        for (Txn t : a.history) {
            LocalDate d = t.date.toLocalDate();
            if (d.isBefore(from) || d.isAfter(to)) continue;
            if (!blank(filter) && !filter.equals("ALL") && !filter.equals(t.filter)) continue;
            JsonObject o = new JsonObject();
            boolean credit = t.credit.signum() > 0;
            o.addProperty("accountNo", a.number);
            o.addProperty("txnDate", t.date.format(STAMP));
            o.addProperty("valueDate", d.toString());
            o.addProperty("creditAmount", credit ? money(t.credit) : "");
            o.addProperty("debitAmount", credit ? "" : money(t.debit));
            o.addProperty("txnAmount", money(credit ? t.credit : t.debit));
            o.addProperty("ledgerBalance", money(t.balanceAfter));
            o.addProperty("payee", t.description);
            o.addProperty("txnType", credit ? "C" : "D");
            o.addProperty("txnTypeName", credit ? "Credit" : "Debit");
            o.addProperty("txnTypeFilter", t.filter);
            o.addProperty("txnCode", t.code);
            o.addProperty("mnemCode", t.code);
            o.addProperty("mnemCodeName", t.description);
            o.addProperty("refNo", t.refNo);
            o.addProperty("txnSeqNo", String.valueOf(t.seq));
            o.addProperty("passbkRecNo", "");
            // 0 no report possible (credits, or one already filed), 2 report with the complaint
            // form (money sent to others: transfers and payments), 1 report without a form
            boolean disputed = disputed(a, t);
            o.addProperty("disputeFlag", disputed ? "Y" : "N");
            o.addProperty("appDisputeFlag", credit || disputed ? "0" : t.filter.equals("OT") || t.filter.equals("P") ? "2" : "1");
            o.add("dataLabels", new JsonArray());
            o.add("dataValues", new JsonArray());
            o.add("fileUrls", new JsonArray());
            o.addProperty("noOfData", "0");
            o.addProperty("noOfUrls", "0");
            list.add(o);
        }
        JsonObject o = reply(OK, "");
        o.add("accountTxns", list);
        o.add("transactionList", list);
        return o;
    }

    /** Whether a dispute was filed on this booking (QrServices.fileDispute). */
    private boolean disputed(Account a, Txn t) {
        for (Request r : bank.requests.values())
            if (r.kind.equals("DISPUTE") && a.number.equals(r.details.get("account")) && t.refNo.equals(r.details.get("txn"))) return true;
        return false;
    }

    // ---- fund transfer --------------------------------------------------------------------

    JsonObject isTokenRequired(Session s, JsonObject in) {
        // The settings' e-mail and mobile changes (no amount) and an auto-debit arrangement (txnType ada,
        // enrollADA and cancelADA) ask without an amount: every token user gives a code.
        BigDecimal amt = in.has("amount") ? amount(str(in, "amount")) : null;
        boolean noAmount = !in.has("amount") || amt == null && "ada".equals(str(in, "txnType"));
        if (amt == null && !noAmount) return reply(FAILED, "Please enter a valid amount.");
        String need = (noAmount ? s.customer.hasToken() : tokenRequired(s.customer, amt)) ? "Y" : "N";
        JsonObject o = reply(OK, "");
        o.addProperty("needToken", need);
        o.addProperty("isTokenNeeded", need);
        return o;
    }

    JsonObject reasons() {
        JsonArray list = new JsonArray();
        for (String r : REASONS) list.add(r);
        JsonObject o = reply(OK, "");
        o.add("reasonList", list);
        o.add("reasonsList", list);
        return o;
    }

    JsonObject banks(boolean pesonet) {
        JsonArray list = new JsonArray();
        JsonObject o = reply(OK, "");
        if (pesonet) {
            for (String[] b : PESONET_BANKS) {
                JsonObject e = new JsonObject();
                e.addProperty("bankname", b[0]);
                e.addProperty("clientcode", b[1]);
                e.addProperty("brstn", b[2]);
                e.addProperty("name", b[0]);
                e.addProperty("code", b[1]);
                list.add(e);
            }
            o.addProperty("charge", money(PESONET_FEE));
            o.addProperty("cutoffTime", "15:00:00");
            o.addProperty("minAmount", BigDecimal.ONE);
        } else {
            for (String[] b : INSTAPAY_BANKS) {
                JsonObject e = new JsonObject();
                e.addProperty("code", b[0]);
                e.addProperty("name", b[1]);
                list.add(e);
            }
            o.addProperty("charge", money(INSTAPAY_FEE));
            o.addProperty("minAmount", BigDecimal.ONE);
            o.addProperty("maxAmount", INSTAPAY_MAX);
        }
        o.add("receivingBanksList", list);
        o.add("banksList", list);
        return o;
    }

    /** The distinct accounts that the customer (or company) sent transfers to at one bank, newest first. */
    JsonObject previousTransactions(Session s, JsonObject in) {
        String institution = str(in, "institution");
        JsonArray list = new JsonArray();
        java.util.Set<String> seen = new java.util.HashSet<>();
        List<Request> all = new java.util.ArrayList<>(bank.requests.values());
        java.util.Collections.reverse(all);
        for (Request r : all) {
            if (!s.customer.sameGroup(r.customer) || !r.kind.equals("FUND_TRANSFER") || r.status.equals("REJECTED")) continue;
            if (blank(institution) || !institution.equalsIgnoreCase(r.details.get("bank"))) continue;
            if (!seen.add(r.details.get("to"))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("accountnumto", r.details.get("to"));
            o.addProperty("accountnumtoname", blank(r.details.get("accountName")) ? "" : r.details.get("accountName"));
            list.add(o);
        }
        JsonObject o = reply(OK, "");
        o.add("listTransactions", list);
        return o;
    }

    JsonObject submit(Session s, JsonObject in) {
        Customer c = s.customer;
        if (c.userType.equals("N") || c.userType.equals("C")) return reply(FAILED, "Your access does not allow transfers.");
        Account from = own(s, str(in, "accountNoFrom"));
        if (from == null || from.isLoan()) return reply(FAILED, "The source account was not found.");
        BigDecimal amt = amount(str(in, "amount"));
        if (amt == null || amt.signum() <= 0) return reply(FAILED, "Please enter a valid amount.");
        String to = str(in, "accountNoTo") == null ? "" : str(in, "accountNoTo").replaceAll("[^0-9]", "");
        if (to.isEmpty()) return reply(FAILED, "Please enter the destination account number.");
        String nrps = str(in, "nrps");
        boolean instapay = "I".equals(nrps), pesonet = "P".equals(nrps);
        Account target = instapay || pesonet ? null : bank.accounts.get(to);
        if (!instapay && !pesonet) {
            if (target == null || target.isLoan()) return reply(FAILED, "The destination account does not exist.");
            if (target == from) return reply(FAILED, "The source and destination accounts must differ.");
            if (!target.currency.equals(from.currency)) return reply(FAILED, "Both accounts must be in the same currency.");
        } else {
            if (!from.currency.equals("PHP")) return reply(FAILED, "Only peso accounts can send to other banks.");
            if (blank(str(in, "destinationBankName"))) return reply(FAILED, "Please choose the receiving bank.");
            if (instapay && amt.compareTo(INSTAPAY_MAX) > 0) return reply(FAILED, "The amount exceeds the InstaPay limit of " + money(INSTAPAY_MAX) + ".");
        }
        BigDecimal fee = instapay ? INSTAPAY_FEE : pesonet ? PESONET_FEE : BigDecimal.ZERO;
        if (from.available().compareTo(amt.add(fee)) < 0) return reply(FAILED, "Insufficient available balance.");
        JsonObject problem = tokenProblem(c, amt, str(in, "tokenNo"));
        if (problem != null) return problem;

        Request r = bank.file("FUND_TRANSFER", c, "FT");
        r.details.put("from", from.number);
        r.details.put("to", to);
        r.details.put("amount", money(amt));
        r.details.put("fee", money(fee));
        r.details.put("nrps", nrps == null ? "" : nrps);
        r.details.put("bank", str(in, "destinationBankName"));
        r.details.put("accountName", str(in, "destinationAccountName"));
        r.details.put("remarks", str(in, "remarks"));
        r.details.put("reason", str(in, "reason"));
        if (c.userType.equals("M")) {
            // A maker's transfers wait for a checker; the money is held meanwhile.
            from.hold = from.hold.add(amt).add(fee);
            r.status = "PENDING";
        } else {
            execute(r);
        }
        JsonObject o = reply(OK, r.status.equals("PENDING") ? "Your transfer is waiting for approval." : "Your transfer has been completed.");
        o.addProperty("refNo", r.refNo);
        putStatus(o, r);
        o.addProperty("instapayInvno", instapay && !r.status.equals("PENDING") ? r.details.get("invno") : "");
        o.addProperty("serviceCharge", money(fee));
        return o;
    }

    /** Posts a transfer: debit (and fee) on the source, credit on a target held here. */
    private void execute(Request r) {
        Account from = bank.accounts.get(r.details.get("from"));
        BigDecimal amt = new BigDecimal(r.details.get("amount")), fee = new BigDecimal(r.details.get("fee"));
        String nrps = r.details.get("nrps"), to = r.details.get("to");
        bank.post(from, amt, BigDecimal.ZERO, "FUND TRANSFER TO " + to, r.refNo, "FTO", "OT");
        if (fee.signum() > 0) bank.post(from, fee, BigDecimal.ZERO, "SERVICE CHARGE " + r.refNo, r.refNo, "SCF", "F");
        Account target = bank.accounts.get(to);
        if (nrps.isEmpty() && target != null) {
            bank.post(target, BigDecimal.ZERO, amt, "FUND TRANSFER FROM " + from.number, r.refNo, "FTI", "IT");
            r.status = "DONE";
        } else if (nrps.equals("I")) {
            r.details.put("invno", "IP" + r.refNo.substring(2));
            r.status = "DONE";
        } else {
            r.status = "SENT"; // PESONet goes out with the next batch
        }
        r.details.put("statusDate", bank.now().format(STAMP));
    }

    private static void putStatus(JsonObject o, Request r) {
        String code, name;
        switch (r.status) {
            case "DONE": code = "1"; name = "Successful"; break;
            case "SENT": code = "3"; name = "Sent for processing"; break;
            case "PENDING": code = "2"; name = "Pending approval"; break;
            case "REJECTED": code = "-10"; name = "Rejected"; break;
            default: code = "-10"; name = "Failed"; break;
        }
        o.addProperty("status", code);
        o.addProperty("statusName", name);
        o.addProperty("statusDate", r.details.getOrDefault("statusDate", r.filed.format(STAMP)));
    }

    JsonObject transferRequests(Session s, JsonObject in) {
        String wanted = str(in, "status");
        JsonArray list = new JsonArray();
        for (Request r : bank.requests.values()) {
            if (!s.customer.sameGroup(r.customer) || !r.kind.equals("FUND_TRANSFER")) continue;
            JsonObject st = new JsonObject();
            putStatus(st, r);
            if (!blank(wanted) && !wanted.equals("0") && !wanted.equals(st.get("status").getAsString())) continue;
            JsonObject o = new JsonObject();
            o.addProperty("refno", r.refNo);
            o.add("status", st.get("status"));
            o.add("statusName", st.get("statusName"));
            o.addProperty("acct_from", r.details.get("from"));
            o.addProperty("acct_to", r.details.get("to"));
            o.addProperty("request_date", r.filed.format(STAMP));
            o.addProperty("requester_id", r.customer.username);
            o.addProperty("trans_amt", r.details.get("amount"));
            o.addProperty("receiving_bank", r.details.get("bank"));
            o.addProperty("receiving_accountname", r.details.get("accountName"));
            o.addProperty("remarks", r.details.get("remarks"));
            o.addProperty("approver_id1", r.details.get("approver"));
            o.addProperty("approve_date1", r.details.get("approved"));
            o.addProperty("rejecter_id", r.details.get("rejecter"));
            o.addProperty("reject_date", r.details.get("rejected"));
            list.add(o);
        }
        JsonObject o = reply(OK, "");
        o.add("transactionList", list);
        o.add("transactionsList", list);
        return o;
    }

    JsonObject approve(Session s, JsonObject in) {
        Request r = bank.requests.get(str(in, "refNo") == null ? "" : str(in, "refNo").trim());
        if (r == null || !s.customer.sameGroup(r.customer) || !r.kind.equals("FUND_TRANSFER"))
            return reply(FAILED, "The request was not found.");
        if (!s.customer.userType.equals("C")) return reply(FAILED, "Only a checker can approve transfers.");
        if (!r.status.equals("PENDING")) return reply(FAILED, "The request has already been acted on.");
        BigDecimal amt = new BigDecimal(r.details.get("amount")), fee = new BigDecimal(r.details.get("fee"));
        JsonObject problem = tokenProblem(s.customer, amt, str(in, "tokenNo"));
        if (problem != null) return problem;
        Account from = bank.accounts.get(r.details.get("from"));
        from.hold = from.hold.subtract(amt).subtract(fee);
        String now = bank.now().format(STAMP);
        if ("1".equals(str(in, "status"))) {
            r.details.put("approver", s.customer.username);
            r.details.put("approved", now);
            execute(r);
        } else {
            r.status = "REJECTED";
            r.details.put("rejecter", s.customer.username);
            r.details.put("rejected", now);
            r.details.put("statusDate", now);
        }
        JsonObject o = reply(OK, r.status.equals("REJECTED") ? "The transfer has been rejected." : "The transfer has been approved.");
        putStatus(o, r);
        o.addProperty("firstApprovalDate", r.details.get("approved"));
        o.addProperty("firstApprovalBy", r.details.get("approver"));
        o.addProperty("instapayInvno", r.details.getOrDefault("invno", ""));
        o.addProperty("serviceCharge", money(fee));
        counts(o, s.customer);
        return o;
    }

    // ---- bills payment --------------------------------------------------------------------

    JsonObject institutions() {
        JsonArray list = new JsonArray();
        for (Biller b : bank.billers.values()) {
            JsonObject o = new JsonObject();
            o.addProperty("institutionName", b.name);
            o.addProperty("institutionCode", b.code);
            o.addProperty("bpType", b.type);
            list.add(o);
        }
        JsonObject o = reply(OK, "");
        o.add("institutionList", list);
        return o;
    }

    JsonObject billers() {
        JsonArray list = new JsonArray();
        for (Biller b : bank.billers.values()) {
            JsonObject o = new JsonObject();
            o.addProperty("code", b.code);
            o.addProperty("name", b.name);
            o.addProperty("type", b.type);
            o.addProperty("serviceFee", b.fee.signum() == 0 ? "0" : money(b.fee));
            JsonArray labels = new JsonArray();
            for (Map.Entry<String, List<String>> l : b.labels.entrySet()) {
                JsonObject label = new JsonObject();
                label.addProperty("label", l.getKey());
                JsonArray options = new JsonArray();
                for (String opt : l.getValue()) {
                    JsonObject x = new JsonObject();
                    x.addProperty("code", opt.substring(0, opt.indexOf(':')));
                    x.addProperty("description", opt.substring(opt.indexOf(':') + 1));
                    options.add(x);
                }
                label.add("options", options);
                labels.add(label);
            }
            o.add("labels", labels);
            list.add(o);
        }
        JsonObject o = reply(OK, "");
        o.add("institutionList", list);
        return o;
    }

    JsonObject payBiller(Session s, JsonObject in) {
        Customer c = s.customer;
        if (c.userType.equals("N")) return reply(FAILED, "Your access does not allow payments.");
        Biller b = bank.billers.get(str(in, "institutionCode") == null ? "" : str(in, "institutionCode").trim());
        if (b == null) return reply(FAILED, "Please choose a biller.");
        Account from = own(s, str(in, "sourceAcct"));
        if (from == null || from.isLoan() || !from.currency.equals("PHP")) return reply(FAILED, "The source account was not found.");
        BigDecimal amt = amount(str(in, "amount"));
        if (amt == null || amt.signum() <= 0) return reply(FAILED, "Please enter a valid amount.");
        int i = 1;
        StringBuilder ref = new StringBuilder();
        for (String label : b.labels.keySet()) {
            String v = str(in, "data" + i);
            if (blank(v)) return reply(FAILED, "Please enter the " + label + ".");
            if (!b.labels.get(label).isEmpty() && !b.labels.get(label).contains(v.trim()))
                return reply(FAILED, "Please choose a valid " + label + ".");
            ref.append(i == 1 ? "" : " / ").append(v.trim());
            i++;
        }
        if (from.available().compareTo(amt.add(b.fee)) < 0) return reply(FAILED, "Insufficient available balance.");
        JsonObject problem = tokenProblem(c, amt, str(in, "tokenNo"));
        if (problem != null) return problem;
        Request r = bank.file("BILL_PAYMENT", c, "BP");
        r.details.put("biller", b.code);
        r.details.put("reference", ref.toString());
        r.details.put("amount", money(amt));
        r.details.put("from", from.number);
        r.details.put("remarks", str(in, "remarks"));
        for (int d = 1; d <= 5; d++) r.details.put("data" + d, blank(str(in, "data" + d)) ? null : str(in, "data" + d).trim());
        if (c.userType.equals("M")) {
            // A maker's payments wait for a checker (approveRenveTia); the money is held meanwhile.
            from.hold = from.hold.add(amt).add(b.fee);
        } else {
            postBillPayment(r);
        }
        JsonObject o = reply(OK, r.status.equals("PENDING") ? "Your payment is waiting for approval." : "Your payment has been received.");
        o.addProperty("refNo", r.refNo);
        putStatus(o, r);
        counts(o, c);
        return o;
    }

    /** Books a bill payment: debit and fee on the source, credit on the biller's collection account. */
    private void postBillPayment(Request r) {
        Biller b = bank.billers.get(r.details.get("biller"));
        Account from = bank.accounts.get(r.details.get("from"));
        BigDecimal amt = new BigDecimal(r.details.get("amount"));
        bank.post(from, amt, BigDecimal.ZERO, "BILLS PAYMENT " + b.name.toUpperCase(), r.refNo, "BPY", "P");
        if (b.fee.signum() > 0) bank.post(from, b.fee, BigDecimal.ZERO, "SERVICE CHARGE " + r.refNo, r.refNo, "SCF", "F");
        bank.post(b.collection, BigDecimal.ZERO, amt, "PAYMENT " + r.details.get("reference") + " FROM " + from.number, r.refNo, "COL", "IT");
        r.status = "DONE";
        r.details.put("statusDate", bank.now().format(STAMP));
    }

    /** A checker's decision on a maker's pending bill payment: the hold is released, then posted or rejected. */
    void decideBillPayment(Request r, boolean approve) {
        Biller b = bank.billers.get(r.details.get("biller"));
        Account from = bank.accounts.get(r.details.get("from"));
        from.hold = from.hold.subtract(new BigDecimal(r.details.get("amount"))).subtract(b.fee);
        if (approve) {
            postBillPayment(r);
        } else {
            r.status = "REJECTED";
            r.details.put("statusDate", bank.now().format(STAMP));
        }
    }

    static String statusCode(Request r) {
        JsonObject o = new JsonObject();
        putStatus(o, r);
        return o.get("status").getAsString();
    }

    static String statusName(Request r) {
        JsonObject o = new JsonObject();
        putStatus(o, r);
        return o.get("statusName").getAsString();
    }
}
