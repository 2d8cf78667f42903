// Stands in for the bank's SOAP 1.1 credit-card services around the cardholder's online access
// and statements: sign-up (submitSignUp, a one-time PIN, then submitSignUpLoginDetails), the
// forgotten user ID (submitForgotUserId, then the PIN), PIN checks and resends (validateOTP,
// resendOTP), the forgotten password (submitForgotPassword: a temporary password that must be
// changed at the next login), password changes before and after login (submitForceChangePassword,
// submitChangePassword), the credential check before fingerprint login
// (validateLoginForFingerprint), card activation (activateCard), the promotions (getPromos), the
// card's transactions (getTransactionHistoryByCard), its statement dates and statements as PDF
// (getSOADateList, downloadSOA). The PINs go by SMS to the holder's mobile (the bank's outbox).
// Also a logged-in depositor's credit-card application (JSON newApplyCC) and the upload of its
// ID documents (SOAP uploadCCDocument).
package stubs.bank;

import com.google.gson.JsonObject;

import org.w3c.dom.Element;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.bank.Bank.Card;
import stubs.bank.Bank.Customer;
import stubs.bank.Bank.Message;
import stubs.bank.Bank.Session;
import stubs.bank.Bank.State;
import stubs.bank.Bank.Txn;
import stubs.bank.SoapServices.Fields;

import static stubs.bank.SoapServices.envelope;
import static stubs.bank.SoapServices.operationElement;
import static stubs.bank.SoapServices.text;

public class CardAccountServices {

    /** The card promotions: carousel (C) or list (L), name, description, image, page. */
    static final String[][] PROMOS = {
            {"C", "Double points weekend", "Earn 2 points for every 20.00 spent on weekends.", "promo/double-points.png", "https://cards.example/promos/double-points"},
            {"C", "0% installment at Kestrel Motors", "Pay car services in 6 months at no interest.", "promo/kestrel.png", "https://cards.example/promos/kestrel"},
            {"L", "Northfield Grocery 5% rebate", "5% back on groceries of 3,000.00 or more.", "promo/northfield.png", "https://cards.example/promos/northfield"},
            {"L", "Orion Fuel discount", "1.50 off a litre every Tuesday.", "promo/orion.png", "https://cards.example/promos/orion"},
    };
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("MM/dd/yyyy");

    private final Bank bank;
    private final SecureRandom random = new SecureRandom();
    /** PINs sent, by reference: contract no., PIN, purpose (SIGNUP / USERID), verified Y/N. */
    private final Map<String, String[]> otps = new LinkedHashMap<>();

    CardAccountServices(Bank bank) {
        this.bank = bank;
    }

    static boolean serves(String op) {
        switch (op == null ? "" : op) {
            case "activateCard": case "validateLoginForFingerprint": case "submitForceChangePassword":
            case "submitChangePassword": case "submitForgotPassword": case "submitForgotUserId":
            case "submitSignUp": case "submitSignUpLoginDetails": case "validateOTP": case "resendOTP":
            case "getPromos": case "getTransactionHistoryByCard": case "getSOADateList": case "downloadSOA":
            case "uploadCCDocument":
                return true;
            default:
                return false;
        }
    }

    String handle(String name, String xml) {
        Element op = operationElement(xml);
        switch (name) {
            case "activateCard": return envelope(op, activate(op));
            case "validateLoginForFingerprint": return envelope(op, checkLogin(op));
            case "submitForceChangePassword": return envelope(op, forceChange(op));
            case "submitChangePassword": return envelope(op, change(op));
            case "submitForgotPassword": return envelope(op, forgotPassword(op));
            case "submitForgotUserId": return envelope(op, identify(op, "USERID"));
            case "submitSignUp": return envelope(op, identify(op, "SIGNUP"));
            case "submitSignUpLoginDetails": return envelope(op, signUpLogin(op));
            case "validateOTP": return envelope(op, validateOtp(op));
            case "resendOTP": return envelope(op, resendOtp(op));
            case "getPromos": return envelope(op, promos());
            case "getTransactionHistoryByCard": return envelope(op, history(op));
            case "getSOADateList": return envelope(op, statementDates(op));
            case "downloadSOA": return envelope(op, statement(op));
            case "uploadCCDocument": return envelope(op, uploadDocument(op));
            default: return null;
        }
    }

    /** The PIN sent under this reference, for tests. */
    public String otp(String refNo) {
        String[] o = otps.get(refNo);
        return o == null ? null : o[1];
    }

    private static Fields refused(String message) {
        return new Fields().put("errCode", "1").put("errMsg", message);
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** The card ending in these six digits whose holder has this e-mail and mobile number. */
    private Card card(Element op) {
        String last6 = text(op, "cardNoLastSixDigits"), email = text(op, "emailAddress"), mobile = text(op, "mobileNo");
        if (blank(last6) || blank(email) || blank(mobile)) return null;
        for (Card k : bank.cards.values())
            if (k.cardNumber.endsWith(last6.trim()) && email.trim().equalsIgnoreCase(k.owner.email) && mobile.trim().equals(k.owner.mobile)) return k;
        return null;
    }

    private Session session(Element op) {
        Session s = bank.session(text(op, "sessionId"), State.ACTIVE);
        return s != null && s.card ? s : null;
    }

    /** The session customer's card named by cardNo (full, masked or its last digits), or their first card. */
    private Card cardOf(Session s, String cardNo) {
        String tail = cardNo == null ? "" : cardNo.replaceAll("\\D", "");
        tail = tail.length() > 4 ? tail.substring(tail.length() - 4) : tail;
        for (Card k : bank.cards.values())
            if (k.owner == s.customer && (tail.isEmpty() || k.cardNumber.endsWith(tail))) return k;
        for (Card k : bank.cards.values()) if (k.owner == s.customer) return k;
        return null;
    }

    private String sendOtp(Card k, String purpose) {
        String ref = bank.nextRef("CO");
        String pin = String.format("%06d", random.nextInt(1_000_000));
        otps.put(ref, new String[]{k.contractNo, pin, purpose, "N"});
        bank.send(k.owner.mobile, "Your credit card verification code is " + pin + " [Ref. No. " + ref + "].");
        return ref;
    }

    private static String passwordProblem(String current, String next, String confirm) {
        if (next == null || next.length() < 8) return "The new password needs at least 8 characters.";
        if (!next.equals(confirm)) return "The new passwords do not match.";
        if (next.equals(current)) return "The new password must differ from the current one.";
        return null;
    }

    // ---- access -----------------------------------------------------------------------------

    /** Sign-up (SIGNUP) or forgotten user ID (USERID): the card and holder must match; a PIN is sent. */
    Fields identify(Element op, String purpose) {
        Card k = card(op);
        if (k == null) return refused("The card details, e-mail address and mobile number do not match our records.");
        if (purpose.equals("USERID") && k.owner.cardUserId == null) return refused("This card is not yet enrolled. Please sign up.");
        String ref = sendOtp(k, purpose);
        return new Fields().put("errCode", "0").put("errMsg", "").put("refNo", ref).put("contractNo", k.contractNo);
    }

    Fields validateOtp(Element op) {
        String ref = text(op, "refno");
        String[] o = ref == null ? null : otps.get(ref.trim());
        String contract = text(op, "contractNo");
        if (o == null || (!blank(contract) && !contract.trim().equals(o[0]))) return refused("The verification code has expired. Please request a new one.");
        String code = text(op, "otpCode");
        if (code == null || !code.trim().equals(o[1])) return refused("The verification code is wrong.");
        o[3] = "Y";
        Card k = bank.cards.get(o[0]);
        if (o[2].equals("USERID")) {
            k.owner.messages.add(new Message("Your credit card user ID", "Your credit card online user ID is " + k.owner.cardUserId + "."));
            otps.remove(ref.trim());
        }
        return new Fields().put("errCode", "0").put("errMsg", "");
    }

    Fields resendOtp(Element op) {
        String ref = text(op, "refNo");
        String[] o = ref == null ? null : otps.get(ref.trim());
        String mobile = text(op, "mobileNo");
        if (o == null) return refused("Please start again.");
        Card k = bank.cards.get(o[0]);
        if (mobile != null && !mobile.trim().equals(k.owner.mobile)) return refused("The mobile number does not match our records.");
        o[1] = String.format("%06d", random.nextInt(1_000_000));
        o[3] = "N";
        bank.send(k.owner.mobile, "Your credit card verification code is " + o[1] + " [Ref. No. " + ref.trim() + "].");
        return new Fields().put("errCode", "0").put("errMsg", "");
    }

    /** After a verified sign-up PIN: the holder's user ID and password (new, or replacing the old ones). */
    Fields signUpLogin(Element op) {
        Card k = card(op);
        if (k == null) return refused("The card details, e-mail address and mobile number do not match our records.");
        String[] verified = null;
        for (Map.Entry<String, String[]> e : otps.entrySet())
            if (e.getValue()[0].equals(k.contractNo) && e.getValue()[2].equals("SIGNUP") && e.getValue()[3].equals("Y")) verified = e.getValue();
        if (verified == null) return refused("Please verify your mobile number first.");
        String user = text(op, "username"), password = text(op, "password");
        if (blank(user) || user.trim().length() < 6) return refused("The user ID needs at least 6 characters.");
        Customer other = bank.byCardUser(user);
        if (other != null && other != k.owner) return refused("This user ID is taken.");
        String problem = passwordProblem(null, password, text(op, "confirmPassword"));
        if (problem != null) return refused(problem);
        k.owner.cardUserId = user.trim();
        k.owner.cardPassword = password;
        k.owner.cardPasswordChanged = bank.clock.instant();
        otps.values().removeIf(o -> o == null || (o[0].equals(k.contractNo) && o[2].equals("SIGNUP")));
        return new Fields().put("errCode", "0").put("errMsg", "");
    }

    /** A temporary password goes to the holder's messages; it counts as expired, so the next login asks for a new one. */
    Fields forgotPassword(Element op) {
        Card k = card(op);
        String user = text(op, "userName");
        if (k == null || user == null || k.owner.cardUserId == null || !k.owner.cardUserId.equalsIgnoreCase(user.trim()))
            return refused("The user ID and card details do not match our records.");
        String temp = "Tmp" + String.format("%06d", random.nextInt(1_000_000)) + "!";
        k.owner.cardPassword = temp;
        k.owner.cardPasswordChanged = Instant.EPOCH;
        k.owner.messages.add(new Message("Credit card temporary password", "Your temporary password is " + temp + ". Please change it when you log in."));
        return new Fields().put("errCode", "0").put("errMsg", "");
    }

    Fields forceChange(Element op) {
        Customer c = bank.byCardUser(text(op, "userName"));
        String old = text(op, "oldPassword");
        if (c == null || old == null || !old.equals(c.cardPassword)) return refused("Invalid user ID or password.");
        String next = text(op, "newPassword");
        String problem = passwordProblem(c.cardPassword, next, text(op, "confirmNewPassword"));
        if (problem != null) return refused(problem);
        c.cardPassword = next;
        c.cardPasswordChanged = bank.clock.instant();
        return new Fields().put("errCode", "0").put("errMsg", "");
    }

    Fields change(Element op) {
        Session s = session(op);
        if (s == null) return SoapServices.cardSessionTimeout();
        Customer c = s.customer;
        String old = text(op, "oldPassword");
        if (old == null || !old.equals(c.cardPassword)) return refused("The current password is wrong.");
        String next = text(op, "newPassword");
        String problem = passwordProblem(c.cardPassword, next, text(op, "confirmNewPassword"));
        if (problem != null) return refused(problem);
        c.cardPassword = next;
        c.cardPasswordChanged = bank.clock.instant();
        return new Fields().put("errCode", "0").put("errMsg", "");
    }

    Fields checkLogin(Element op) {
        Customer c = bank.byCardUser(text(op, "userName"));
        String password = text(op, "password");
        if (c == null || password == null || !password.equals(c.cardPassword)) return new Fields().put("errCode", "-1").put("errMsg", "Invalid user ID or password.");
        return new Fields().put("errCode", "0").put("errMsg", "");
    }

    /** The holder confirms the card by its last six digits and expiry (MM/yy); once only. */
    Fields activate(Element op) {
        Card k = card(op);
        if (k == null) return refused("The card details, e-mail address and mobile number do not match our records.");
        String expiry = text(op, "cardExpiryDate");
        if (expiry == null || !expiry.replace(" ", "").equals("12/29")) return refused("The expiry date does not match the card.");
        if (k.activated) return refused("This card is already activated.");
        k.activated = true;
        if (k.status.equals("Not Active")) k.status = "Open";
        return new Fields().put("errCode", "0").put("errMsg", "");
    }

    // ---- promotions, history and statements ------------------------------------------------------

    Fields promos() {
        Fields carousel = new Fields(), list = new Fields();
        for (String[] p : PROMOS) {
            String item = new Fields().put("name", p[1]).put("description", p[2]).put("imageUrl", p[3]).put("detailsUrl", p[4]).sb.toString();
            if (p[0].equals("C")) carousel.raw("<carousel>" + item + "</carousel>");
            else list.raw("<promos>" + item + "</promos>");
        }
        return new Fields().put("errCode", "0").put("errMsg", "")
                .raw("<carouselList>" + carousel.sb + "</carouselList>").raw("<promoList>" + list.sb + "</promoList>");
    }

    /** The card's charges since its last statement date, newest first. */
    Fields history(Element op) {
        Session s = session(op);
        if (s == null) return SoapServices.cardSessionTimeout();
        Card k = cardOf(s, text(op, "cardNo"));
        if (k == null) return refused("No card is linked to this user.");
        LocalDate from = lastStatement(bank.now().toLocalDate());
        Fields rows = new Fields();
        BigDecimal total = BigDecimal.ZERO;
        for (int i = k.history.size() - 1; i >= 0; i--) {
            Txn t = k.history.get(i);
            if (!t.date.toLocalDate().isAfter(from)) continue;
            total = total.add(t.debit);
            rows.raw("<tranHistDet>" + new Fields().put("amount", DepositServices.money(t.debit)).put("description", t.description)
                    .put("postDate", t.date.toLocalDate().format(DAY)).put("transactionDate", t.date.toLocalDate().format(DAY)).sb + "</tranHistDet>");
        }
        return new Fields().put("errCode", "0").put("errMsg", "").put("totPurchasesDebit", DepositServices.money(total)).raw(rows.sb.toString());
    }

    /** Statements are cut on the 5th (as getContractDetails shows). */
    static LocalDate lastStatement(LocalDate today) {
        return today.withDayOfMonth(5).isAfter(today) ? today.minusMonths(1).withDayOfMonth(5) : today.withDayOfMonth(5);
    }

    /** The statement dates from the card's first charge to the last one cut, newest first (at most 12). */
    Fields statementDates(Element op) {
        Session s = session(op);
        if (s == null) return SoapServices.cardSessionTimeout();
        Card k = cardOf(s, text(op, "cardNo"));
        if (k == null) return refused("No card is linked to this user.");
        Fields list = new Fields();
        if (!k.history.isEmpty()) {
            LocalDate first = k.history.get(0).date.toLocalDate();
            LocalDate d = lastStatement(bank.now().toLocalDate());
            for (int n = 0; n < 12 && !d.isBefore(first); n++, d = d.minusMonths(1))
                list.raw("<soaDateList>" + new Fields().put("soaDate", d.toString()).sb + "</soaDateList>");
        }
        return new Fields().put("errCode", "0").put("errMsg", "").raw(list.sb.toString());
    }

    /** The statement cut on soaDate (yyyy-MM-dd): the month's charges, as a base64 PDF. */
    Fields statement(Element op) {
        Session s = session(op);
        if (s == null) return SoapServices.cardSessionTimeout();
        Card k = cardOf(s, text(op, "cardNo"));
        if (k == null) return refused("No card is linked to this user.");
        LocalDate cut;
        try {
            cut = LocalDate.parse(String.valueOf(text(op, "soaDate")).trim());
        } catch (DateTimeParseException e) {
            return refused("Please choose a statement date.");
        }
        if (cut.getDayOfMonth() != 5 || cut.isAfter(lastStatement(bank.now().toLocalDate()))) return refused("No statement was cut on this date.");
        LocalDate from = cut.minusMonths(1);
        List<String> lines = new ArrayList<>();
        lines.add("CREDIT CARD STATEMENT  " + cut);
        lines.add(k.owner.fullName().toUpperCase() + "   card " + k.cardNumber.substring(0, 6) + "******" + k.cardNumber.substring(k.cardNumber.length() - 4));
        lines.add("Credit limit " + DepositServices.money(k.limit));
        BigDecimal total = BigDecimal.ZERO;
        for (Txn t : k.history) {
            LocalDate d = t.date.toLocalDate();
            if (!d.isAfter(from) || d.isAfter(cut)) continue;
            total = total.add(t.debit);
            lines.add(d.format(DAY) + "  " + t.description + "  " + DepositServices.money(t.debit));
        }
        lines.add("Total charges this period " + DepositServices.money(total));
        lines.add("Payment due " + cut.plusDays(20));
        return new Fields().put("errCode", "0").put("errMsg", "")
                .put("soaBytes", Base64.getEncoder().encodeToString(AccountServices.pdf(lines)));
    }

    // ---- applying for a card --------------------------------------------------------------------

    /**
     * JSON newApplyCC from a logged-in depositor (session in sessionDto): files the application
     * (one pending at a time) and answers its refno, which the document uploads name.
     */
    JsonObject newApplication(JsonObject in) {
        String id = in.has("sessionDto") && in.get("sessionDto").isJsonObject() ? DepositServices.sessionId(in.getAsJsonObject("sessionDto")) : DepositServices.sessionId(in);
        Session s = bank.session(id, State.ACTIVE);
        if (s == null || s.card) return DepositServices.reply(DepositServices.SESSION_TIMEOUT, "Your session has expired. Please log in again.");
        String type = DepositServices.str(in, "cardType"), name = DepositServices.str(in, "nameOnCard");
        if (blank(type)) return DepositServices.reply(DepositServices.FAILED, "Please choose a card.");
        if (blank(name) || name.trim().length() > 26) return DepositServices.reply(DepositServices.FAILED, "Please enter the name on the card (at most 26 characters).");
        if (blank(DepositServices.str(in, "deliverCardTo"))) return DepositServices.reply(DepositServices.FAILED, "Please choose where to deliver the card.");
        for (Bank.Request r : bank.requests.values())
            if (r.kind.equals("CARD_APPLICATION") && r.customer == s.customer && r.status.equals("PENDING"))
                return DepositServices.reply(DepositServices.FAILED, "You already have a credit card application in process (" + r.refNo + ").");
        Bank.Request r = bank.file("CARD_APPLICATION", s.customer, "CA");
        for (String key : in.keySet())
            if (!key.equals("sessionDto") && in.get(key).isJsonPrimitive()) r.details.put(key, in.get(key).getAsString());
        r.details.put("documents", "0");
        JsonObject out = DepositServices.reply(DepositServices.OK, "Your credit card application has been received.");
        out.addProperty("refno", r.refNo);
        return out;
    }

    /** An ID document (base64 in files) for a filed card application. */
    Fields uploadDocument(Element op) {
        String ref = text(op, "appRefNo");
        Bank.Request r = ref == null ? null : bank.requests.get(ref.trim().toUpperCase());
        if (r == null || !r.kind.equals("CARD_APPLICATION"))
            return new Fields().put("errorCode", "1").put("errorMessage", "No credit card application has this reference number.");
        String file = text(op, "files");
        if (blank(file)) return new Fields().put("errorCode", "1").put("errorMessage", "The document is empty.");
        try {
            Base64.getMimeDecoder().decode(file);
        } catch (IllegalArgumentException e) {
            return new Fields().put("errorCode", "1").put("errorMessage", "The document could not be read.");
        }
        int n = Integer.parseInt(r.details.getOrDefault("documents", "0")) + 1;
        r.details.put("documents", String.valueOf(n));
        r.details.put("document" + n, String.valueOf(text(op, "idType")));
        return new Fields().put("errorCode", "0").put("errorMessage", "").put("appRefNo", r.refNo);
    }
}
