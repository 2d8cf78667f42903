// Stands in for the bank's JSON services behind identity and security: online enrolment (account
// and username check, the enrolment form, ID and selfie uploads, confirmation, PhilSys checks),
// forgotten-password recovery (user details, security answers, one-time PIN, new password),
// password, e-mail and mobile-number changes, the password check before fingerprint login is
// turned on, and the soft token (status, activation password, replacement, onboarding e-mail).
// Everything is computed from the bank's records: an enrolment gives an existing account's owner
// a username and password, a recovery sets the password the next login checks.
package stubs.bank;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import stubs.bank.Bank.Account;
import stubs.bank.Bank.Customer;
import stubs.bank.Bank.Message;
import stubs.bank.Bank.Request;
import stubs.bank.Bank.Session;
import stubs.bank.Bank.State;

import static stubs.bank.DepositServices.FAILED;
import static stubs.bank.DepositServices.OK;
import static stubs.bank.DepositServices.TOKEN_RESYNC;
import static stubs.bank.DepositServices.QUESTIONS;
import static stubs.bank.DepositServices.blank;
import static stubs.bank.DepositServices.reply;
import static stubs.bank.DepositServices.sessionId;
import static stubs.bank.DepositServices.str;
import static stubs.bank.DepositServices.timeout;

public class IdentityServices {

    /** checkAcctNoUsername: the username is already someone's (the app shows the message in a dialog). */
    static final int USERNAME_TAKEN = -1104;
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final Bank bank;
    private final Random random = new Random();
    /** Password resets in progress by OTP reference: the customer and the PIN sent to them. */
    final Map<String, String[]> resets = new LinkedHashMap<>();
    /** Soft-token activation passwords handed out, by customer number: password, expiry. */
    final Map<String, String[]> activations = new LinkedHashMap<>();
    /** Account owners without online banking yet, by customer number. */
    final Map<String, Customer> notEnrolled = new LinkedHashMap<>();

    IdentityServices(Bank bank) {
        this.bank = bank;
        // An account owner who has not enrolled for online banking yet.
        Customer lorna = new Customer();
        lorna.cif = "C0101";
        lorna.firstName = "Lorna";
        lorna.middleName = "Cruz";
        lorna.lastName = "Santos";
        lorna.birthdate = LocalDate.of(1990, 3, 15);
        lorna.email = "lorna@example.com";
        lorna.mobile = "09175551234";
        // Kept out of the customer list (which is looked up by username) until enrolment.
        notEnrolled.put(lorna.cif, lorna);
        Account a = new Account();
        a.number = "001230007789";
        a.owner = lorna;
        a.productType = "Savings";
        a.accountTypeName = "Savings";
        a.accountType = "SA";
        a.productCode = 10;
        a.branchId = "101";
        a.branchName = "Quezon Avenue";
        a.alias = "Savings 7789";
        a.ledger = new BigDecimal("15000.00");
        bank.accounts.put(a.number, a);
    }

    static boolean serves(String op) {
        switch (op) {
            case "checkAcctNoUsername": case "enrollUser": case "uploadImage": case "confirmEnrollment":
            case "philsysVerify": case "philsysVerifyQR":
            case "validateUserInfo": case "answerSecurityQuestions": case "resendOtp": case "sendNewPassword":
            case "changePassword": case "changeEmail": case "changeMobileNumber": case "validatePassword":
            case "getSoftTokenStatus": case "getSoftTokenPassword": case "replaceSoftToken": case "resendOnboardingEmail":
                return true;
            default:
                return false;
        }
    }

    /** Tells the calls that come through a shared path by the fields only their request has. */
    static String guess(JsonObject in) {
        if (!in.has("session") || !in.has("tokenNo")) return null;
        if (in.has("emailAddress") && in.size() == 3) return "changeEmail";
        if (in.has("mobile") && in.size() == 3) return "changeMobileNumber";
        if (in.has("oldPassword") && in.has("newPassword") && in.size() == 4) return "changePassword";
        if (in.has("username") && in.has("password") && in.size() == 4) return "validatePassword";
        return null;
    }

    JsonObject handle(String op, JsonObject in) {
        switch (op) {
            case "checkAcctNoUsername": return checkAcctNoUsername(in);
            case "enrollUser": return enrollUser(in);
            case "confirmEnrollment": return confirmEnrollment(in);
            case "philsysVerify": case "philsysVerifyQR": return philsysVerify(in, op.endsWith("QR"));
            case "validateUserInfo": return validateUserInfo(in);
            case "answerSecurityQuestions": return answerSecurityQuestions(in);
            case "resendOtp": return resendOtp(in);
            case "sendNewPassword": return sendNewPassword(in);
            default: break;
        }
        Session s = bank.session(sessionId(in), State.ACTIVE);
        if (s == null) return timeout();
        Customer c = s.customer;
        switch (op) {
            case "changePassword": return changePassword(c, in);
            case "changeEmail": return changeEmail(c, in);
            case "changeMobileNumber": return changeMobileNumber(c, in);
            case "validatePassword": return validatePassword(c, in);
            case "getSoftTokenStatus": return softTokenStatus(c);
            case "getSoftTokenPassword": return softTokenPassword(c);
            case "replaceSoftToken": return replaceSoftToken(c);
            case "resendOnboardingEmail": return resendOnboardingEmail(c);
            default: return reply(FAILED, "Unknown operation " + op + ".");
        }
    }

    // ---- enrolment ------------------------------------------------------------------------

    JsonObject checkAcctNoUsername(JsonObject in) {
        String username = str(in, "username"), acctno = str(in, "acctno");
        Account a = acctno == null ? null : bank.accounts.get(acctno.trim());
        if (a == null) return reply(FAILED, "The account number you have entered does not exist.");
        if (a.owner.username != null) return reply(FAILED, "This account is already enrolled in online banking.");
        if (bank.byUsername(username) != null) return reply(USERNAME_TAKEN, "The username " + username.trim() + " is already taken. Please choose another one.");
        if (blank(username) || username.trim().length() < 6) return reply(FAILED, "The username must have at least 6 characters.");
        return reply(OK, "");
    }

    JsonObject enrollUser(JsonObject in) {
        JsonObject check = checkAcctNoUsername(in);
        if (check.get("code").getAsInt() != OK) return check;
        Customer c = bank.accounts.get(str(in, "acctno").trim()).owner;
        LocalDate birth;
        try {
            birth = LocalDate.parse(String.valueOf(str(in, "birthdate")).trim(), DateTimeFormatter.ofPattern("yyyy/MM/dd"));
        } catch (DateTimeParseException e) {
            return reply(FAILED, "Please enter your birth date.");
        }
        if (!c.firstName.equalsIgnoreCase(String.valueOf(str(in, "firstName")).trim())
                || !c.lastName.equalsIgnoreCase(String.valueOf(str(in, "lastName")).trim())
                || !birth.equals(c.birthdate))
            return reply(FAILED, "The details you have entered do not match our records for this account.");
        String mobile = str(in, "mobile");
        if (mobile == null || !mobile.trim().matches("09\\d{9}")) return reply(FAILED, "Please enter a valid mobile number.");
        Request r = new Request();
        r.refNo = bank.nextRef("EN");
        r.kind = "ENROLMENT";
        r.status = "PENDING";
        r.customer = c;
        r.filed = bank.now();
        r.details.put("username", str(in, "username").trim());
        r.details.put("email", String.valueOf(str(in, "email")).trim());
        r.details.put("mobile", mobile.trim());
        r.details.put("eVerifyRefNo", blank(str(in, "eVerifyRefNo")) ? "" : str(in, "eVerifyRefNo"));
        bank.requests.put(r.refNo, r);
        JsonObject o = reply(OK, "");
        o.addProperty("refNo", r.refNo);
        return o;
    }

    /** A multipart upload: its text parts by name, and the size of its file part. */
    JsonObject uploadMultipart(String contentType, String body) {
        int at = contentType.indexOf("boundary=");
        if (at < 0) return reply(FAILED, "Malformed upload.");
        String boundary = "--" + contentType.substring(at + 9).replace("\"", "").trim();
        Map<String, String> fields = new LinkedHashMap<>();
        int fileBytes = 0;
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split), value = part.substring(split + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!m.find()) continue;
            if (head.contains("filename=")) fileBytes = value.length();
            else fields.put(m.group(1), value.trim());
        }
        return uploadImage(fields, fileBytes);
    }

    /** uploadImage (multipart): refNo, documentType (ID_FRONT, ID_BACK, IDSupp, SELFIE) and the file. */
    JsonObject uploadImage(Map<String, String> fields, int fileBytes) {
        Request r = fields.get("refNo") == null ? null : bank.requests.get(fields.get("refNo").trim());
        if (r == null || !r.kind.equals("ENROLMENT") || !r.status.equals("PENDING")) return reply(FAILED, "Enrollment reference not found.");
        String type = fields.get("documentType");
        if (type == null || !type.matches("ID_FRONT|ID_BACK|IDSupp|SELFIE")) return reply(FAILED, "Unknown document type.");
        if (fileBytes == 0) return reply(FAILED, "The image is empty.");
        r.details.put("image." + type, fileBytes + " bytes, " + fields.getOrDefault("idType", ""));
        return reply(OK, "Image received.");
    }

    JsonObject confirmEnrollment(JsonObject in) {
        Request r = str(in, "refNo") == null ? null : bank.requests.get(str(in, "refNo").trim());
        if (r == null || !r.kind.equals("ENROLMENT")) return reply(FAILED, "Enrollment reference not found.");
        if (!r.status.equals("PENDING")) return reply(FAILED, "This enrollment has already been confirmed.");
        if (!"S".equals(str(in, "status"))) {
            r.status = "CANCELLED";
            return reply(OK, "Enrollment cancelled.");
        }
        boolean everify = !r.details.get("eVerifyRefNo").isEmpty();
        if (!r.details.containsKey("image.SELFIE") || (!everify && !r.details.containsKey("image.ID_FRONT")))
            return reply(FAILED, "Please upload your ID and selfie first.");
        Customer c = r.customer;
        if (bank.byUsername(r.details.get("username")) != null) return reply(FAILED, "The username is already taken.");
        c.username = r.details.get("username");
        notEnrolled.remove(c.cif);
        bank.customers.put(c.cif, c);
        c.email = r.details.get("email");
        c.mobile = r.details.get("mobile");
        // The first password is sent by e-mail; the first login then asks for a new one.
        c.password = "Temp" + (100000 + random.nextInt(900000));
        c.mustChangePassword = true;
        c.passwordChanged = bank.clock.instant();
        c.securityAnswers = new LinkedHashMap<>();
        c.messages.add(new Message("Welcome to online banking", "Your username is " + c.username + " and your temporary password is " + c.password + "."));
        r.status = "APPROVED";
        r.details.put("temporaryPassword", c.password);
        return reply(OK, "Your enrollment has been confirmed.");
    }

    /** PhilSys identity check: by names and birth date, or by the national ID card's QR value. */
    JsonObject philsysVerify(JsonObject in, boolean qr) {
        JsonObject data = in.has("verifyRequestDto") && in.get("verifyRequestDto").isJsonObject() ? in.getAsJsonObject("verifyRequestDto") : in;
        Customer found = null;
        java.util.List<Customer> everyone = new java.util.ArrayList<>(bank.customers.values());
        everyone.addAll(notEnrolled.values());
        for (Customer c : everyone) {
            if (qr) {
                if (("PSN" + c.cif).equalsIgnoreCase(String.valueOf(str(data, "value")).trim())) found = c;
            } else if (c.firstName.equalsIgnoreCase(String.valueOf(str(data, "first_name")).trim())
                    && c.lastName.equalsIgnoreCase(String.valueOf(str(data, "last_name")).trim())
                    && c.birthdate.toString().equals(str(data, "birth_date"))) {
                found = c;
            }
        }
        if (found == null) return reply(FAILED, "No matching PhilSys record.");
        JsonObject o = reply(OK, "");
        JsonObject d = new JsonObject();
        d.addProperty("code", "PSN" + found.cif);
        d.addProperty("reference", bank.nextRef("EV"));
        d.addProperty("first_name", found.firstName);
        d.addProperty("middle_name", found.middleName);
        d.addProperty("last_name", found.lastName);
        d.addProperty("full_name", found.fullName());
        d.addProperty("birth_date", found.birthdate.toString());
        d.addProperty("email", found.email);
        // PhilSys gives the mobile number with the country code (63...), which the app strips
        d.addProperty("mobile_number", "63" + found.mobile.substring(1));
        o.add("data", d);
        o.addProperty("eVerifyDate", bank.now().format(STAMP));
        o.addProperty("eVerifyRefNo", d.get("reference").getAsString());
        return o;
    }

    // ---- forgotten password ---------------------------------------------------------------

    JsonObject validateUserInfo(JsonObject in) {
        Customer c = bank.byUsername(str(in, "username"));
        if (c == null || !String.valueOf(c.email).equalsIgnoreCase(String.valueOf(str(in, "email")).trim())
                || !String.valueOf(c.mobile).equals(String.valueOf(str(in, "mobile")).trim()))
            return reply(FAILED, "The details you have entered do not match our records.");
        if (c.securityAnswers == null || c.securityAnswers.isEmpty())
            return reply(FAILED, "You have no security questions yet. Please visit a branch to reset your password.");
        JsonArray questions = new JsonArray();
        for (Integer q : c.securityAnswers.keySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("questionNo", q);
            item.addProperty("question", q < QUESTIONS.length ? QUESTIONS[q] : "Question " + q);
            questions.add(item);
        }
        JsonObject o = reply(OK, "");
        o.add("questions", questions);
        return o;
    }

    JsonObject answerSecurityQuestions(JsonObject in) {
        Customer c = bank.byUsername(str(in, "username"));
        if (c == null || c.securityAnswers == null) return reply(FAILED, "User not found.");
        int right = 0;
        for (int i = 1; i <= 3; i++) {
            String num = str(in, "question" + i + "Num"), ans = str(in, "question" + i + "Ans");
            try {
                String expected = c.securityAnswers.get(Integer.parseInt(String.valueOf(num).trim()));
                if (expected != null && ans != null && expected.equalsIgnoreCase(ans.trim())) right++;
            } catch (NumberFormatException ignored) {
            }
        }
        if (right < c.securityAnswers.size()) return reply(FAILED, "One or more of your answers are incorrect.");
        JsonObject o = reply(OK, "");
        o.addProperty("otpRefNo", newReset(c));
        o.addProperty("userType", c.userType);
        o.addProperty("withToken", c.hasToken() ? "Y" : "N");
        return o;
    }

    JsonObject resendOtp(JsonObject in) {
        String[] reset = resets.remove(String.valueOf(str(in, "otpRefNo")).trim());
        Customer c = bank.byUsername(str(in, "username"));
        if (reset == null || c == null || !reset[0].equals(c.cif)) return reply(FAILED, "The reset request has expired. Please start again.");
        JsonObject o = reply(OK, "");
        o.addProperty("otpRefNo", newReset(c));
        o.addProperty("userType", c.userType);
        o.addProperty("withToken", c.hasToken() ? "Y" : "N");
        return o;
    }

    JsonObject sendNewPassword(JsonObject in) {
        String ref = String.valueOf(str(in, "otpRefNo")).trim();
        String[] reset = resets.get(ref);
        Customer c = bank.byUsername(str(in, "username"));
        if (reset == null || c == null || !reset[0].equals(c.cif)) return reply(FAILED, "The reset request has expired. Please start again.");
        String code = str(in, "tokenOrOTP");
        if (c.hasToken()) {
            int check = bank.checkToken(c, code);
            if (check == Bank.TOKEN_OUT_OF_SYNC) return reply(TOKEN_RESYNC, "Your token is out of sync.");
            if (check != Bank.TOKEN_OK) return reply(FAILED, "The token code you have entered is invalid.");
        } else if (code == null || !reset[1].equals(code.trim())) {
            return reply(FAILED, "The verification code you have entered is invalid.");
        }
        String fresh = str(in, "newPassword");
        if (blank(fresh) || fresh.length() < 8) return reply(FAILED, "The new password must have at least 8 characters.");
        if (fresh.equals(c.password)) return reply(FAILED, "The new password must differ from the current one.");
        resets.remove(ref);
        c.password = fresh;
        c.passwordChanged = bank.clock.instant();
        c.mustChangePassword = false;
        return reply(OK, "Your password has been reset.");
    }

    /** Files a reset and sends its one-time PIN to the customer's mobile by SMS (the bank's outbox). */
    private String newReset(Customer c) {
        String ref = bank.nextRef("OTP");
        String pin = String.format("%06d", random.nextInt(1_000_000));
        resets.put(ref, new String[]{c.cif, pin});
        bank.send(c.mobile, "Your password reset verification code is " + pin + " [Ref. No. " + ref + "].");
        return ref;
    }

    /** The one-time PIN of a reset (what the customer receives by SMS), for tests. */
    public String otp(String otpRefNo) {
        String[] reset = resets.get(otpRefNo);
        return reset == null ? null : reset[1];
    }

    // ---- password, e-mail and mobile number -----------------------------------------------

    private JsonObject token(Customer c, String code) {
        if (!c.hasToken()) return null;
        if (blank(code)) return reply(165, "Please enter the code shown on your token.");
        int check = bank.checkToken(c, code);
        if (check == Bank.TOKEN_OUT_OF_SYNC) return reply(TOKEN_RESYNC, "Your token is out of sync.");
        if (check != Bank.TOKEN_OK) return reply(FAILED, "The token code you have entered is invalid.");
        return null;
    }

    JsonObject changePassword(Customer c, JsonObject in) {
        String old = str(in, "oldPassword"), fresh = str(in, "newPassword");
        if (old == null || !old.equals(c.password)) return reply(FAILED, "Your current password is incorrect.");
        JsonObject t = token(c, str(in, "tokenNo"));
        if (t != null) return t;
        if (blank(fresh) || fresh.length() < 8) return reply(FAILED, "The new password must have at least 8 characters.");
        if (fresh.equals(old)) return reply(FAILED, "The new password must differ from the current one.");
        c.password = fresh;
        c.passwordChanged = bank.clock.instant();
        return reply(OK, "Your password has been changed.");
    }

    JsonObject changeEmail(Customer c, JsonObject in) {
        String email = str(in, "emailAddress");
        if (email == null || !email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return reply(FAILED, "Please enter a valid e-mail address.");
        if (email.trim().equalsIgnoreCase(c.email)) return reply(FAILED, "This is already your e-mail address.");
        JsonObject t = token(c, str(in, "tokenNo"));
        if (t != null) return t;
        c.email = email.trim();
        return reply(OK, "Your e-mail address has been changed.");
    }

    JsonObject changeMobileNumber(Customer c, JsonObject in) {
        String mobile = str(in, "mobile");
        if (mobile == null || !mobile.trim().matches("09\\d{9}")) return reply(FAILED, "Please enter a valid mobile number.");
        if (mobile.trim().equals(c.mobile)) return reply(FAILED, "This is already your mobile number.");
        JsonObject t = token(c, str(in, "tokenNo"));
        if (t != null) return t;
        c.mobile = mobile.trim();
        return reply(OK, "Your mobile number has been changed.");
    }

    /** Before fingerprint login is turned on: the logged-in user's password (and token code, if any). */
    JsonObject validatePassword(Customer c, JsonObject in) {
        if (!c.username.equalsIgnoreCase(String.valueOf(str(in, "username")).trim()) || !c.password.equals(str(in, "password")))
            return reply(FAILED, "The password you have entered is incorrect.");
        JsonObject t = token(c, str(in, "tokenNo"));
        if (t != null) return t;
        return reply(OK, "");
    }

    // ---- soft token -----------------------------------------------------------------------

    JsonObject softTokenStatus(Customer c) {
        JsonObject o = reply(OK, "");
        o.addProperty("tokenType", "S");
        if (c.hasToken()) {
            o.addProperty("tokenSerialNo", "ST-" + c.cif + "-01");
            o.addProperty("tokenStatus", "A");
            o.addProperty("tokenActivationStatus", "ACTIVATED");
        } else {
            o.addProperty("tokenStatus", activations.containsKey(c.cif) ? "P" : "");
            o.addProperty("tokenActivationStatus", activations.containsKey(c.cif) ? "FOR ACTIVATION" : "");
        }
        // View-only users can't onboard a token here.
        o.addProperty("allowOnboard", !c.userType.equals("N"));
        o.addProperty("remainingAttempts", "3");
        return o;
    }

    /** The activation password and QR link the token app takes; valid for 24 hours. */
    JsonObject softTokenPassword(Customer c) {
        if (c.hasToken()) return reply(FAILED, "You already have an active soft token.");
        if (c.userType.equals("N")) return reply(FAILED, "Your access does not allow a soft token.");
        String password = String.format("%08d", random.nextInt(100_000_000));
        String expiry = bank.now().plusHours(24).format(STAMP);
        activations.put(c.cif, new String[]{password, expiry});
        JsonObject o = reply(OK, "");
        o.addProperty("qrPassword", password);
        o.addProperty("qrLink", "softtoken://activate?serial=ST-" + c.cif + "-01");
        o.addProperty("qrActivationDate", expiry);
        return o;
    }

    JsonObject replaceSoftToken(Customer c) {
        if (!c.hasToken()) return reply(FAILED, "You have no active soft token to replace.");
        c.tokenSeed = null;
        return reply(OK, "Your soft token has been disabled.");
    }

    JsonObject resendOnboardingEmail(Customer c) {
        String[] a = activations.get(c.cif);
        if (a == null) return reply(FAILED, "You have no pending soft token activation.");
        c.messages.add(new Message("Soft token activation", "Your activation password is " + a[0] + ", valid until " + a[1] + "."));
        return reply(OK, "");
    }
}
