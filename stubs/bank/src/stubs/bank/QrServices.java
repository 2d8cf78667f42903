// Stands in for the bank's JSON services behind QR payments and disputes: the receiving-bank
// lookup of a scanned QR's acquirer id, merchant payment over InstaPay (payQRViaIbft, payTP2M),
// the SwiftPass merchant payment (payQr), and report-a-problem (complaint types, acquirer banks,
// filing a dispute on a booked transaction). Payments move money like a transfer and are booked
// in the history under one reference number.
package stubs.bank;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

import stubs.bank.Bank.Account;
import stubs.bank.Bank.Customer;
import stubs.bank.Bank.Request;
import stubs.bank.Bank.Session;
import stubs.bank.Bank.State;
import stubs.bank.Bank.Txn;

import static stubs.bank.DepositServices.FAILED;
import static stubs.bank.DepositServices.OK;
import static stubs.bank.DepositServices.blank;
import static stubs.bank.DepositServices.money;
import static stubs.bank.DepositServices.reply;
import static stubs.bank.DepositServices.sessionId;
import static stubs.bank.DepositServices.str;
import static stubs.bank.DepositServices.timeout;

class QrServices {

    /** The app's code for this bank; a QR whose acquirer is this bank pays into an account here. */
    static final String OWN_CODE = "AUB";
    /** QR acquirer id (11 characters), bank code, bank name, mnemonic. */
    static final String[][] QR_PARTICIPANTS = {
            {"AUBKPHMMXXX", OWN_CODE, "Sample Bank", "SMPL"},
            {"NBKPPHMMXXX", "NBK01", "North Bank", "NBK"},
            {"SSBKPHMMXXX", "SBK02", "South Savings Bank", "SSB"},
            {"EWRBPHMMXXX", "EWB03", "East West Rural Bank", "EWRB"}};
    /** Complaint code, description, labels of the form's five fields ("" hides a field). */
    static final String[][] COMPLAINTS = {
            {"C01", "Amount debited but not received by the beneficiary", "Receiving Bank", "Beneficiary Account No.", "Beneficiary Name", "", ""},
            {"C02", "Amount debited twice", "", "", "", "", ""},
            {"C03", "Wrong amount debited", "", "Correct Amount", "", "", ""}};

    private final Bank bank;
    private final TransferServices transfers;

    QrServices(Bank bank, TransferServices transfers) {
        this.bank = bank;
        this.transfers = transfers;
    }

    static boolean serves(String op) {
        switch (op) {
            case "getReceivingBankInfo": case "payQRViaIbft": case "payTP2M": case "payQr":
            case "getComplaintList": case "getAcquirerBankList": case "submitFileDispute":
                return true;
            default:
                return false;
        }
    }

    JsonObject handle(String op, JsonObject in) {
        if (op.equals("getAcquirerBankList")) return acquirerBanks(); // a GET: no body, no session
        Session s = bank.session(sessionId(in), State.ACTIVE);
        if (s == null) return timeout();
        switch (op) {
            case "getReceivingBankInfo": return receivingBankInfo(in);
            case "payQRViaIbft": case "payTP2M": return payMerchant(s, in);
            case "payQr": return payQr(s, in);
            case "getComplaintList": return complaints();
            case "submitFileDispute": return fileDispute(s, in);
            default: return reply(FAILED, "Unknown operation " + op + ".");
        }
    }

    static String[] participant(String id) {
        if (id == null) return null;
        for (String[] p : QR_PARTICIPANTS)
            if (p[0].equalsIgnoreCase(id.trim()) || p[1].equalsIgnoreCase(id.trim())
                    || p[2].replace(' ', '_').equalsIgnoreCase(id.trim())) return p;   // the payment form sends the name, spaces as _
        return null;
    }

    // ---- scanned QR -----------------------------------------------------------------------

    JsonObject receivingBankInfo(JsonObject in) {
        String[] p = participant(str(in, "bankCode"));
        if (p == null) return reply(FAILED, "Unrecognized payment institution.");
        JsonObject info = new JsonObject();
        info.addProperty("code", p[1]);
        info.addProperty("name", p[2]);
        JsonObject o = reply(OK, "");
        o.add("receivingBankInfo", info);
        o.add("receivingBank", info);   // the scanner screens' model reads it under this name
        o.addProperty("convenienceFee_AUB", money(BigDecimal.ZERO));
        o.addProperty("convenienceFee_OTH", money(TransferServices.INSTAPAY_FEE));
        return o;
    }

    /** Merchant payment from a scanned QR: into an account here, or out over InstaPay. */
    JsonObject payMerchant(Session s, JsonObject in) {
        Customer c = s.customer;
        if (c.userType.equals("N") || c.userType.equals("C")) return reply(FAILED, "Your access does not allow payments.");
        Account from = transfers.own(s, str(in, "acctFrom"));
        if (from == null || from.isLoan() || !from.currency.equals("PHP")) return reply(FAILED, "The source account was not found.");
        BigDecimal amt = TransferServices.amount(str(in, "amount"));
        if (amt == null || amt.signum() <= 0) return reply(FAILED, "Please enter a valid amount.");
        String[] p = participant(str(in, "rcvBank"));
        if (p == null) return reply(FAILED, "Unrecognized payment institution.");
        String to = str(in, "acctTo") == null ? "" : str(in, "acctTo").replaceAll("[^0-9A-Za-z]", "");
        boolean here = p[1].equals(OWN_CODE);
        Account target = here ? bank.accounts.get(to) : null;
        if (here && (target == null || target.isLoan())) return reply(FAILED, "The merchant account does not exist.");
        if (target == from) return reply(FAILED, "The source and merchant accounts must differ.");
        if (!here && amt.compareTo(TransferServices.INSTAPAY_MAX) > 0)
            return reply(FAILED, "The amount exceeds the InstaPay limit of " + money(TransferServices.INSTAPAY_MAX) + ".");
        BigDecimal fee = here ? BigDecimal.ZERO : TransferServices.INSTAPAY_FEE;
        if (from.available().compareTo(amt.add(fee)) < 0) return reply(FAILED, "Insufficient available balance.");
        JsonObject problem = transfers.tokenProblem(c, amt, str(in, "token", "tokenNo"));
        if (problem != null) return problem;

        String merchant = blank(str(in, "acctName")) ? str(in, "merchantId") : str(in, "acctName");
        Request r = bank.file("QR_PAYMENT", c, "QR");
        bank.post(from, amt, BigDecimal.ZERO, "QR PAYMENT " + merchant, r.refNo, "QRP", "P");
        if (fee.signum() > 0) bank.post(from, fee, BigDecimal.ZERO, "SERVICE CHARGE " + r.refNo, r.refNo, "SCF", "F");
        if (target != null) bank.post(target, BigDecimal.ZERO, amt, "QR PAYMENT FROM " + from.number, r.refNo, "QRC", "IT");
        r.details.put("from", from.number);
        r.details.put("to", to);
        r.details.put("bank", p[1]);
        r.details.put("amount", money(amt));
        r.status = "DONE";
        return paid(r, "Your payment has been completed.");
    }

    /** SwiftPass merchant payment: the order is paid from the account; the merchant is outside. */
    JsonObject payQr(Session s, JsonObject in) {
        Customer c = s.customer;
        if (c.userType.equals("N") || c.userType.equals("C")) return reply(FAILED, "Your access does not allow payments.");
        Account from = transfers.own(s, str(in, "acctNo"));
        if (from == null || from.isLoan() || !from.currency.equals("PHP")) return reply(FAILED, "The source account was not found.");
        BigDecimal amt = TransferServices.amount(str(in, "amount"));
        if (amt == null || amt.signum() <= 0) return reply(FAILED, "Please enter a valid amount.");
        String order = str(in, "orderNo");
        if (blank(order)) return reply(FAILED, "The QR code carries no order number.");
        for (Request done : bank.requests.values())
            if (done.kind.equals("SWIFTPASS") && order.equals(done.details.get("order")))
                return reply(FAILED, "This order has already been paid.");
        if (from.available().compareTo(amt) < 0) return reply(FAILED, "Insufficient available balance.");
        JsonObject problem = transfers.tokenProblem(c, amt, str(in, "token", "tokenNo"));
        if (problem != null) return problem;
        Request r = bank.file("SWIFTPASS", c, "SP");
        bank.post(from, amt, BigDecimal.ZERO, "MERCHANT PAYMENT " + str(in, "merchantName") + " ORDER " + order, r.refNo, "SWP", "P");
        r.details.put("from", from.number);
        r.details.put("order", order);
        r.details.put("amount", money(amt));
        r.status = "DONE";
        return paid(r, "Your payment has been completed.");
    }

    private JsonObject paid(Request r, String message) {
        JsonObject o = reply(OK, message);
        o.addProperty("refNo", r.refNo);
        o.addProperty("status", "1");
        o.addProperty("statusName", "Successful");
        o.addProperty("statusDate", bank.now().format(TransferServices.STAMP));
        return o;
    }

    // ---- report a problem -----------------------------------------------------------------

    JsonObject complaints() {
        JsonArray list = new JsonArray();
        for (String[] k : COMPLAINTS) {
            JsonObject o = new JsonObject();
            o.addProperty("complaintCode", k[0]);
            o.addProperty("complaintDescription", k[1]);
            for (int i = 1; i <= 5; i++) o.addProperty("field" + i, k[i + 1]);
            list.add(o);
        }
        JsonObject o = reply(OK, "");
        o.add("complaintList", list);
        return o;
    }

    JsonObject acquirerBanks() {
        JsonArray list = new JsonArray();
        for (String[] p : QR_PARTICIPANTS) {
            JsonObject o = new JsonObject();
            o.addProperty("name", p[2]);
            o.addProperty("mnem", p[3]);
            o.addProperty("code", p[1]);
            o.addProperty("bic", p[0]);
            list.add(o);
        }
        JsonObject o = reply(OK, "");
        o.add("bankList", list);
        return o;
    }

    /** Files a dispute on a transaction booked on one of the customer's accounts, once. */
    JsonObject fileDispute(Session s, JsonObject in) {
        JsonObject d = in.has("fileDispute") && in.get("fileDispute").isJsonObject() ? in.getAsJsonObject("fileDispute") : new JsonObject();
        JsonObject account = d.has("accountDetails") && d.get("accountDetails").isJsonObject() ? d.getAsJsonObject("accountDetails") : new JsonObject();
        JsonObject txn = d.has("transactionDetails") && d.get("transactionDetails").isJsonObject() ? d.getAsJsonObject("transactionDetails") : new JsonObject();
        JsonObject dispute = d.has("disputeDetails") && d.get("disputeDetails").isJsonObject() ? d.getAsJsonObject("disputeDetails") : null;
        if (dispute != null) {
            String password = str(d, "password");
            if (password == null || !password.equals(s.customer.password)) return reply(FAILED, "The password you entered is incorrect.");
            if (blank(str(dispute, "complaintCode"))) return reply(FAILED, "Please choose the type of complaint.");
        }
        Account a = transfers.own(s, str(account, "accountNo"));
        if (a == null) return reply(FAILED, "The account was not found.");
        String ref = str(txn, "referenceNo");
        Txn booked = null;
        for (Txn t : a.history) if (ref != null && ref.equals(t.refNo)) booked = t;
        if (booked == null) return reply(FAILED, "The transaction was not found on this account.");
        for (Request r : bank.requests.values())
            if (r.kind.equals("DISPUTE") && a.number.equals(r.details.get("account")) && ref.equals(r.details.get("txn")))
                return reply(FAILED, "A dispute for this transaction was already filed under " + r.refNo + ".");
        Request r = bank.file("DISPUTE", s.customer, "DP");
        r.details.put("account", a.number);
        r.details.put("txn", ref);
        r.details.put("complaint", dispute == null ? "" : str(dispute, "complaintCode"));
        JsonObject o = reply(OK, "");
        o.addProperty("disputeRefNo", r.refNo);
        o.addProperty("disputeDateTime", r.filed.format(TransferServices.STAMP));
        o.addProperty("disputeMessage", "Your report has been received. Reference No. " + r.refNo + ".");
        return o;
    }
}
