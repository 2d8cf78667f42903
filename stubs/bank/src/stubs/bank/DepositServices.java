// Stands in for the bank's JSON web services under "MobileBankingWs/" for login, token, device
// registration, session, accounts, unread messages, passwords, security questions and terms
// consent (history, transfers and bills payment are in TransferServices). Each operation reads
// the request body the app's request model writes and answers with the fields its response model
// reads; the session travels in the body, either as "sessionId" or inside "session".
package stubs.bank;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Duration;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.Map;

import stubs.bank.Bank.Account;
import stubs.bank.Bank.Customer;
import stubs.bank.Bank.Message;
import stubs.bank.Bank.Request;
import stubs.bank.Bank.Session;
import stubs.bank.Bank.State;

class DepositServices {

    static final int OK = 0, FAILED = 1, TOKEN_RESYNC = -122, SESSION_TIMEOUT = -140;
    static final DateTimeFormatter LAST_LOGIN = DateTimeFormatter.ofPattern("yyyy-MM-dd hh:mm:ss.S");
    static final String[] QUESTIONS = {
            "",
            "What is the last name of your favourite teacher?",
            "What is your favourite colour?",
            "In what city were you born?",
            "What was the name of your first pet?",
            "What street did you grow up on?",
    };

    private final Bank bank;

    DepositServices(Bank bank) {
        this.bank = bank;
    }

    /** Operation names (the last path segment) this class answers. */
    static boolean serves(String op) {
        switch (op) {
            case "login": case "authenticateToken": case "register": case "registerWithToken": case "logout":
            case "updateTCDPVersion": case "getAccounts": case "getUnreadMessagesCount": case "forceChangePassword":
            case "setSqa": case "changeSqa": case "verifyMobileLogin": case "resyncToken":
                return true;
            default:
                return false;
        }
    }

    JsonObject handle(String op, JsonObject in) {
        switch (op) {
            case "login": return login(in);
            case "authenticateToken": return authenticateToken(in);
            case "register": return register(in);
            case "registerWithToken": return registerWithToken(in);
            case "logout": return logout(in);
            case "updateTCDPVersion": return updateTcDp(in);
            case "getAccounts": return getAccounts(in);
            case "getUnreadMessagesCount": return unreadCount(in);
            case "forceChangePassword": return forceChangePassword(in);
            case "setSqa": return setSqa(in, true);
            case "changeSqa": return setSqa(in, false);
            case "verifyMobileLogin": return verifyMobileLogin(in);
            case "resyncToken": return resyncToken(in);
            default: return reply(FAILED, "Unknown operation " + op + ".");
        }
    }

    // ---- helpers --------------------------------------------------------------------------

    static String str(JsonObject o, String... keys) {
        for (String k : keys) {
            JsonElement e = o.get(k);
            if (e != null && !e.isJsonNull() && e.isJsonPrimitive()) return e.getAsString();
        }
        return null;
    }

    static String sessionId(JsonObject in) {
        String id = str(in, "sessionId");
        if (id == null && in.has("session") && in.get("session").isJsonObject())
            id = str(in.getAsJsonObject("session"), "sessionId");
        return id;
    }

    static String deviceId(JsonObject in) {
        String id = str(in, "deviceId");
        if (id == null && in.has("session") && in.get("session").isJsonObject())
            id = str(in.getAsJsonObject("session"), "deviceId");
        return id;
    }

    static JsonObject reply(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        return o;
    }

    static JsonObject timeout() {
        return reply(SESSION_TIMEOUT, "Your session has expired. Please log in again.");
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** The customer fields the login response and its relatives carry; counts as numbers or text. */
    private void profile(JsonObject o, Session s, boolean countsAsText) {
        Customer c = s.customer;
        o.addProperty("sessionId", s.id);
        o.addProperty("withToken", c.hasToken() ? "Y" : "N");
        o.addProperty("userType", c.userType);
        o.addProperty("firstName", c.firstName);
        o.addProperty("middleName", c.middleName);
        o.addProperty("lastName", c.lastName);
        o.addProperty("mobileLastLogin", c.lastLogin == null ? "" : c.lastLogin.format(LAST_LOGIN));
        o.addProperty("emailAddress", c.email);
        o.addProperty("mobileNo", c.mobile);
        int ft = bank.pendingRequests(c, "FUND_TRANSFER"), bp = bank.pendingRequests(c, "BILL_PAYMENT"),
                cb = bank.pendingRequests(c, "CHECKBOOK"), pr = bank.pendingRequests(c, "PAYROLL");
        if (countsAsText) {
            o.addProperty("fundTransferReqCount", String.valueOf(ft));
            o.addProperty("renveTiaReqCount", String.valueOf(bp));
            o.addProperty("chkbkRequisitionCount", String.valueOf(cb));
            o.addProperty("payrollUploadReqCount", String.valueOf(pr));
        } else {
            o.addProperty("fundTransferReqCount", ft);
            o.addProperty("renveTiaReqCount", bp);
            o.addProperty("chkbkRequisitionCount", cb);
            o.addProperty("payrollUploadReqCount", pr);
        }
        o.addProperty("vtkCashPickupAccess", !c.userType.equals("N"));
        if (c.securityAnswers != null) {
            int i = 1;
            for (Map.Entry<Integer, String> e : c.securityAnswers.entrySet()) {
                o.addProperty("pquestion" + i, e.getKey());
                o.addProperty("pqstring" + i, question(e.getKey()));
                o.addProperty("panswer" + i, e.getValue());
                i++;
            }
        }
        boolean corporate = c.corporate();
        o.addProperty("maintainAccountsFlag", true);
        o.addProperty("adaAccess", !corporate);
        o.addProperty("thirdPartyPaymentAccess", true);
        o.addProperty("openAccountAccess", c.openAccountAccess != null ? c.openAccountAccess : !corporate);
        o.addProperty("appCardsAccess", c.cardUserId != null);
        o.addProperty("tppFlag", c.tppFlag != null ? c.tppFlag : corporate);
        o.addProperty("stFlag", false);
        o.addProperty("stMessage", "");
        o.addProperty("showTC", String.valueOf(!Bank.TC_VERSION.equals(c.acceptedTc)));
        o.addProperty("showDP", String.valueOf(!Bank.DP_VERSION.equals(c.acceptedDp)));
        o.addProperty("currentTCVersion", Bank.TC_VERSION);
        o.addProperty("currentDPVersion", Bank.DP_VERSION);
    }

    static String question(int id) {
        return id > 0 && id < QUESTIONS.length ? QUESTIONS[id] : "Security question " + id;
    }

    private JsonObject withProfile(int code, String message, Session s, boolean countsAsText) {
        JsonObject o = reply(code, message);
        profile(o, s, countsAsText);
        return o;
    }

    /** Marks a login as finished: the previous login time is what the app shows as "last login". */
    private void loggedIn(Session s) {
        s.state = State.ACTIVE;
    }

    // ---- login and its follow-ups ---------------------------------------------------------

    JsonObject login(JsonObject in) {
        Customer c = bank.byUsername(str(in, "username"));
        String password = str(in, "password");
        if (c == null || password == null || !c.password.equals(password)) {
            return reply(FAILED, "Invalid username or password.");
        }
        String device = deviceId(in);
        boolean passwordExpired = Duration.between(c.passwordChanged, bank.clock.instant()).compareTo(Bank.PASSWORD_LIFETIME) > 0;

        if (c.mustChangePassword) {
            Session s = bank.openSession(c, device, State.PASSWORD, false);
            return withProfile(-111, "Your password needs to be changed.", s, false);
        }
        if (passwordExpired) {
            Session s = bank.openSession(c, device, State.PASSWORD, false);
            return withProfile(-110, "Your password has expired.", s, false);
        }
        if (c.securityAnswers == null) {
            Session s = bank.openSession(c, device, State.SQA, false);
            return withProfile(-130, "Please set your security questions.", s, false);
        }
        if (c.deviceBound && (device == null || !c.devices.contains(device))) {
            if (c.assignOnEnrolment) {
                return reply(45, "This device is not assigned to your account.");
            }
            Session s = bank.openSession(c, device, State.DEVICE, false);
            if (c.hasToken()) return withProfile(34, "New mobile device detected.", s, false);
            Request pending = pendingDeviceRegistration(c, device);
            return withProfile(-202, pending == null ? "This device is not registered."
                    : "This device is awaiting activation. Registration number " + pending.refNo + ".", s, false);
        }
        // Full-access users (F) go straight in and give token codes per transaction; the others
        // with a token give one now.
        boolean tokenNow = c.hasToken() && !c.userType.equals("F");
        Session s = bank.openSession(c, device, tokenNow ? State.TOKEN : State.ACTIVE, false);
        JsonObject o = withProfile(OK, "Login successful.", s, false);
        if (!tokenNow) {
            c.lastLogin = bank.now();
        }
        return o;
    }

    JsonObject authenticateToken(JsonObject in) {
        Session s = bank.session(sessionId(in), State.TOKEN);
        if (s == null) return timeout();
        int check = bank.checkToken(s.customer, str(in, "tokenNo"));
        if (check == Bank.TOKEN_OUT_OF_SYNC) return reply(TOKEN_RESYNC, "Your token is out of sync.");
        if (check != Bank.TOKEN_OK) return reply(FAILED, "The token code you have entered is invalid.");
        loggedIn(s);
        s.customer.lastLogin = bank.now();
        JsonObject o = reply(OK, "Token accepted.");
        Customer c = s.customer;
        o.addProperty("userType", c.userType);
        o.addProperty("fundTransferReqCount", String.valueOf(bank.pendingRequests(c, "FUND_TRANSFER")));
        o.addProperty("renveTiaReqCount", String.valueOf(bank.pendingRequests(c, "BILL_PAYMENT")));
        o.addProperty("chkbkRequisitionCount", String.valueOf(bank.pendingRequests(c, "CHECKBOOK")));
        o.addProperty("payrollUploadReqCount", String.valueOf(bank.pendingRequests(c, "PAYROLL")));
        return o;
    }

    JsonObject resyncToken(JsonObject in) {
        Session s = bank.session(sessionId(in), State.TOKEN, State.ACTIVE);
        if (s == null) return timeout();
        if (!bank.resyncToken(s.customer, str(in, "tokenNo1"), str(in, "tokenNo2")))
            return reply(FAILED, "The codes you entered are not two consecutive token codes.");
        // Two consecutive codes prove the token as well as one code would.
        if (s.state == State.TOKEN) {
            loggedIn(s);
            s.customer.lastLogin = bank.now();
        }
        return reply(OK, "Your token has been synchronized.");
    }

    private Request pendingDeviceRegistration(Customer c, String device) {
        for (Request r : bank.requests.values())
            if (r.customer == c && r.kind.equals("DEVICE") && r.status.equals("PENDING")
                    && r.details.get("deviceId") != null && r.details.get("deviceId").equals(device)) return r;
        return null;
    }

    JsonObject register(JsonObject in) {
        Session s = bank.session(sessionId(in), State.DEVICE);
        if (s == null) return timeout();
        String device = deviceId(in) != null ? deviceId(in) : s.deviceId;
        if (blank(device)) return reply(FAILED, "The device could not be identified.");
        Request r = pendingDeviceRegistration(s.customer, device);
        if (r == null) {
            r = bank.file("DEVICE", s.customer, "DR");
            r.details.put("deviceId", device);
            r.details.put("deviceName", str(in, "deviceName"));
            r.details.put("devicePlatform", str(in, "devicePlatform"));
        }
        s.state = State.CLOSED;
        JsonObject o = reply(OK, "Device registration filed.");
        o.addProperty("regNo", r.refNo);
        return o;
    }

    JsonObject registerWithToken(JsonObject in) {
        Session s = bank.session(sessionId(in), State.DEVICE);
        if (s == null) return timeout();
        if (!s.customer.hasToken()) return reply(FAILED, "No token is assigned to this user.");
        int check = bank.checkToken(s.customer, str(in, "tokenNo"));
        if (check == Bank.TOKEN_OUT_OF_SYNC) return reply(TOKEN_RESYNC, "Your token is out of sync.");
        if (check != Bank.TOKEN_OK) return reply(FAILED, "The token code you have entered is invalid.");
        String device = deviceId(in) != null ? deviceId(in) : s.deviceId;
        if (blank(device)) return reply(FAILED, "The device could not be identified.");
        s.customer.devices.add(device);
        Request r = bank.file("DEVICE", s.customer, "DR");
        r.details.put("deviceId", device);
        r.details.put("deviceName", str(in, "deviceName"));
        r.status = "ACTIVE";
        loggedIn(s);
        JsonObject o = withProfile(OK, "Device registered.", s, true);
        o.addProperty("regNo", r.refNo);
        s.customer.lastLogin = bank.now();
        return o;
    }

    JsonObject verifyMobileLogin(JsonObject in) {
        Customer c = bank.byUsername(str(in, "username"));
        String password = str(in, "password");
        if (c == null || password == null || !c.password.equals(password))
            return reply(FAILED, "Invalid username or password.");
        Account a = bank.accounts.get(str(in, "acctno", "accountNo") == null ? "" : str(in, "acctno", "accountNo").replaceAll("[^0-9]", ""));
        String birth = str(in, "birthdate");
        boolean birthOk = birth != null && birth.replace('/', '-').equals(c.birthdate.toString());
        if (a == null || a.owner != c || !same(str(in, "firstName"), c.firstName) || !same(str(in, "lastName"), c.lastName)
                || !same(str(in, "middleName"), c.middleName) || !birthOk)
            return reply(FAILED, "The details you entered do not match our records.");
        String mobile = str(in, "mobile");
        if (mobile == null || !mobile.trim().matches("09\\d{9}")) return reply(FAILED, "Please enter a valid mobile number.");
        String device = deviceId(in);
        if (blank(device)) return reply(FAILED, "The device could not be identified.");
        c.devices.add(device);
        Request r = bank.file("DEVICE", c, "DA");
        r.details.put("deviceId", device);
        r.details.put("mobile", mobile.trim());
        r.details.put("deviceName", str(in, "deviceName"));
        r.status = "ACTIVE";
        JsonObject o = reply(OK, "Your device has been assigned.");
        o.addProperty("refNo", r.refNo);
        return o;
    }

    private static boolean same(String given, String kept) {
        return (given == null ? "" : given.trim()).equalsIgnoreCase(kept == null ? "" : kept.trim());
    }

    JsonObject logout(JsonObject in) {
        Session s = bank.session(sessionId(in), State.values());
        if (s == null) return timeout();
        s.state = State.CLOSED;
        return reply(OK, "You have been logged out.");
    }

    JsonObject updateTcDp(JsonObject in) {
        Session s = bank.session(sessionId(in), State.ACTIVE);
        if (s == null) return timeout();
        if (in.has("tcVersionAccept") && in.get("tcVersionAccept").getAsBoolean())
            s.customer.acceptedTc = blank(str(in, "tcVersion")) ? Bank.TC_VERSION : str(in, "tcVersion");
        if (in.has("dpVersionAccept") && in.get("dpVersionAccept").getAsBoolean())
            s.customer.acceptedDp = blank(str(in, "dpVersion")) ? Bank.DP_VERSION : str(in, "dpVersion");
        return reply(OK, "Consent recorded.");
    }

    JsonObject forceChangePassword(JsonObject in) {
        Customer c = bank.byUsername(str(in, "username"));
        String old = str(in, "oldPassword");
        if (c == null || old == null || !c.password.equals(old)) return reply(FAILED, "Invalid username or password.");
        String token = str(in, "tokenNo");
        if (c.hasToken() && !blank(token)) {
            int check = bank.checkToken(c, token);
            if (check == Bank.TOKEN_OUT_OF_SYNC) return reply(TOKEN_RESYNC, "Your token is out of sync.");
            if (check != Bank.TOKEN_OK) return reply(FAILED, "The token code you have entered is invalid.");
        }
        if ("Y".equalsIgnoreCase(str(in, "retainFlag"))) {
            if (c.mustChangePassword) return reply(FAILED, "Your password must be changed.");
            c.passwordChanged = bank.clock.instant();
            return reply(OK, "Password has been retained.");
        }
        String fresh = str(in, "newPassword");
        if (blank(fresh) || fresh.length() < 8) return reply(FAILED, "The new password must have at least 8 characters.");
        if (fresh.equals(old)) return reply(FAILED, "The new password must differ from the current one.");
        c.password = fresh;
        c.passwordChanged = bank.clock.instant();
        c.mustChangePassword = false;
        return reply(OK, "Your password has been changed.");
    }

    JsonObject setSqa(JsonObject in, boolean firstTime) {
        Session s = firstTime ? bank.session(sessionId(in), State.SQA) : bank.session(sessionId(in), State.ACTIVE);
        if (s == null) return timeout();
        Customer c = s.customer;
        Map<Integer, String> answers = new LinkedHashMap<>();
        for (int i = 1; i <= 3; i++) {
            String num = str(in, "question" + i + "Num"), ans = str(in, "question" + i + "Ans");
            int q;
            try {
                q = Integer.parseInt(num == null ? "" : num.trim());
            } catch (NumberFormatException e) {
                return reply(FAILED, "Please select security question " + i + ".");
            }
            if (blank(ans)) return reply(FAILED, "Please answer security question " + i + ".");
            if (answers.containsKey(q)) return reply(FAILED, "Please choose three different questions.");
            answers.put(q, ans.trim());
        }
        if (c.hasToken() && !c.userType.equals("F") && !c.userType.equals("N")) {
            int check = bank.checkToken(c, str(in, "tokenNo"));
            if (check == Bank.TOKEN_OUT_OF_SYNC) return reply(TOKEN_RESYNC, "Your token is out of sync.");
            if (check != Bank.TOKEN_OK) return reply(FAILED, "The token code you have entered is invalid.");
        }
        c.securityAnswers = answers;
        if (!firstTime) return reply(OK, "Your security questions have been updated.");
        loggedIn(s);
        JsonObject o = withProfile(OK, "Security questions saved.", s, false);
        c.lastLogin = bank.now();
        return o;
    }

    // ---- accounts and messages ------------------------------------------------------------

    /** The UITF trust accounts, listed with the deposit accounts (set by BankServer). */
    UitfServices trusts;

    JsonObject getAccounts(JsonObject in) {
        Session s = bank.session(sessionId(in), State.ACTIVE);
        if (s == null) return timeout();
        JsonArray list = new JsonArray();
        for (Account a : bank.accountsOf(s.customer)) list.add(account(a, s.customer));
        if (trusts != null) for (JsonObject t : trusts.accountRows(s.customer)) list.add(t);
        JsonObject o = reply(OK, "");
        o.add("accounts", list);
        // The model names the list "accounts" through its key annotation; the plain field name is
        // given as well for a reader that maps by field name.
        o.add("accountList", list);
        JsonObject info = new JsonObject();
        info.addProperty("homeAddress", s.customer.homeAddress);
        info.addProperty("empAddress", s.customer.empAddress);
        o.add("userInformation", info);
        return o;
    }

    private JsonObject account(Account a, Customer c) {
        JsonObject o = new JsonObject();
        boolean deposit = !a.isLoan();
        String y = "Y", n = "N";
        o.addProperty("accountNo", a.number);
        o.addProperty("accountName", c.fullName().toUpperCase());
        o.addProperty("accountClass", a.accountClass);
        o.addProperty("accountClassName", deposit ? "Deposit" : "Loan");
        // the app's account type: a peso deposit account is "1" (the load form takes no other), a foreign one "2"
        o.addProperty("accountType", deposit ? ("PHP".equals(a.currency) ? "1" : "2") : a.accountType);
        o.addProperty("accountTypeName", a.accountTypeName);
        o.addProperty("productType", a.productType);
        o.addProperty("productCode", a.productCode);
        o.addProperty("printedNameLine1", c.fullName().toUpperCase());
        o.addProperty("printedNameLine2", "");
        o.addProperty("currency", a.currency);
        o.addProperty("branchId", a.branchId);
        o.addProperty("branchName", a.branchName);
        o.addProperty("alias", a.alias);
        o.addProperty("historyAccess", y);
        o.addProperty("balanceAccess", y);
        o.addProperty("ftAccess", deposit ? y : n);
        o.addProperty("bpAccess", deposit && a.currency.equals("PHP") ? y : n);
        o.addProperty("ftInstapayAccess", deposit && a.currency.equals("PHP") ? y : n);
        o.addProperty("ftPesonetAccess", deposit && a.currency.equals("PHP") ? y : n);
        o.addProperty("remitAccess", deposit && a.currency.equals("PHP") ? y : n);   // a cash-pickup remittance is sent from a peso account
        o.addProperty("cbAccess", a.productType.equals("Checking") ? y : n);
        o.addProperty("soaAccess", deposit ? y : n);
        o.addProperty("adaAccess", deposit && a.currency.equals("PHP") ? y : n);   // auto-debit from a peso deposit account
        o.addProperty("eloadAccess", deposit && a.currency.equals("PHP") ? y : n);
        o.addProperty("forexAccess", deposit ? y : n);
        o.addProperty("thirdPartyPaymentAccess", deposit ? y : n);
        o.addProperty("generateQRAccess", deposit && a.currency.equals("PHP") ? y : n);
        o.addProperty("vtkAccess", deposit ? y : n);   // the branch teller takes any deposit account (OtherServices)
        o.addProperty("forAO", n);
        o.addProperty("countOutstandingChecks", 0);
        o.addProperty("countReturnedChecks", 0);
        if (deposit) {
            o.addProperty("ledgerBalance", money(a.ledger));
            o.addProperty("availableBalance", money(a.available()));
        } else {
            o.addProperty("loanType", a.loanType);
            o.addProperty("loanAccountName", c.fullName().toUpperCase());
            o.addProperty("loanBalance", a.ledger.setScale(2, RoundingMode.HALF_UP));
            o.addProperty("nextDueDate", a.nextDue.toString());
            o.addProperty("nextDueAmount", a.monthlyDue);
            Bank.Txn last = null;
            for (Bank.Txn t : a.history) if (t.debit.signum() > 0) last = t;
            o.addProperty("lastPaymentDate", last == null ? "" : last.date.toLocalDate().toString());
            o.addProperty("lastPaymentAmount", last == null ? BigDecimal.ZERO : last.debit);
        }
        return o;
    }

    JsonObject unreadCount(JsonObject in) {
        Session s = bank.session(sessionId(in), State.ACTIVE);
        if (s == null) return timeout();
        int unread = 0;
        for (Message m : s.customer.messages) if (!m.read) unread++;
        JsonObject o = reply(OK, "");
        o.addProperty("unreadMessagesCount", unread);
        return o;
    }
}
