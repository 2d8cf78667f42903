// Stands in for the bank's core records behind its web services: customers and their online
// credentials, soft tokens, registered devices, deposit and loan accounts with their history,
// credit cards, partner companies for salary loans, sessions and filed requests. Everything lives
// in memory and is made fresh by each Bank instance.
package stubs.bank;

import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class Bank {

    public static final String TC_VERSION = "3";
    public static final String DP_VERSION = "2";
    static final Duration PASSWORD_LIFETIME = Duration.ofDays(90);
    static final ZoneId ZONE = ZoneId.of("Asia/Manila");

    /** Moved forward by tests to let sessions and passwords expire. */
    public Clock clock = Clock.systemDefaultZone();
    public Duration sessionIdle = Duration.ofMinutes(10);

    final Map<String, Customer> customers = new LinkedHashMap<>();
    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, Card> cards = new LinkedHashMap<>();
    final Map<String, Company> companies = new LinkedHashMap<>();
    final Map<String, Biller> billers = new LinkedHashMap<>();
    final Map<String, Session> sessions = new LinkedHashMap<>();
    final Map<String, Request> requests = new LinkedHashMap<>();
    /** Partner companies' HR officers who approve their employees' salary loans, by "COMPANY/username". */
    final Map<String, HrOfficer> hrOfficers = new LinkedHashMap<>();
    /** What the loans module's getDeviceInfo reported, by device id. */
    final Map<String, Map<String, String>> loanDevices = new LinkedHashMap<>();
    private int sequence = 1000;

    public enum State { TOKEN, DEVICE, PASSWORD, SQA, ACTIVE, CLOSED }

    public static class Customer {
        /** F full access, N view only, M corporate maker, C corporate checker (the app's userType). */
        String cif, username, password, userType = "F";
        /** Corporate users of one company share its accounts and requests. */
        String group;
        Instant passwordChanged;
        boolean mustChangePassword;
        String firstName, middleName, lastName, email, mobile, homeAddress, empAddress;
        LocalDate birthdate;
        byte[] tokenSeed;
        /** Steps the customer's token device runs ahead (its clock drift), and the bank's learned correction. */
        int tokenDeviceDrift, tokenCorrection;
        boolean deviceBound, assignOnEnrolment;
        final Set<String> devices = new LinkedHashSet<>();
        Map<Integer, String> securityAnswers;
        /** The login's openAccountAccess (account opening in quick pay's place on the dashboard) and tppFlag
         *  (the settings' third-party services row); unset: the first for non-corporate users, the second for corporate. */
        Boolean openAccountAccess, tppFlag;
        String acceptedTc = TC_VERSION, acceptedDp = DP_VERSION;
        LocalDateTime lastLogin;
        final List<Message> messages = new ArrayList<>();
        String cardUserId, cardPassword;
        Instant cardPasswordChanged;
        LocalDateTime cardLastLogin;

        boolean hasToken() { return tokenSeed != null; }
        boolean corporate() { return userType.equals("M") || userType.equals("C"); }
        boolean sameGroup(Customer o) { return this == o || (group != null && o != null && group.equals(o.group)); }
        String fullName() { return firstName + " " + (middleName == null || middleName.isEmpty() ? "" : middleName + " ") + lastName; }
    }

    public static class Message {
        final String subject, body;
        boolean read;
        /** INBOX from the bank, SENT by the customer; refNo is given when first listed. */
        String folder = "INBOX", refNo, replyTo;
        LocalDateTime date = LocalDateTime.now(ZONE);
        Message(String subject, String body) { this.subject = subject; this.body = body; }
    }

    public static class Account {
        String number, productType, accountTypeName, currency = "PHP", branchId, branchName, alias, accountType;
        int accountClass = 1, productCode;
        Customer owner;
        BigDecimal ledger = BigDecimal.ZERO, hold = BigDecimal.ZERO;
        // loans
        String loanType;
        BigDecimal monthlyDue;
        /** Shown in the customer's accounts list; an unlinked account can be linked again. */
        boolean linked = true;
        LocalDate nextDue;
        final List<Txn> history = new ArrayList<>();

        BigDecimal available() { return ledger.subtract(hold); }
        boolean isLoan() { return accountClass == 2; }
    }

    public static class Txn {
        String refNo, description, code, filter;
        LocalDateTime date;
        BigDecimal debit = BigDecimal.ZERO, credit = BigDecimal.ZERO, balanceAfter;
        int seq;
    }

    public static class Card {
        String contractNo, cardNumber;
        Customer owner;
        BigDecimal limit, balance;
        /** Open, Restricted or Not Active (until activated); the product tier; the reward points the card has earned. */
        String status = "Open", product = "CLASSIC";
        long points = 25000;
        /** Set by the cardholder's activation (activateCard). */
        boolean activated;
        /** Purchases and charges posted to the card (debit = amount charged), oldest first. */
        final List<Txn> history = new ArrayList<>();
    }

    public static class Company {
        String code, name;
        final Map<String, String> products = new LinkedHashMap<>();
    }

    public static class HrOfficer {
        String company, username, password, name, role;
        /** The open HR session's id, or null. */
        String sessionId;
        Instant lastUsed;
    }

    public static class Biller {
        String code, name, type;
        BigDecimal fee;
        /** Form fields: label, then option "code:description" pairs (none = free text). */
        final Map<String, List<String>> labels = new LinkedHashMap<>();
        Account collection;
    }

    public static class Session {
        String id, deviceId;
        Customer customer;
        State state;
        Instant lastUsed;
        boolean card;
    }

    public static class Request {
        String refNo, kind, status;
        Customer customer;
        LocalDateTime filed;
        final Map<String, String> details = new LinkedHashMap<>();
    }

    /** What the bank sent by SMS to a mobile number or to an e-mail address, oldest first: {to, text}. */
    final List<String[]> outbox = new ArrayList<>();

    public Bank() {
        seed();
    }

    void send(String to, String text) {
        outbox.add(new String[]{to, text});
    }

    /** The latest one-time PIN (six digits) sent to this mobile number or e-mail address, as its owner reads it there; else null. */
    public synchronized String lastPin(String to) {
        for (int i = outbox.size() - 1; i >= 0; i--) {
            java.util.regex.Matcher pin = java.util.regex.Pattern.compile("\\b\\d{6}\\b").matcher(outbox.get(i)[1]);
            if (to.trim().equalsIgnoreCase(outbox.get(i)[0]) && pin.find()) return pin.group();
        }
        return null;
    }

    // ---- sessions -------------------------------------------------------------------------

    Session openSession(Customer c, String deviceId, State state, boolean card) {
        // One live session a customer and channel: a new login ends the older one.
        for (Session s : sessions.values())
            if (s.customer == c && s.card == card) s.state = State.CLOSED;
        Session s = new Session();
        s.id = UUID.randomUUID().toString().replace("-", "").toUpperCase();
        s.customer = c;
        s.deviceId = deviceId;
        s.state = state;
        s.card = card;
        s.lastUsed = clock.instant();
        sessions.put(s.id, s);
        return s;
    }

    /** The session if it is open, not idle too long, and in one of the given states; else null. */
    Session session(String id, State... allowed) {
        Session s = id == null ? null : sessions.get(id.trim());
        if (s == null || s.state == State.CLOSED) return null;
        if (Duration.between(s.lastUsed, clock.instant()).compareTo(sessionIdle) > 0) {
            s.state = State.CLOSED;
            return null;
        }
        for (State a : allowed) {
            if (s.state == a) {
                s.lastUsed = clock.instant();
                return s;
            }
        }
        return null;
    }

    String nextRef(String prefix) {
        return prefix + LocalDate.now(clock.withZone(ZONE)).toString().replace("-", "") + (++sequence);
    }

    LocalDateTime now() {
        return LocalDateTime.now(clock.withZone(ZONE));
    }

    Customer byUsername(String username) {
        if (username == null) return null;
        for (Customer c : customers.values())
            if (c.username.equalsIgnoreCase(username.trim())) return c;
        return null;
    }

    Customer byCardUser(String userId) {
        if (userId == null) return null;
        for (Customer c : customers.values())
            if (c.cardUserId != null && c.cardUserId.equalsIgnoreCase(userId.trim())) return c;
        return null;
    }

    List<Account> accountsOf(Customer c) {
        List<Account> list = new ArrayList<>();
        for (Account a : accounts.values()) if (c.sameGroup(a.owner) && a.linked) list.add(a);
        return list;
    }

    /** For tests: what the latest request of a kind was filed with (its details and refNo), or null. */
    public synchronized Map<String, String> lastFiled(String kind) {
        Request last = null;
        for (Request r : requests.values()) if (r.kind.equals(kind)) last = r;
        if (last == null) return null;
        Map<String, String> m = new LinkedHashMap<>(last.details);
        m.put("refNo", last.refNo);
        return m;
    }

    Request file(String kind, Customer c, String prefix) {
        Request r = new Request();
        r.refNo = nextRef(prefix);
        r.kind = kind;
        r.customer = c;
        r.status = "PENDING";
        r.filed = now();
        requests.put(r.refNo, r);
        return r;
    }

    /**
     * The loans officer's evaluation of a filed loan application, made in the bank's back office
     * (tests stand in for it): its new status (e.g. CLIENT ACCEPTANCE, BOOKED) and
     * whether its installments are debited automatically (ada "1"). False when no such application.
     */
    public synchronized boolean decideLoanApplication(String refNo, String status, boolean autoDebit) {
        Request r = refNo == null ? null : requests.get(refNo.trim().toUpperCase());
        if (r == null || !r.kind.equals("LOAN_APPLICATION")) return false;
        r.status = status;
        r.details.put("ada", autoDebit ? "1" : "0");
        return true;
    }

    /** The reference numbers of the customer's filed requests of this kind, oldest first (what tests read back). */
    public synchronized List<String> requestsOf(String username, String kind) {
        List<String> refs = new ArrayList<>();
        for (Request r : requests.values())
            if (r.kind.equals(kind) && r.customer != null && username.equalsIgnoreCase(r.customer.username)) refs.add(r.refNo);
        return refs;
    }

    int pendingRequests(Customer c, String kind) {
        int n = 0;
        for (Request r : requests.values())
            if (c.sameGroup(r.customer) && r.kind.equals(kind) && r.status.equals("PENDING")) n++;
        return n;
    }

    // ---- money ----------------------------------------------------------------------------

    /** Books one entry; filter is the history screen's type code (IT, OT, P, F, CI, CD, O). */
    Txn post(Account a, BigDecimal debit, BigDecimal credit, String description, String refNo, String code, String filter) {
        return post(a, debit, credit, description, refNo, code, filter, now());
    }

    Txn post(Account a, BigDecimal debit, BigDecimal credit, String description, String refNo, String code, String filter,
             LocalDateTime when) {
        Txn t = new Txn();
        t.seq = a.history.size() + 1;
        t.date = when;
        t.filter = filter;
        t.debit = debit;
        t.credit = credit;
        t.description = description;
        t.refNo = refNo;
        t.code = code;
        a.ledger = a.ledger.subtract(debit).add(credit);
        t.balanceAfter = a.ledger;
        a.history.add(t);
        return t;
    }

    // ---- soft token (time-based one-time codes, 30 s steps, 6 digits) ---------------------

    public static final int TOKEN_OK = 0, TOKEN_WRONG = 1, TOKEN_OUT_OF_SYNC = 2;

    /** The code the customer's token shows now; tests and the console use it in place of the device. */
    public synchronized String tokenCode(String username) {
        Customer c = byUsername(username);
        return c == null || !c.hasToken() ? null : totp(c.tokenSeed, clock.instant().getEpochSecond() / 30 + c.tokenDeviceDrift);
    }

    /** Two consecutive codes re-learn how far the device is off; false when they are not consecutive. */
    boolean resyncToken(Customer c, String first, String second) {
        if (first == null || second == null || !c.hasToken()) return false;
        long step = clock.instant().getEpochSecond() / 30;
        for (int d = -120; d <= 120; d++) {
            if (totp(c.tokenSeed, step + d).equals(first.trim()) && totp(c.tokenSeed, step + d + 1).equals(second.trim())) {
                c.tokenCorrection = d + 1;
                return true;
            }
        }
        return false;
    }

    int checkToken(Customer c, String code) {
        if (code == null || !c.hasToken()) return TOKEN_WRONG;
        long step = clock.instant().getEpochSecond() / 30 + c.tokenCorrection;
        for (int d = -1; d <= 1; d++)
            if (totp(c.tokenSeed, step + d).equals(code.trim())) return TOKEN_OK;
        // A code from a window well away from now means the device clock drifted.
        for (int d = -20; d <= 20; d++)
            if (totp(c.tokenSeed, step + d).equals(code.trim())) return TOKEN_OUT_OF_SYNC;
        return TOKEN_WRONG;
    }

    static String totp(byte[] seed, long step) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(seed, "HmacSHA1"));
            byte[] h = mac.doFinal(ByteBuffer.allocate(8).putLong(step).array());
            int o = h[h.length - 1] & 0xf;
            int bin = ((h[o] & 0x7f) << 24) | ((h[o + 1] & 0xff) << 16) | ((h[o + 2] & 0xff) << 8) | (h[o + 3] & 0xff);
            return String.format("%06d", bin % 1_000_000);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- seed data ------------------------------------------------------------------------

    private Customer customer(String cif, String username, String password, String first, String middle, String last,
                              String birth, String email, String mobile) {
        Customer c = new Customer();
        c.cif = cif;
        c.username = username;
        c.password = password;
        c.passwordChanged = clock.instant().minus(Duration.ofDays(10));
        c.firstName = first;
        c.middleName = middle;
        c.lastName = last;
        c.birthdate = LocalDate.parse(birth);
        c.email = email;
        c.mobile = mobile;
        c.homeAddress = "12 Mabini St., Quezon City";
        c.empAddress = "8 Ayala Ave., Makati City";
        c.securityAnswers = new LinkedHashMap<>();
        c.securityAnswers.put(1, "rizal");
        c.securityAnswers.put(2, "blue");
        c.securityAnswers.put(3, "manila");
        c.lastLogin = LocalDateTime.of(2026, 12, 1, 9, 30);
        customers.put(cif, c);
        return c;
    }

    /** A card of c's, with the card login (its password changed five days ago) that reaches it. */
    private Card card(Customer c, String userId, String password, String contractNo, String number, String product,
                      String limit, String balance) {
        c.cardUserId = userId;
        c.cardPassword = password;
        c.cardPasswordChanged = clock.instant().minus(Duration.ofDays(5));
        Card card = new Card();
        card.contractNo = contractNo;
        card.cardNumber = number;
        card.owner = c;
        card.product = product;
        card.limit = new BigDecimal(limit);
        card.balance = new BigDecimal(balance);
        cards.put(card.contractNo, card);
        return card;
    }

    private Account deposit(Customer c, String number, String type, int productCode, String currency, String amount) {
        Account a = new Account();
        a.number = number;
        a.owner = c;
        a.productType = type;
        a.accountTypeName = type;
        a.accountType = type.equals("Checking") ? "CA" : "SA";
        a.productCode = productCode;
        a.currency = currency;
        a.branchId = "101";
        a.branchName = "Quezon Avenue";
        a.alias = type + " " + number.substring(number.length() - 4);
        accounts.put(number, a);
        post(a, BigDecimal.ZERO, new BigDecimal(amount), "INITIAL DEPOSIT", nextRef("DP"), "DEP", "O", now().minusDays(60));
        return a;
    }

    private Account loan(Customer c, String number, String loanType, String principal, String monthly) {
        Account a = new Account();
        a.number = number;
        a.owner = c;
        a.productType = "Loans";
        a.accountTypeName = "Loan";
        a.accountType = "LN";
        a.accountClass = 2;
        a.productCode = 40;
        a.branchId = "101";
        a.branchName = "Quezon Avenue";
        a.alias = loanType;
        a.loanType = loanType;
        a.monthlyDue = new BigDecimal(monthly);
        a.nextDue = LocalDate.now(clock.withZone(ZONE)).plusDays(15);
        accounts.put(number, a);
        post(a, BigDecimal.ZERO, new BigDecimal(principal), "LOAN RELEASE", nextRef("LN"), "REL", "O", now().minusDays(400));
        return a;
    }

    private Biller biller(String code, String name, String type, String fee, Customer house, String account, String... labels) {
        Biller b = new Biller();
        b.code = code;
        b.name = name;
        b.type = type;
        b.fee = new BigDecimal(fee);
        for (String l : labels) b.labels.put(l, List.of());
        Account a = new Account();
        a.number = account;
        a.owner = house;
        a.productType = "Checking";
        a.accountTypeName = "Checking";
        a.accountType = "CA";
        a.productCode = 12;
        a.branchId = "100";
        a.branchName = "Head Office";
        a.alias = name;
        accounts.put(account, a);
        b.collection = a;
        billers.put(code, b);
        return b;
    }

    private byte[] seed(String s) {
        return s.getBytes(StandardCharsets.US_ASCII);
    }

    private void seed() {
        // Plain login: no token, any device.
        Customer juan = customer("C0001", "juan", "Passw0rd!", "Juan", "Santos", "Dela Cruz", "1985-03-14",
                "juan@example.com", "09171234567");
        // Quick pay on his dashboard, and the third-party services row in his settings.
        juan.openAccountAccess = false;
        juan.tppFlag = true;
        // Product codes as the app groups them for an account history's quick actions: 9 (his peso savings) the panel with
        // transfer, bills payment and load; 11 and 12 (dollar savings, checking) the other panel.
        Account juanSavings = deposit(juan, "001230004561", "Savings", 9, "PHP", "50000.00");
        Account juanChecking = deposit(juan, "001230004579", "Checking", 12, "PHP", "12500.50");
        post(juanSavings, BigDecimal.ZERO, new BigDecimal("35000.00"), "PAYROLL CREDIT", nextRef("PY"), "PAY", "IT", now().minusDays(20));
        post(juanSavings, new BigDecimal("2500.00"), BigDecimal.ZERO, "ATM WITHDRAWAL", nextRef("AT"), "ATM", "O", now().minusDays(12));
        post(juanChecking, new BigDecimal("4200.00"), BigDecimal.ZERO, "CHECK NO. 0000123", nextRef("CK"), "CK01", "CI", now().minusDays(8));
        post(juanSavings, new BigDecimal("1500.00"), BigDecimal.ZERO, "BILLS PAYMENT CITY POWER", nextRef("BP"), "BPY", "P", now().minusDays(3));
        deposit(juan, "001240001118", "Savings", 11, "USD", "1500.00");
        Account housing = loan(juan, "701230000021", "Housing Loan", "850000.00", "9850.00");
        // The last two monthly amortizations, which the loan's history lists.
        post(housing, new BigDecimal("9850.00"), BigDecimal.ZERO, "LOAN PAYMENT", nextRef("LN"), "PAY", "O", now().minusDays(45));
        post(housing, new BigDecimal("9850.00"), BigDecimal.ZERO, "LOAN PAYMENT", nextRef("LN"), "PAY", "O", now().minusDays(15));
        // A loan paid off: listed among the closed loans when the app's closed-loans switch is on.
        Account paidOff = loan(juan, "701230000039", "Auto Loan", "450000.00", "0.00");
        paidOff.productType = "Closed Loans";
        post(paidOff, new BigDecimal("450000.00"), BigDecimal.ZERO, "FULL PAYMENT", nextRef("LN"), "PAY", "O", now().minusDays(30));
        // An account of juan's that is not on his list yet: linking it adds it.
        deposit(juan, "001230009990", "Savings", 10, "PHP", "3200.00").linked = false;
        juan.messages.add(new Message("Welcome", "Thank you for banking with us."));
        juan.messages.add(new Message("Statement ready", "Your November statement is ready."));
        juan.messages.get(0).read = true;
        Card card = card(juan, "juancard", "Card#1234", "CC0000123456", "5210123412341234", "CLASSIC", "100000.00", "23456.78");
        // The purchases that make up the card's balance.
        cardPurchase(card, "12500.00", "KESTREL MOTORS SERVICE CENTER", 38);
        cardPurchase(card, "8456.78", "NORTHFIELD GROCERY", 21);
        cardPurchase(card, "2500.00", "ORION FUEL STATION", 6);

        // Corporate maker with a soft token: each login is followed by a token code (withToken Y),
        // and her transfers wait for the checker.
        Customer maria = customer("C0002", "maria", "Token#2024", "Maria", "Lopez", "Reyes", "1990-07-02",
                "maria@acme.example", "09181112222");
        maria.userType = "M";
        maria.group = "ACME";
        maria.tokenSeed = seed("maria-token-seed-01");
        deposit(maria, "001230007771", "Savings", 10, "PHP", "80000.00");
        deposit(maria, "001330001001", "Checking", 12, "PHP", "500000.00");

        // Corporate checker of the same company: approves or rejects the maker's transfers.
        Customer ramon = customer("C0012", "ramon", "Checker#55", "Ramon", "", "Tan", "1975-06-15",
                "ramon@acme.example", "09285554433");
        ramon.userType = "C";
        ramon.group = "ACME";
        ramon.tokenSeed = seed("ramon-token-seed-04");

        // View-only user whose token device runs five minutes fast: -122 until resyncToken.
        Customer tess = customer("C0011", "tess", "Drift#2024", "Teresa", "Gomez", "Aquino", "1987-08-08",
                "tess@example.com", "09271234321");
        tess.userType = "N";
        tess.tokenSeed = seed("tess-token-seed-03");
        tess.tokenDeviceDrift = 10;
        deposit(tess, "001230001231", "Savings", 10, "PHP", "25000.00");

        // Full-access token user on an unknown device: code 34 with withToken Y, then
        // registerWithToken; transfers from 1,000.00 need a token code.
        Customer pedro = customer("C0003", "pedro", "NewPhone#1", "Pedro", "", "Garcia", "1979-11-20",
                "pedro@example.com", "09193334444");
        pedro.tokenSeed = seed("pedro-token-seed-02");
        pedro.deviceBound = true;
        deposit(pedro, "001230008881", "Savings", 10, "PHP", "15000.00");

        // No token, unknown device: code -202, then register (a registration number to activate).
        Customer ana = customer("C0004", "ana", "Device#22", "Ana", "Cruz", "Mendoza", "1995-01-30",
                "ana@example.com", "09205556666");
        ana.deviceBound = true;
        deposit(ana, "001230009991", "Savings", 10, "PHP", "9000.00");

        // View-only user on a device to be assigned by re-enrolment (code 45, DeviceRegistrationActivity).
        Customer jose = customer("C0005", "jose", "Assign#33", "Jose", "Ramos", "Villanueva", "1988-05-05",
                "jose@example.com", "09217778888");
        jose.userType = "N";
        jose.deviceBound = true;
        jose.assignOnEnrolment = true;
        deposit(jose, "001230006661", "Savings", 10, "PHP", "30000.00");

        // Password older than its lifetime: -110 (change or retain).
        Customer rosa = customer("C0006", "rosa", "Expired#1", "Rosa", "", "Santiago", "1970-09-09",
                "rosa@example.com", "09229990000");
        rosa.passwordChanged = clock.instant().minus(Duration.ofDays(120));
        deposit(rosa, "001230005551", "Savings", 10, "PHP", "4000.00");

        // Password reset by the bank: -111 (must change).
        Customer luis = customer("C0007", "luis", "MustChange#1", "Luis", "", "Navarro", "1982-02-02",
                "luis@example.com", "09231231234");
        luis.mustChangePassword = true;
        deposit(luis, "001230004441", "Savings", 10, "PHP", "6000.00");

        // First login: no security questions yet, -130.
        Customer carmen = customer("C0008", "carmen", "First#Login1", "Carmen", "Dizon", "Bautista", "2000-12-12",
                "carmen@example.com", "09245556789");
        carmen.securityAnswers = null;
        carmen.lastLogin = null;
        deposit(carmen, "001230003331", "Savings", 10, "PHP", "2500.00");

        // Terms and data-privacy versions not yet accepted.
        Customer elena = customer("C0009", "elena", "Terms#2025", "Elena", "", "Castro", "1992-04-04",
                "elena@example.com", "09251112233");
        elena.acceptedTc = "2";
        elena.acceptedDp = "1";
        deposit(elena, "001230002221", "Savings", 10, "PHP", "11000.00");

        // A closed-loop financing card only (paid at the bank's school and hospital merchants):
        // the card screens show their Payments menu for it.
        Customer lito = customer("C0010", "lito", "Loop#2026", "Lito", "", "Ramos", "1980-10-10",
                "lito@example.com", "09171230000");
        card(lito, "litocard", "Loop#2026", "CC0000654321", "5210987698769876", "CLOSED LOOP", "50000.00", "0");

        // A GOLD card holder (the miles rewards take gold and platinum cards only).
        Customer gloria = customer("C0013", "gloria", "Gold#2026", "Gloria", "", "Lim", "1983-06-06",
                "gloria@example.com", "09175556666");
        // Not yet activated: the card screens list it for activation.
        card(gloria, "gloriacard", "Gold#2026", "CC0000777777", "5210555566667777", "GOLD", "200000.00", "0").status = "Not Active";


        Customer house = customer("C9000", "-collections-", UUID.randomUUID().toString(), "Collections", "", "Account",
                "1950-01-01", "ops@bank.example", "");
        biller("CPWR", "City Power Co.", "B", "0.00", house, "001990000011", "Account Number", "Account Name");
        biller("MWTR", "Metro Water", "B", "10.00", house, "001990000029", "Contract Number");
        biller("ITEL", "Island Telecom", "B", "0.00", house, "001990000037", "Telephone Number", "Account Number");
        Biller school = biller("NFAC", "Northfield Academy", "C", "25.00", house, "001990000045", "Student Number", "Term");
        school.labels.put("Term", List.of("1:First Semester", "2:Second Semester", "3:Summer"));

        Company c1 = new Company();
        c1.code = "ACME01";
        c1.name = "Acme Trading Corp.";
        c1.products.put("SAL", "Salary Loan");
        c1.products.put("EMR", "Emergency Loan");
        companies.put(c1.code, c1);
        Company c2 = new Company();
        c2.code = "GLOBEX";
        c2.name = "Globex Manufacturing Inc.";
        c2.products.put("SAL", "Salary Loan");
        companies.put(c2.code, c2);
        hrOfficer("ACME01", "acmehr", "Approve#1", "Grace Mendoza", "APPROVER");
        hrOfficer("GLOBEX", "globexhr", "Approve#2", "Victor Lim", "APPROVER");
    }

    private void cardPurchase(Card k, String amount, String description, int daysAgo) {
        Txn t = new Txn();
        t.seq = k.history.size() + 1;
        t.date = now().minusDays(daysAgo);
        t.debit = new BigDecimal(amount);
        t.description = description;
        t.refNo = "CP" + k.contractNo.substring(2) + t.seq;
        k.history.add(t);
    }

    /** Charges an amount to the card: the balance grows and the charge shows in its history. */
    void chargeCard(Card k, BigDecimal amount, String description, String refNo) {
        k.balance = k.balance.add(amount);
        Txn t = new Txn();
        t.seq = k.history.size() + 1;
        t.date = now();
        t.debit = amount;
        t.description = description;
        t.refNo = refNo;
        k.history.add(t);
    }

    private void hrOfficer(String company, String username, String password, String name, String role) {
        HrOfficer o = new HrOfficer();
        o.company = company;
        o.username = username;
        o.password = password;
        o.name = name;
        o.role = role;
        hrOfficers.put(company + "/" + username.toLowerCase(), o);
    }
}
