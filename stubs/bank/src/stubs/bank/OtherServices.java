// Stands in for the bank's other JSON services: branch-teller pre-fill and queue tickets (a deposit,
// withdrawal, cheque deposit, cheque encashment or cash pickup is filed on the customer's open
// ticket, which the teller serves; the history lists the tickets), the ATM cards (list, block,
// unblock, change PIN), the remittance auth token and the remittance inquiry by reference number
// and both last names, and cash-pickup remittances sent to a pickup centre (pickup centres and
// fees, sending, the outstanding list and refunds).
package stubs.bank;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import stubs.bank.Bank.Account;
import stubs.bank.Bank.Customer;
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

class OtherServices {

    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("MM/dd/yyyy");
    /** Courier code, name, fee, notes. */
    static final String[][] PICKUP_CENTERS = {
            {"PC01", "Northern Express Padala", "50.00", "Pick up within 30 days at any branch."},
            {"PC02", "Island Courier Remit", "75.00", "Valid ID required."}};
    static final BigDecimal PICKUP_MIN = new BigDecimal("100.00"), PICKUP_MAX = new BigDecimal("50000.00");
    /** How long a remittance auth token lasts when the request gives no expiry (minutes). */
    static final int TOKEN_MINUTES = 15;

    /** One teller transaction on a queue ticket. */
    static class TellerTxn {
        String type, accountNo, currency;
        BigDecimal amount;
        int checks;
        LocalDateTime filed;
        boolean served;
    }

    /** A queue ticket: open until endTransaction; a cash pickup waits for pickup or cancellation. */
    static class Ticket {
        String queueNo;
        Customer customer;
        LocalDateTime filed;
        boolean open = true, cancelled;
        final List<TellerTxn> txns = new ArrayList<>();
    }

    static class AtmCard {
        String cardNo, status = "ACTIVE", pin = "1234";
        Account account;
    }

    static class Remittance {
        String refNo, remitterFirst, remitterLast, beneFirst, beneLast, contact, purpose, center, status = "3", currency = "PHP";
        BigDecimal amount, fee;
        Account account;
        Customer customer;
        LocalDateTime sent, updated;
    }

    /** An e-money wallet card: holder, registered mobile number, balance and spend history. */
    static class Wallet {
        String cardNo, mobile, fullName;
        BigDecimal balance;
        /** Date, time, type, code, amount (signed), OR number. */
        final List<String[]> history = new ArrayList<>();
    }

    private final Bank bank;
    private final TransferServices transfers;
    private final Map<String, Wallet> wallets = new LinkedHashMap<>();
    private final Map<String, Ticket> tickets = new LinkedHashMap<>();
    private final Map<String, AtmCard> atmCards = new LinkedHashMap<>();
    private final Map<String, Instant> remittanceTokens = new LinkedHashMap<>();
    private final Map<String, Remittance> remittances = new LinkedHashMap<>();
    private int queueSequence = 0;

    OtherServices(Bank bank, TransferServices transfers) {
        this.bank = bank;
        this.transfers = transfers;
        // A remittance from abroad waiting for juan's sister, found by the inquiry.
        Remittance r = new Remittance();
        r.refNo = "RM2026120100017";
        r.remitterFirst = "Jose";
        r.remitterLast = "Reyes";
        r.beneFirst = "Lorna";
        r.beneLast = "Dela Cruz";
        r.amount = new BigDecimal("15250.00");
        r.fee = BigDecimal.ZERO;
        r.purpose = "Family support";
        r.center = "PC01";
        r.sent = r.updated = LocalDateTime.of(2026, 12, 1, 10, 15);
        remittances.put(r.refNo, r);
        // juan's e-money wallet card, with a top-up and two purchases.
        Wallet w = new Wallet();
        w.cardNo = "6048123400001234";
        w.mobile = "09171234567";
        w.fullName = "Juan Santos Dela Cruz";
        w.balance = new BigDecimal("2000.00");
        walletTxn(w, LocalDateTime.of(2026, 12, 2, 8, 30), "TOP-UP", "TU", "1500.00", "OR1001");
        walletTxn(w, LocalDateTime.of(2026, 12, 5, 12, 10), "PURCHASE", "PU", "-420.50", "OR1002");
        walletTxn(w, LocalDateTime.of(2026, 12, 9, 18, 45), "PURCHASE", "PU", "-729.25", "OR1003");
        wallets.put(w.cardNo, w);
    }

    private static void walletTxn(Wallet w, LocalDateTime when, String type, String code, String amount, String or) {
        w.balance = w.balance.add(new BigDecimal(amount));
        // the date as yyyy-MM-dd and the time as HH:mm:ss, which the wallet's history rows read together
        w.history.add(new String[]{when.toLocalDate().toString(), when.format(DateTimeFormatter.ofPattern("HH:mm:ss")), type, code, amount, or, money(w.balance)});
    }

    // ---- e-money wallet (SOAP) ----------------------------------------------------------------

    /**
     * mobileBalanceHistoryInquiry2: the wallet card's balance and history when the mobile number
     * (input, loginType M) is the one registered to it; resultCode 0, else 1 with the reason.
     */
    String walletInquiry(String xml) {
        org.w3c.dom.Element op = SoapServices.operationElement(xml);
        SoapServices.Fields f = new SoapServices.Fields();
        String card = SoapServices.text(op, "cardNo");
        Wallet w = card == null ? null : wallets.get(card.replaceAll("[^0-9]", ""));
        if (blank(SoapServices.text(op, "sysUser"))) {
            f.put("resultCode", "1").put("resultMessage", "The service credentials are missing.");
        } else if (w == null || !"M".equals(SoapServices.text(op, "loginType")) || !w.mobile.equals(SoapServices.text(op, "input"))) {
            f.put("resultCode", "1").put("resultMessage", "The card number and mobile number do not match a wallet.");
        } else {
            f.put("resultCode", "0").put("resultMessage", "").put("currentBalance", money(w.balance))
                    .put("currentDate", bank.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")))
                    .put("fullName", w.fullName);
            for (String[] t : w.history) {
                boolean debit = t[4].startsWith("-");
                String amount = debit ? t[4].substring(1) : t[4];
                f.raw("<accountHistory>" + new SoapServices.Fields().put("txnDate", t[0]).put("txnTime", t[1]).put("txnType", t[2])
                        .put("txnCode", t[3]).put("txnAmount", amount).put("debit", debit ? amount : "0.00")
                        .put("credit", debit ? "0.00" : amount).put("orNumber", t[5]).put("balance", t[6]).sb + "</accountHistory>");
            }
        }
        return SoapServices.envelope(op, f);
    }

    static boolean serves(String op) {
        switch (op) {
            case "validateAccountNo": case "cashDeposit": case "cashWithdrawal": case "checkDeposit":
            case "checkEncashment": case "cashPickup": case "cashPickupCancel": case "cashPickupPickup":
            case "endTransaction": case "getVtkHistory":
            case "getCards": case "blockCard": case "unblockCard": case "changePin":
            case "generateAuthToken": case "remittanceInquiry":
            case "getPickupCenters": case "transmitRemittance": case "getOutstandingTxns": case "refundTransaction":
                return true;
            default:
                return false;
        }
    }

    /**
     * Calls that come through a shared path (the teller calls' vtkToken, the remittance through
     * the session path), told by the fields only their request has; else null.
     */
    static String guess(JsonObject in) {
        if (in.has("checkAmount") && in.has("noOfChecks")) return "checkDeposit";
        if (in.has("num1000s") || in.has("otherDomAmt")) return "cashPickup";
        if (in.has("beneLastName") && in.has("pickupCenter")) return "transmitRemittance";
        if (in.has("queueNo") && in.keySet().size() == 2 && in.has("session")) return "endTransaction";
        return null;
    }

    JsonObject handle(String op, JsonObject in) {
        switch (op) {
            case "generateAuthToken": return generateAuthToken(in);
            case "remittanceInquiry": return remittanceInquiry(in);
            default: break;
        }
        Session s = bank.session(sessionId(in), State.ACTIVE);
        if (s == null) return timeout();
        switch (op) {
            case "validateAccountNo": return validateAccountNo(in);
            case "cashDeposit": return file(s, in, "CD", "amount");
            case "cashWithdrawal": return file(s, in, "CW", "amount");
            case "checkDeposit": return file(s, in, "CK", "checkAmount");
            case "checkEncashment": return file(s, in, "CE", "checkAmount");
            case "cashPickup": return file(s, in, "CP", "amount");
            case "cashPickupCancel": return pickupDone(s, in, false);
            case "cashPickupPickup": return pickupDone(s, in, true);
            case "endTransaction": return endTransaction(s, in);
            case "getVtkHistory": return history(s);
            case "getCards": return cards(s);
            case "blockCard": return block(s, in, true);
            case "unblockCard": return block(s, in, false);
            case "changePin": return changePin(s, in);
            case "getPickupCenters": return pickupCenters(in);
            case "transmitRemittance": return transmit(s, in);
            case "getOutstandingTxns": return outstanding(s);
            case "refundTransaction": return refund(s, in);
            default: return reply(FAILED, "Unknown operation " + op + ".");
        }
    }

    // ---- branch teller pre-fill and queue tickets ------------------------------------------

    JsonObject validateAccountNo(JsonObject in) {
        String no = str(in, "accountNo");
        Account a = no == null ? null : bank.accounts.get(no.replaceAll("[^0-9]", ""));
        if (a == null || a.isLoan()) return reply(FAILED, "The account number you have entered does not exist.");
        JsonObject o = reply(OK, "");
        o.addProperty("currency", a.currency);
        return o;
    }

    /** Files one teller transaction on the customer's open ticket (a new ticket when none is given or it is closed). */
    JsonObject file(Session s, JsonObject in, String type, String amountField) {
        BigDecimal amount = TransferServices.amount(str(in, amountField));
        if (amount == null || amount.signum() <= 0) return reply(FAILED, "Please enter a valid amount.");
        TellerTxn t = new TellerTxn();
        t.type = type;
        t.amount = amount;
        t.filed = bank.now();
        if (!type.equals("CE")) {
            String no = str(in, "accountNo");
            Account a = no == null ? null : bank.accounts.get(no.replaceAll("[^0-9]", ""));
            if (a == null || a.isLoan()) return reply(FAILED, "The account number you have entered does not exist.");
            boolean own = s.customer.sameGroup(a.owner);
            if ((type.equals("CW") || type.equals("CP")) && !own)
                return reply(FAILED, "Withdrawals and pickups can only be made from your own accounts.");
            if ((type.equals("CW") || type.equals("CP")) && a.available().compareTo(amount) < 0)
                return reply(FAILED, "Insufficient balance.");
            t.accountNo = a.number;
            t.currency = blank(str(in, "currency")) ? a.currency : str(in, "currency");
        }
        if (type.equals("CK")) {
            try {
                t.checks = Integer.parseInt(str(in, "noOfChecks").trim());
            } catch (RuntimeException e) {
                t.checks = 0;
            }
            if (t.checks <= 0) return reply(FAILED, "Please enter the number of cheques.");
        }
        if (type.equals("CE")) t.checks = 1;
        String queueNo = str(in, "queueNo");
        Ticket k = queueNo == null ? null : tickets.get(queueNo.trim());
        // A cash pickup is a ticket of its own, which is picked up or cancelled as a whole.
        if (k == null || !k.open || k.customer != s.customer || type.equals("CP") || isPickup(k)) {
            k = new Ticket();
            k.queueNo = String.format("Q%04d", ++queueSequence);
            k.customer = s.customer;
            k.filed = t.filed;
            tickets.put(k.queueNo, k);
        }
        k.txns.add(t);
        if (type.equals("CP")) k.open = false;
        JsonObject o = reply(OK, "Please proceed to the teller with queue number " + k.queueNo + ".");
        o.addProperty("queueNo", k.queueNo);
        return o;
    }

    static boolean isPickup(Ticket k) {
        return !k.txns.isEmpty() && k.txns.get(0).type.equals("CP");
    }

    JsonObject endTransaction(Session s, JsonObject in) {
        Ticket k = ticket(s, in);
        if (k == null) return reply(FAILED, "Queue number not found.");
        k.open = false;
        JsonObject o = reply(OK, "");
        o.addProperty("queueNo", k.queueNo);
        return o;
    }

    Ticket ticket(Session s, JsonObject in) {
        String q = str(in, "queueNo");
        Ticket k = q == null ? null : tickets.get(q.trim());
        return k != null && k.customer == s.customer ? k : null;
    }

    /** Picking up debits the account and serves the ticket; cancelling withdraws it. */
    JsonObject pickupDone(Session s, JsonObject in, boolean pickup) {
        Ticket k = ticket(s, in);
        if (k == null || !isPickup(k)) return reply(FAILED, "Queue number not found.");
        TellerTxn t = k.txns.get(0);
        if (t.served || k.cancelled) return reply(FAILED, "This cash pickup has already been " + (t.served ? "picked up." : "cancelled."));
        if (pickup) {
            Account a = bank.accounts.get(t.accountNo);
            if (a.available().compareTo(t.amount) < 0) return reply(FAILED, "Insufficient balance.");
            bank.post(a, t.amount, BigDecimal.ZERO, "CASH PICKUP " + k.queueNo, bank.nextRef("CP"), "CPU", "O");
            t.served = true;
        } else {
            k.cancelled = true;
        }
        JsonObject o = reply(OK, "");
        o.addProperty("queueNo", k.queueNo);
        return o;
    }

    JsonObject history(Session s) {
        JsonArray list = new JsonArray();
        for (Ticket k : tickets.values()) {
            if (k.customer != s.customer || k.cancelled) continue;
            JsonObject item = new JsonObject();
            item.addProperty("queueNo", k.queueNo);
            item.addProperty("txnDate", k.filed.format(STAMP));
            item.addProperty("noOfTxns", String.valueOf(k.txns.size()));
            JsonArray txns = new JsonArray();
            for (TellerTxn t : k.txns) {
                JsonObject x = new JsonObject();
                x.addProperty("accountNo", t.accountNo == null ? "" : t.accountNo);
                x.addProperty("trantype", t.type.equals("CP") ? "CPU" : t.type);   // a cash pickup is "CPU" in the history, open "O"
                x.addProperty("amount", t.amount.setScale(2));
                x.addProperty("noOfChks", t.checks);
                x.addProperty("txnDate", t.filed.format(STAMP));
                x.addProperty("servedflag", t.served ? "Y" : "O");
                txns.add(x);
            }
            item.add("transactions", txns);
            list.add(item);
        }
        JsonObject o = reply(OK, "");
        o.add("vtkHistory", list);
        return o;
    }

    // ---- ATM cards ----------------------------------------------------------------------------

    /** One debit card a peso deposit account, issued on first look. */
    List<AtmCard> cardsOf(Customer c) {
        List<AtmCard> list = new ArrayList<>();
        for (Account a : bank.accountsOf(c)) {
            if (a.isLoan() || !a.currency.equals("PHP") || a.owner != c) continue;
            String no = "5" + String.format("%015d", Long.parseLong(a.number));
            AtmCard card = atmCards.computeIfAbsent(no, k -> {
                AtmCard n = new AtmCard();
                n.cardNo = k;
                n.account = a;
                return n;
            });
            list.add(card);
        }
        return list;
    }

    AtmCard card(Session s, JsonObject in) {
        String no = str(in, "cardNo");
        if (no == null) return null;
        for (AtmCard c : cardsOf(s.customer))
            if (c.cardNo.equals(no.replaceAll("[^0-9]", ""))) return c;
        return null;
    }

    JsonObject cards(Session s) {
        JsonArray list = new JsonArray();
        for (AtmCard c : cardsOf(s.customer)) {
            JsonObject x = new JsonObject();
            x.addProperty("cardNo", c.cardNo);
            x.addProperty("status", c.status);
            list.add(x);
        }
        JsonObject o = reply(OK, "");
        o.add("cardList", list);
        return o;
    }

    JsonObject block(Session s, JsonObject in, boolean block) {
        if (s.customer.userType.equals("N")) return reply(FAILED, "Your access does not allow this transaction.");
        AtmCard c = card(s, in);
        if (c == null) return reply(FAILED, "Card not found.");
        if (block == c.status.equals("BLOCKED")) return reply(FAILED, "The card is already " + (block ? "blocked." : "active."));
        c.status = block ? "BLOCKED" : "ACTIVE";
        return reply(OK, "");
    }

    JsonObject changePin(Session s, JsonObject in) {
        AtmCard c = card(s, in);
        if (c == null) return reply(FAILED, "Card not found.");
        if (!s.customer.password.equals(str(in, "password"))) return reply(FAILED, "The password you have entered is incorrect.");
        String pin = str(in, "pin");
        if (pin == null || !pin.matches("\\d{4,6}")) return reply(FAILED, "The PIN must be 4 to 6 digits.");
        if (c.status.equals("BLOCKED")) return reply(FAILED, "The card is blocked.");
        c.pin = pin;
        return reply(OK, "");
    }

    // ---- remittance inquiry ------------------------------------------------------------------

    JsonObject generateAuthToken(JsonObject in) {
        if (blank(str(in, "deviceId")) || blank(str(in, "systemName"))) return reply(FAILED, "Incomplete request.");
        int minutes = TOKEN_MINUTES;
        try {
            minutes = Integer.parseInt(str(in, "expiry"));
        } catch (RuntimeException ignored) {
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        remittanceTokens.put(token, bank.clock.instant().plus(Duration.ofMinutes(minutes)));
        JsonObject o = reply(OK, "");
        o.addProperty("authToken", token);
        return o;
    }

    /** An unknown or expired token gets a non-zero code with a blank message, on which the app asks for a new token. */
    JsonObject remittanceInquiry(JsonObject in) {
        String token = str(in, "_authorization");
        Instant until = token == null ? null : remittanceTokens.get(token.trim());
        if (until == null || bank.clock.instant().isAfter(until)) return reply(-1, "");
        String refNo = str(in, "refno");
        Remittance r = refNo == null ? null : remittances.get(refNo.trim());
        if (r == null || !r.remitterLast.equalsIgnoreCase(String.valueOf(str(in, "remLastName")).trim())
                || !r.beneLast.equalsIgnoreCase(String.valueOf(str(in, "beneLastName")).trim()))
            return reply(FAILED, "No remittance matches the reference number and names you have entered.");
        JsonObject d = new JsonObject();
        d.addProperty("amtDueToBene", money(r.amount));
        d.addProperty("asOfDate", r.updated.format(STAMP));
        d.addProperty("beneficiaryName", r.beneFirst + " " + r.beneLast);
        d.addProperty("currency", r.currency);
        d.addProperty("refno", r.refNo);
        d.addProperty("remitterName", r.remitterFirst + " " + r.remitterLast);
        d.addProperty("serviceDescription", "Cash pickup at " + center(r.center)[1]);
        d.addProperty("statusDesc", statusName(r.status));
        JsonObject o = reply(OK, "");
        o.add("txnDetails", d);
        return o;
    }

    // ---- cash-pickup remittances -------------------------------------------------------------

    static String[] center(String code) {
        for (String[] c : PICKUP_CENTERS) if (c[0].equals(code)) return c;
        return null;
    }

    static String statusName(String status) {
        switch (status) {
            case "3": return "Ready for pickup";
            case "0": return "Paid out";
            case "4": return "Refunded";
            default: return "Unknown";
        }
    }

    JsonObject pickupCenters(JsonObject in) {
        JsonArray list = new JsonArray();
        for (String[] c : PICKUP_CENTERS) {
            JsonObject x = new JsonObject();
            x.addProperty("courierCode", c[0]);
            x.addProperty("courierName", c[1]);
            x.addProperty("courierFee", c[2]);
            x.addProperty("courierNotes", c[3]);
            list.add(x);
        }
        JsonObject o = reply(OK, "");
        o.add("pickupCenters", list);
        o.addProperty("minAmount", PICKUP_MIN);
        o.addProperty("maxAmount", PICKUP_MAX);
        return o;
    }

    JsonObject transmit(Session s, JsonObject in) {
        Customer c = s.customer;
        if (c.userType.equals("N") || c.userType.equals("C")) return reply(FAILED, "Your access does not allow this transaction.");
        Account a = transfers.own(s, str(in, "acctNo"));
        if (a == null || a.isLoan() || !a.currency.equals("PHP")) return reply(FAILED, "Please select a peso account.");
        BigDecimal amount = TransferServices.amount(str(in, "amount"));
        if (amount == null || amount.compareTo(PICKUP_MIN) < 0 || amount.compareTo(PICKUP_MAX) > 0)
            return reply(FAILED, "The amount must be from " + money(PICKUP_MIN) + " to " + money(PICKUP_MAX) + ".");
        String[] center = center(str(in, "pickupCenter"));
        if (center == null) return reply(FAILED, "Please select a pickup centre.");
        boolean self = "Y".equalsIgnoreCase(str(in, "selfBeneFlag"));
        if (!self && (blank(str(in, "beneLastName")) || blank(str(in, "beneFirstName"))))
            return reply(FAILED, "Please enter the beneficiary's name.");
        BigDecimal fee = new BigDecimal(center[2]);
        if (a.available().compareTo(amount.add(fee)) < 0) return reply(FAILED, "Insufficient balance.");
        JsonObject problem = transfers.tokenProblem(c, amount, str(in, "token"));
        if (problem != null) return problem;
        Remittance r = new Remittance();
        r.refNo = bank.nextRef("RM");
        r.customer = c;
        r.account = a;
        r.remitterFirst = c.firstName;
        r.remitterLast = c.lastName;
        r.beneFirst = self ? c.firstName : str(in, "beneFirstName").trim();
        r.beneLast = self ? c.lastName : str(in, "beneLastName").trim();
        r.contact = str(in, "beneContactNo");
        r.purpose = str(in, "remPurpose");
        r.center = center[0];
        r.amount = amount;
        r.fee = fee;
        r.sent = r.updated = bank.now();
        remittances.put(r.refNo, r);
        bank.post(a, amount, BigDecimal.ZERO, "CASH PICKUP REMITTANCE " + r.refNo, r.refNo, "RMT", "OT");
        bank.post(a, fee, BigDecimal.ZERO, "REMITTANCE FEE " + r.refNo, r.refNo, "FEE", "O");
        JsonObject o = reply(OK, "");
        o.addProperty("refNo", r.refNo);
        o.addProperty("status", r.status);
        o.addProperty("statusName", statusName(r.status));
        o.addProperty("statusDate", r.updated.format(DAY));
        return o;
    }

    JsonObject outstanding(Session s) {
        JsonArray list = new JsonArray();
        for (Remittance r : remittances.values()) {
            if (r.customer != s.customer || !r.status.equals("3")) continue;
            JsonObject x = new JsonObject();
            x.addProperty("beneficiaryName", r.beneFirst + " " + r.beneLast);
            x.addProperty("txnDate", r.sent.format(STAMP));
            x.addProperty("pickupCenter", center(r.center)[1]);
            x.addProperty("refno", r.refNo);
            x.addProperty("ebrefno", r.refNo);
            x.addProperty("remPurpose", r.purpose);
            x.addProperty("status", r.status);
            x.addProperty("statusMessage", statusName(r.status));
            x.addProperty("transactionAmt", money(r.amount));
            x.addProperty("updateDate", r.updated.format(STAMP));
            x.addProperty("acctno", r.account.number);
            list.add(x);
        }
        JsonObject o = reply(OK, "");
        o.add("outstandingTxns", list);
        return o;
    }

    /** Refunds the amount (not the fee) of a remittance still waiting for pickup. */
    JsonObject refund(Session s, JsonObject in) {
        String refNo = str(in, "refno");
        Remittance r = refNo == null ? null : remittances.get(refNo.trim());
        if (r == null || r.customer != s.customer) return reply(FAILED, "Remittance not found.");
        if (!r.status.equals("3")) return reply(FAILED, "This remittance can no longer be refunded.");
        JsonObject problem = transfers.tokenProblem(s.customer, r.amount, str(in, "token"));
        if (problem != null) return problem;
        r.status = "4";
        r.updated = bank.now();
        bank.post(r.account, BigDecimal.ZERO, r.amount, "REMITTANCE REFUND " + r.refNo, r.refNo, "RFD", "IT");
        return reply(OK, "The remittance has been refunded.");
    }
}
