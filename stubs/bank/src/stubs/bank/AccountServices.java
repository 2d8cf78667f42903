// Stands in for the bank's JSON services around the customer's own accounts: linking, renaming and
// unlinking accounts, the secure-message folders, cheque images, the monthly deposit statement as
// a PDF, post-dated and returned cheques, loan account details and history, and the branch and
// branch contact-number directory that the app keeps in its own database. Every answer is computed
// from the records in Bank (accounts, histories, messages) and the cheques, branches and contact
// numbers kept here.
package stubs.bank;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import javax.imageio.ImageIO;

import stubs.bank.Bank.Account;
import stubs.bank.Bank.Customer;
import stubs.bank.Bank.Message;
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

/**
 * Every answer comes from the in-memory records held here and in Bank, not from a bank's own
 * systems, so a change made by one call (a linked account, a read or sent message, a re-dated or
 * pulled-out cheque, a closed branch) shows up only in later answers from this same object.
 */
class AccountServices {

    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final int ALIAS_MAX = 30;

    /** A cheque drawn on another bank and deposited to one of the customer's accounts. */
    static class Cheque {
        String account, checkNo, bankName, checkAcctNo, brstn, returnReason;
        BigDecimal amount;
        LocalDate checkDate, dueDate, receivedDate, returnDate;
        /** PDC outstanding (warehoused), CLR in clearing, RET returned, OUT pulled out. */
        String status;
    }

    /** A branch or other outlet of the directory; type 0 branch, 1 other outlet. */
    static class Branch {
        int id, type;
        String name, address, latitude, longitude, status = "N";
        LocalDateTime changed;
    }

    static class ContactNo {
        int id, branchId;
        String type, number, areaCode, countryCode = "63", status = "N";
        LocalDateTime changed;
    }

    private final Bank bank;
    final List<Cheque> cheques = new ArrayList<>();
    final List<Branch> branches = new ArrayList<>();
    final List<ContactNo> contactNos = new ArrayList<>();
    private int contactSeq = 500;

    AccountServices(Bank bank) {
        this.bank = bank;
        seed();
    }

    static boolean serves(String op) {
        switch (op) {
            case "addAccount": case "editAlias": case "unenrollAccount":
            case "getMessages": case "readMessage": case "deleteMessage": case "sendMessage":
            case "getCheckImage": case "downloadMobileBankingSOA":
            case "getChecksList": case "maintainCheck": case "viewCheckImage":
            case "getLoansInquiryDetails": case "getLoansInquiryHistory":
            case "getUpdatedBranches": case "getUpdatedContactNos":
                return true;
            default:
                return false;
        }
    }

    JsonObject handle(String op, JsonObject in) {
        // The directory is public: it is read before login.
        if (op.equals("getUpdatedBranches")) return updatedBranches(in);
        if (op.equals("getUpdatedContactNos")) return updatedContactNos(in);
        Session s = bank.session(sessionId(in), State.ACTIVE);
        if (s == null) return timeout();
        switch (op) {
            case "addAccount": return addAccount(s, in);
            case "editAlias": return editAlias(s, in);
            case "unenrollAccount": return unenroll(s, in);
            case "getMessages": return messages(s, in);
            case "readMessage": return readMessage(s, in);
            case "deleteMessage": return deleteMessage(s, in);
            case "sendMessage": return sendMessage(s, in);
            case "getCheckImage": return checkImage(s, in, false);
            case "viewCheckImage": return checkImage(s, in, true);
            case "getChecksList": return checksList(s, in);
            case "maintainCheck": return maintainCheck(s, in);
            case "getLoansInquiryDetails": return loanDetails(s, in);
            case "getLoansInquiryHistory": return loanHistory(s, in);
            default: return reply(FAILED, "Unknown operation " + op + ".");
        }
    }

    /**
     * The statement of one deposit account for one month, as a PDF; null when the session or the
     * account is not valid or the month has not ended (the server then answers with JSON).
     */
    byte[] statement(JsonObject in) {
        Session s = bank.session(sessionId(in), State.ACTIVE);
        if (s == null) return null;
        Account a = own(s, str(in, "accountNo", "acctNo", "acctno"), true);
        if (a == null || a.isLoan()) return null;
        YearMonth month;
        try {
            month = YearMonth.of(Integer.parseInt(str(in, "year").trim()), Integer.parseInt(str(in, "month").trim()));
        } catch (RuntimeException e) {
            return null;
        }
        if (!month.isBefore(YearMonth.from(bank.now()))) return null;
        List<String> lines = new ArrayList<>();
        lines.add("STATEMENT OF ACCOUNT  " + month);
        lines.add(a.number + "  " + a.productType + "  " + a.currency);
        lines.add(s.customer.fullName().toUpperCase());
        BigDecimal balance = null;
        for (Txn t : a.history) {
            if (!YearMonth.from(t.date).equals(month)) continue;
            lines.add(t.date.toLocalDate() + "  " + t.description + "  "
                    + (t.credit.signum() > 0 ? "+" + money(t.credit) : "-" + money(t.debit)) + "  " + money(t.balanceAfter));
            balance = t.balanceAfter;
        }
        if (balance == null) lines.add("No transactions this month.");
        return pdf(lines);
    }

    /** Puts the outstanding and returned cheque counts on each account of a getAccounts answer. */
    void chequeCounts(JsonObject accountsAnswer) {
        if (!accountsAnswer.has("accounts")) return;
        for (com.google.gson.JsonElement e : accountsAnswer.getAsJsonArray("accounts")) {
            JsonObject o = e.getAsJsonObject();
            String number = str(o, "accountNo");
            int outstanding = 0, returned = 0;
            for (Cheque c : cheques) {
                if (!c.account.equals(number)) continue;
                if (c.status.equals("PDC")) outstanding++;
                if (c.status.equals("RET")) returned++;
            }
            o.addProperty("countOutstandingChecks", outstanding);
            o.addProperty("countReturnedChecks", returned);
        }
    }

    /**
     * Puts the cheque of each cheque debit (mnemonic CK..) of a getAccountHistory answer on it,
     * as the history screen reads it: one data value "account  cheque no.  amount" that opens
     * the cheque's image.
     */
    void chequeImages(JsonObject historyAnswer) {
        if (!historyAnswer.has("accountTxns")) return;
        for (com.google.gson.JsonElement e : historyAnswer.getAsJsonArray("accountTxns")) {
            JsonObject o = e.getAsJsonObject();
            String code = str(o, "mnemCode");
            String payee = str(o, "payee");
            if (code == null || !code.startsWith("CK") || payee == null) continue;
            String checkNo = payee.replaceAll("[^0-9]", "");
            JsonArray labels = new JsonArray(), values = new JsonArray();
            labels.add("Check Image");
            values.add(str(o, "accountNo") + "  " + checkNo + "  " + str(o, "txnAmount"));
            o.add("dataLabels", labels);
            o.add("dataValues", values);
            o.addProperty("noOfData", "1");
        }
    }

    // ---- account management -----------------------------------------------------------------

    private Account own(Session s, String number, boolean linkedOnly) {
        Account a = number == null ? null : bank.accounts.get(number.replaceAll("[^0-9]", ""));
        if (a == null || !s.customer.sameGroup(a.owner)) return null;
        return linkedOnly && !a.linked ? null : a;
    }

    private JsonObject addAccount(Session s, JsonObject in) {
        Account a = own(s, str(in, "acctNo", "acctno"), false);
        if (a == null) return reply(FAILED, "The account number is not one of your accounts.");
        if (a.linked) return reply(FAILED, "The account is already linked.");
        String alias = str(in, "alias");
        if (!blank(alias) && alias.trim().length() > ALIAS_MAX) return reply(FAILED, "The nickname is too long.");
        a.linked = true;
        if (!blank(alias)) a.alias = alias.trim();
        return reply(OK, "The account was linked.");
    }

    private JsonObject editAlias(Session s, JsonObject in) {
        Account a = own(s, str(in, "acctNo", "acctno"), true);
        if (a == null) return reply(FAILED, "The account was not found.");
        String alias = str(in, "alias");
        if (blank(alias)) return reply(FAILED, "Please enter a nickname.");
        if (alias.trim().length() > ALIAS_MAX) return reply(FAILED, "The nickname is too long.");
        a.alias = alias.trim();
        return reply(OK, "The nickname was changed.");
    }

    private JsonObject unenroll(Session s, JsonObject in) {
        Account a = own(s, str(in, "acctNo", "acctno"), true);
        if (a == null) return reply(FAILED, "The account was not found.");
        int linked = 0;
        for (Account o : bank.accounts.values()) if (o.linked && s.customer.sameGroup(o.owner)) linked++;
        if (linked <= 1) return reply(FAILED, "Your last account can't be unlinked.");
        a.linked = false;
        return reply(OK, "The account was unlinked.");
    }

    // ---- messages ---------------------------------------------------------------------------

    private Message message(Customer c, String refNo) {
        if (refNo == null) return null;
        for (Message m : c.messages) if (ref(m).equals(refNo.trim())) return m;
        return null;
    }

    private String ref(Message m) {
        if (m.refNo == null) m.refNo = bank.nextRef("MS");
        return m.refNo;
    }

    private int unread(Customer c) {
        int n = 0;
        for (Message m : c.messages) if (!m.read && m.folder.equals("INBOX")) n++;
        return n;
    }

    private JsonObject messages(Session s, JsonObject in) {
        String folder = blank(str(in, "type")) ? "INBOX" : str(in, "type").trim().toUpperCase();
        JsonArray list = new JsonArray();
        for (int i = s.customer.messages.size() - 1; i >= 0; i--) {
            Message m = s.customer.messages.get(i);
            if (!m.folder.equals(folder)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("refNo", ref(m));
            o.addProperty("messageID", ref(m));
            o.addProperty("replyID", m.replyTo == null ? "" : m.replyTo);
            o.addProperty("subject", m.subject);
            o.addProperty("content", m.body);
            o.addProperty("timeStamp", m.date.format(STAMP));
            o.addProperty("status", m.read ? "R" : "U");
            list.add(o);
        }
        JsonObject o = reply(OK, "");
        o.add("messages", list);
        // The model names the list "messages" through its key annotation; the plain field name is
        // given as well for a reader that maps by field name.
        o.add("messageList", list);
        return o;
    }

    private JsonObject readMessage(Session s, JsonObject in) {
        Message m = message(s.customer, str(in, "refNo"));
        if (m == null) return reply(FAILED, "The message was not found.");
        m.read = true;
        JsonObject o = reply(OK, "");
        o.addProperty("newCountOfUnreadMessagest", unread(s.customer));
        return o;
    }

    private JsonObject deleteMessage(Session s, JsonObject in) {
        Message m = message(s.customer, str(in, "refNo"));
        if (m == null) return reply(FAILED, "The message was not found.");
        s.customer.messages.remove(m);
        JsonObject o = reply(OK, "The message was deleted.");
        o.addProperty("newCountOfUnreadMessagest", unread(s.customer));
        return o;
    }

    private JsonObject sendMessage(Session s, JsonObject in) {
        String subject = str(in, "subject"), body = str(in, "body");
        if (blank(subject)) return reply(FAILED, "Please enter a subject.");
        if (blank(body)) return reply(FAILED, "Please enter a message.");
        String replyTo = str(in, "replyID", "messageID");
        if (!blank(replyTo) && message(s.customer, replyTo) == null) return reply(FAILED, "The message was not found.");
        Message m = new Message(subject.trim(), body.trim());
        m.folder = "SENT";
        m.read = true;
        m.date = bank.now();
        m.replyTo = blank(replyTo) ? null : replyTo.trim();
        s.customer.messages.add(m);
        JsonObject o = reply(OK, "Your message was sent.");
        o.addProperty("refNo", ref(m));
        return o;
    }

    // ---- cheques ----------------------------------------------------------------------------

    /**
     * A cheque of the account's history (a debit whose description names the cheque number) or
     * of its deposited cheques; drawn as a PNG, front or back.
     */
    private JsonObject checkImage(Session s, JsonObject in, boolean deposited) {
        // A deposited cheque is named by the drawer's account (the cheque's own), not the customer's.
        Account a = deposited ? null : own(s, str(in, "acctNo", "acctno"), true);
        if (a == null && !deposited) return reply(FAILED, "The account was not found.");
        String checkNo = str(in, "checkNo");
        if (blank(checkNo)) return reply(FAILED, "The cheque number is missing.");
        String digits = checkNo.replaceAll("[^0-9]", "");
        String amount = null, date = null, drawer = null;
        if (deposited) {
            String drawerAcct = String.valueOf(str(in, "acctNo", "acctno")).replaceAll("[^0-9]", "");
            for (Cheque c : cheques)
                if (c.checkAcctNo.equals(drawerAcct) && c.checkNo.equals(checkNo.trim()) && own(s, c.account, true) != null) {
                    amount = money(c.amount);
                    date = c.checkDate.toString();
                    drawer = c.bankName + "  " + c.checkAcctNo;
                }
        } else {
            for (Txn t : a.history)
                if (t.description.contains("CHECK") && !digits.isEmpty() && t.description.replaceAll("[^0-9]", "").endsWith(digits)) {
                    amount = money(t.debit);
                    date = t.date.toLocalDate().toString();
                    drawer = a.number;
                }
        }
        if (amount == null) return reply(FAILED, "No image was found for this cheque.");
        boolean back = "BACK".equalsIgnoreCase(str(in, "viewType"));
        JsonObject o = reply(OK, "");
        // The image is drawn on the spot from the amount, date and names that were found; it is
        // not a scan of a real cheque, so the bank's signature, handwriting and MICR line never
        // appear.
        o.addProperty("base64Img", Base64.getEncoder().encodeToString(
                chequePicture(back, checkNo.trim(), amount, date, drawer, s.customer.fullName())));
        return o;
    }

    private JsonObject checksList(Session s, JsonObject in) {
        Account a = own(s, str(in, "acctno", "acctNo"), true);
        if (a == null) return reply(FAILED, "The account was not found.");
        String status = blank(str(in, "status")) ? "PDC" : str(in, "status").trim();
        JsonArray list = new JsonArray();
        BigDecimal sum = BigDecimal.ZERO;
        LocalDate today = bank.now().toLocalDate();
        for (Cheque c : cheques) {
            if (!c.account.equals(a.number) || !c.status.equals(status)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("checkDate", c.checkDate.toString());
            o.addProperty("checkDueDate", c.dueDate.toString());
            o.addProperty("minDueDate", today.plusDays(1).toString());
            o.addProperty("maxDueDate", c.checkDate.plusDays(180).toString());
            o.addProperty("txnDate", c.receivedDate.toString());
            o.addProperty("receivedDate", c.receivedDate.toString());
            o.addProperty("bankName", c.bankName);
            o.addProperty("checkAcctNo", c.checkAcctNo);
            o.addProperty("checkNo", c.checkNo);
            o.addProperty("amount", c.amount);
            o.addProperty("brstn", c.brstn);
            o.addProperty("checkStatusDesc", statusName(c.status));
            if (c.returnDate != null) {
                o.addProperty("returnDate", c.returnDate.toString());
                o.addProperty("returnReason", c.returnReason);
            }
            // Only a cheque still held here can be re-dated or pulled out.
            boolean held = c.status.equals("PDC") || c.status.equals("RET");
            o.addProperty("changeDateFlag", c.status.equals("PDC") ? 1 : 0);
            o.addProperty("pulloutFlag", held ? 1 : 0);
            list.add(o);
            sum = sum.add(c.amount);
        }
        JsonObject o = reply(OK, "");
        o.addProperty("sumCount", list.size());
        o.addProperty("sumAmount", sum);
        // No display note: the app takes one as a maintenance notice that turns off both actions.
        o.add("checkList", list);
        return o;
    }

    private JsonObject maintainCheck(Session s, JsonObject in) {
        Account a = own(s, str(in, "acctno", "acctNo"), true);
        if (a == null) return reply(FAILED, "The account was not found.");
        Cheque c = null;
        for (Cheque x : cheques)
            if (x.account.equals(a.number) && x.checkNo.equals(String.valueOf(str(in, "checkNo")).trim())
                    && (blank(str(in, "checkAcctNo")) || x.checkAcctNo.equals(str(in, "checkAcctNo").trim()))) c = x;
        if (c == null) return reply(FAILED, "The cheque was not found.");
        String type = String.valueOf(str(in, "maintType")).trim();
        LocalDate today = bank.now().toLocalDate();
        if (type.equals("C")) {
            if (!c.status.equals("PDC")) return reply(FAILED, "The due date of this cheque can no longer be changed.");
            LocalDate due;
            try {
                due = LocalDate.parse(String.valueOf(str(in, "newDueDate")).trim());
            } catch (DateTimeParseException e) {
                return reply(FAILED, "The new due date must be given as yyyy-MM-dd.");
            }
            if (!due.isAfter(today) || due.isAfter(c.checkDate.plusDays(180)))
                return reply(FAILED, "The new due date must be after today and within 180 days of the cheque date.");
            c.dueDate = due;
        } else if (type.equals("P")) {
            if (!c.status.equals("PDC") && !c.status.equals("RET")) return reply(FAILED, "This cheque can no longer be pulled out.");
            c.status = "OUT";
        } else {
            return reply(FAILED, "Unknown request.");
        }
        JsonObject o = reply(OK, "");
        o.addProperty("refNo", bank.nextRef("PD"));
        o.addProperty("status", c.status);
        o.addProperty("statusName", type.equals("C") ? "Due date changed" : statusName(c.status));
        o.addProperty("statusDate", bank.now().format(STAMP));
        return o;
    }

    private static String statusName(String status) {
        switch (status) {
            case "PDC": return "Outstanding";
            case "CLR": return "In clearing";
            case "RET": return "Returned";
            case "OUT": return "For pull-out";
            default: return status;
        }
    }

    // ---- loans ------------------------------------------------------------------------------

    private Account loan(Session s, JsonObject in) {
        Account a = own(s, str(in, "acctno", "acctNo"), true);
        return a != null && a.isLoan() ? a : null;
    }

    private JsonObject loanDetails(Session s, JsonObject in) {
        Account a = loan(s, in);
        if (a == null) return reply(FAILED, "The loan account was not found.");
        Txn release = a.history.isEmpty() ? null : a.history.get(0);
        LocalDate booked = release == null ? bank.now().toLocalDate() : release.date.toLocalDate();
        JsonObject d = new JsonObject();
        d.addProperty("loanType", a.loanType);
        // Every loan here reports the same 240-month term and fixed 6.50 rate, whatever the
        // account, and the interest share of the due below is worked out from those fixed figures.
        // A bank's loan inquiry reports each loan's own terms instead.
        d.addProperty("loanTerm", "240 months");
        d.addProperty("term", "240");
        d.addProperty("interestRateType", "Fixed");
        d.addProperty("interestRate", "6.50");
        d.addProperty("loanAmount", money(release == null ? a.ledger : release.credit));
        d.addProperty("bookDate", booked.toString());
        d.addProperty("maturityDate", booked.plusMonths(240).toString());
        d.addProperty("nextDueDate", a.nextDue.toString());
        d.addProperty("nextInterestDueDate", a.nextDue.toString());
        d.addProperty("nextPrincipalDueDate", a.nextDue.toString());
        // The monthly due splits into interest on the balance and the rest to principal.
        BigDecimal interest = a.ledger.multiply(new BigDecimal("0.065")).divide(new BigDecimal("12"), 2, java.math.RoundingMode.HALF_UP);
        if (interest.compareTo(a.monthlyDue) > 0) interest = a.monthlyDue;
        d.addProperty("amountDue", money(a.monthlyDue));
        d.addProperty("interestDue", money(interest));
        d.addProperty("principalDue", money(a.monthlyDue.subtract(interest)));
        d.addProperty("intPenalty", "0.00");
        d.addProperty("prinPenalty", "0.00");
        d.addProperty("remarks", "");
        d.addProperty("forAO", "N");
        JsonObject o = reply(OK, "");
        o.add("loanDetails", d);
        JsonArray collaterals = new JsonArray();
        JsonObject c = new JsonObject();
        // The collateral is made up: one real-estate entry whose title number comes from the
        // account number's last six digits and whose location is the owner's home address.
        c.addProperty("collateralType", "Real Estate");
        JsonArray labels = new JsonArray(), values = new JsonArray();
        labels.add("Title No.");
        values.add("T-" + a.number.substring(a.number.length() - 6));
        labels.add("Location");
        values.add(a.owner.homeAddress);
        c.add("dataLabels", labels);
        c.add("dataValues", values);
        collaterals.add(c);
        o.add("collaterals", collaterals);
        return o;
    }

    private JsonObject loanHistory(Session s, JsonObject in) {
        Account a = loan(s, in);
        if (a == null) return reply(FAILED, "The loan account was not found.");
        LocalDate from, to;
        try {
            from = blank(str(in, "dateFrom")) ? LocalDate.MIN : LocalDate.parse(str(in, "dateFrom").trim());
            to = blank(str(in, "dateTo")) ? LocalDate.MAX : LocalDate.parse(str(in, "dateTo").trim());
        } catch (DateTimeParseException e) {
            return reply(FAILED, "Dates must be given as yyyy-MM-dd.");
        }
        if (from.isAfter(to)) return reply(FAILED, "The start date is after the end date.");
        JsonArray list = new JsonArray();
        for (Txn t : a.history) {
            LocalDate d = t.date.toLocalDate();
            if (d.isBefore(from) || d.isAfter(to)) continue;
            JsonObject o = new JsonObject();
            boolean payment = t.debit.signum() > 0;
            o.addProperty("date", d.toString());
            o.addProperty("transCode", t.code);
            o.addProperty("amount", payment ? t.debit : t.credit);
            o.addProperty("principal", payment ? t.debit : t.credit);
            // Each history entry puts the whole amount on principal and gives zero interest,
            // penalty and receivable amounts. The split therefore never matches the interestDue
            // and principalDue given by the details call.
            o.addProperty("interest", BigDecimal.ZERO);
            o.addProperty("penalty", BigDecimal.ZERO);
            o.addProperty("arAmount", BigDecimal.ZERO);
            o.addProperty("outBalance", t.balanceAfter);
            list.add(o);
        }
        JsonObject o = reply(OK, "");
        o.add("historyList", list);
        return o;
    }

    // ---- branch directory -------------------------------------------------------------------

    /** Entries changed after the given stamp (all when it is blank), and the stamp to send next. */
    private LocalDateTime since(JsonObject in) {
        String d = str(in, "dateOfLastUpdate");
        if (blank(d)) return LocalDateTime.MIN;
        try {
            return LocalDateTime.parse(d.trim(), STAMP);
        } catch (DateTimeParseException e) {
            return LocalDateTime.MIN;
        }
    }

    private JsonObject updatedBranches(JsonObject in) {
        LocalDateTime since = since(in);
        JsonArray list = new JsonArray();
        LocalDateTime last = since;
        for (Branch b : branches) {
            if (!b.changed.isAfter(since)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", String.valueOf(b.id));
            o.addProperty("name", b.name);
            o.addProperty("address", b.address);
            o.addProperty("latitude", b.latitude);
            o.addProperty("longitude", b.longitude);
            o.addProperty("type", String.valueOf(b.type));
            o.addProperty("status", b.status);
            list.add(o);
            if (b.changed.isAfter(last)) last = b.changed;
        }
        JsonObject o = reply(OK, "");
        o.add("branches", list);
        o.add("branchList", list);
        o.addProperty("dateOfLastUpdate", last.equals(LocalDateTime.MIN) ? "" : last.format(STAMP));
        return o;
    }

    private JsonObject updatedContactNos(JsonObject in) {
        LocalDateTime since = since(in);
        JsonArray list = new JsonArray();
        LocalDateTime last = since;
        for (ContactNo c : contactNos) {
            if (!c.changed.isAfter(since)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", String.valueOf(c.id));
            o.addProperty("branchId", String.valueOf(c.branchId));
            o.addProperty("type", c.type);
            o.addProperty("number", c.number);
            o.addProperty("areaCode", c.areaCode);
            o.addProperty("countryCode", c.countryCode);
            o.addProperty("status", c.status);
            list.add(o);
            if (c.changed.isAfter(last)) last = c.changed;
        }
        JsonObject o = reply(OK, "");
        o.add("contactNumbers", list);
        o.add("contactNoList", list);
        o.addProperty("dateOfLastUpdate", last.equals(LocalDateTime.MIN) ? "" : last.format(STAMP));
        return o;
    }

    /** Closes a branch: the next update tells the app to delete it and its numbers. */
    void closeBranch(int id) {
        LocalDateTime now = bank.now();
        for (Branch b : branches)
            if (b.id == id) {
                b.status = "D";
                b.changed = now;
            }
        for (ContactNo c : contactNos)
            if (c.branchId == id) {
                c.status = "D";
                c.changed = now;
            }
    }

    // ---- seed data --------------------------------------------------------------------------

    private void branch(int id, int type, String name, String address, String lat, String lng, String... numbers) {
        Branch b = new Branch();
        b.id = id;
        b.type = type;
        b.name = name;
        b.address = address;
        b.latitude = lat;
        b.longitude = lng;
        b.changed = bank.now().minusDays(30);
        branches.add(b);
        for (String n : numbers) {
            ContactNo c = new ContactNo();
            c.id = ++contactSeq;
            c.branchId = id;
            c.type = n.startsWith("09") ? "Mobile" : "Landline";
            c.areaCode = n.startsWith("09") ? "" : "2";
            c.number = n;
            c.changed = b.changed;
            contactNos.add(c);
        }
    }

    private void cheque(String account, String no, String bankName, String drawerAcct, String amount, String status,
                        int dueInDays) {
        Cheque c = new Cheque();
        LocalDate today = bank.now().toLocalDate();
        c.account = account;
        c.checkNo = no;
        c.bankName = bankName;
        c.checkAcctNo = drawerAcct;
        // Every seeded cheque carries the same BRSTN, whatever bank it names, and its cheque date
        // is set equal to its due date.
        c.brstn = "010010010";
        c.amount = new BigDecimal(amount);
        c.status = status;
        c.dueDate = today.plusDays(dueInDays);
        c.checkDate = c.dueDate;
        c.receivedDate = today.minusDays(10);
        if (status.equals("RET")) {
            c.returnDate = today.minusDays(2);
            c.returnReason = "Drawn against insufficient funds";
        }
        cheques.add(c);
    }

    private void seed() {
        branch(100, 0, "Head Office", "1 Rizal Ave., Manila", "14.5995", "120.9842", "85271000", "09171000100");
        branch(101, 0, "Quezon Avenue", "950 Quezon Ave., Quezon City", "14.6406", "121.0250", "83731010");
        branch(102, 0, "Makati Ayala", "8 Ayala Ave., Makati City", "14.5547", "121.0244", "88171020", "09181020102");
        branch(103, 0, "Cebu Colon", "120 Colon St., Cebu City", "10.2966", "123.9010", "2561030");
        branch(201, 1, "Remittance Center Pasay", "2 Taft Ave., Pasay City", "14.5378", "121.0014", "88312010");
        // Juan's checking account holds deposited cheques of other banks.
        cheque("001230004579", "0004411", "North Bank", "1100223344", "15000.00", "PDC", 20);
        cheque("001230004579", "0004412", "North Bank", "1100223344", "15000.00", "PDC", 50);
        cheque("001230004579", "7781200", "South Savings Bank", "2200887766", "8200.00", "CLR", 0);
        cheque("001230004579", "3300981", "East West Rural Bank", "3300112233", "4750.00", "RET", -5);
    }

    // ---- documents --------------------------------------------------------------------------

    private static byte[] chequePicture(boolean back, String checkNo, String amount, String date, String drawer, String payee) {
        BufferedImage img = new BufferedImage(600, 260, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(232, 240, 228));
        g.fillRect(0, 0, 600, 260);
        g.setColor(Color.DARK_GRAY);
        g.drawRect(4, 4, 591, 251);
        g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 18));
        if (back) {
            g.drawString("FOR DEPOSIT ONLY", 30, 60);
            g.drawString(payee.toUpperCase(), 30, 100);
            g.drawString("CHECK NO. " + checkNo, 30, 140);
        } else {
            g.drawString("CHECK NO. " + checkNo, 400, 40);
            g.drawString("DATE " + date, 400, 70);
            g.drawString("PAY TO THE ORDER OF " + payee.toUpperCase(), 30, 120);
            g.drawString("PHP " + amount, 400, 160);
            g.drawString(drawer, 30, 230);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** A one-page PDF 1.4 document with the lines in Helvetica. */
    static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 10 Tf 40 800 Td 14 TL\n");
        for (String l : lines) {
            text.append('(').append(l.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n");
        }
        text.append("ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + text.toString().getBytes(StandardCharsets.ISO_8859_1).length + " >>\nstream\n" + text + "\nendstream",
        };
        StringBuilder doc = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = doc.toString().getBytes(StandardCharsets.ISO_8859_1).length;
            doc.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = doc.toString().getBytes(StandardCharsets.ISO_8859_1).length;
        doc.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) doc.append(String.format("%010d 00000 n \n", off));
        doc.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return doc.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
