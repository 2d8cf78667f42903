// Stands in for the bank's web service hosts: one loopback HTTP server that answers the JSON
// services ("MobileBankingWs/...") and the SOAP 1.1 services for credit cards and loans. A JSON
// call is routed by the last segment of its path (or, when that names no operation, by the
// fields of its body), a SOAP call by the name of the operation element inside the envelope's
// Body, so the path prefixes the app's settings choose don't matter. Run standalone with
// `main [port]` or from tests with start(0) / port() / stop().
package stubs.bank;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BankServer {

    private Bank bank;
    private DepositServices deposits;
    private TransferServices transfers;
    private PaymentServices payments;
    private QrServices qr;
    private OtherServices others;
    private SoapServices soap;
    private AccountServices own;
    private InvestServices invest;
    private UitfServices uitf;
    private IdentityServices identity;
    private PvaoServices pvao;
    private CardServices cards;
    private HrServices hr;
    private RestructureServices restructure;
    private CardAccountServices cardAccess;
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private HttpServer server;
    private ExecutorService executor;
    /** Printed for each call when set (the standalone server sets it). */
    public boolean verbose;

    public BankServer() {
        this(new Bank());
    }

    public BankServer(Bank bank) {
        open(bank);
    }

    /** Starts over with a new bank's state (the customers, accounts and requests it opens with). */
    public synchronized void reset() {
        open(new Bank());
    }

    private void open(Bank bank) {
        this.bank = bank;
        this.deposits = new DepositServices(bank);
        this.transfers = new TransferServices(bank);
        this.payments = new PaymentServices(bank, transfers);
        this.qr = new QrServices(bank, transfers);
        this.others = new OtherServices(bank, transfers);
        this.soap = new SoapServices(bank);
        this.own = new AccountServices(bank);
        this.invest = new InvestServices(bank, transfers);
        this.uitf = new UitfServices(bank, transfers);
        this.deposits.trusts = uitf;
        this.identity = new IdentityServices(bank);
        this.pvao = new PvaoServices(bank);
        this.cards = new CardServices(bank);
        this.hr = new HrServices(bank);
        this.restructure = new RestructureServices(bank);
        this.cardAccess = new CardAccountServices(bank);
    }

    public Bank bank() {
        return bank;
    }

    /** The identity services (enrolment, password resets, soft token), for tests reading an OTP. */
    public IdentityServices identity() {
        return identity;
    }

    /** The credit-card access services (sign-up, forgotten user ID), for tests reading a PIN. */
    public CardAccountServices cardAccess() {
        return cardAccess;
    }

    /** Starts on 127.0.0.1; port 0 takes any free port (read it back with port()). */
    public BankServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        executor = Executors.newFixedThreadPool(4);
        server.setExecutor(executor);
        server.start();
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** http://127.0.0.1:PORT/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String path = ex.getRequestURI().getPath();
            String op = path.substring(path.lastIndexOf('/') + 1);
            if (ex.getRequestMethod().equals("GET") && op.equals("privacy.pdf")) {
                // The loans data-privacy notice, a document the app downloads by its url.
                log(op, path, "PDF");
                sendBytes(ex, "application/pdf", AccountServices.pdf(java.util.List.of("LOANS DATA PRIVACY NOTICE",
                        "Your application data is used only to evaluate and service your loan.")));
                return;
            }
            if (ex.getRequestMethod().equals("GET") && (op.equals("egift-terms.pdf") || op.equals("rewards-terms.pdf"))) {
                // The card screens' terms (eGift, rewards), documents the app downloads by their urls.
                log(op, path, "PDF");
                sendBytes(ex, "application/pdf", AccountServices.pdf(java.util.List.of(op.startsWith("egift") ? "EGIFT TERMS AND CONDITIONS"
                        : "CREDIT CARD REWARDS PROGRAM TERMS AND CONDITIONS", "Points and gifts are subject to the program's rules.")));
                return;
            }
            if (ex.getRequestMethod().equals("GET") && path.startsWith("/pages/")) {
                // A partner's or product's page (brochure), linked from the loans hub's lists.
                log(op, path, "PAGE");
                send(ex, 200, "text/html", "<html><body><h1>" + path.substring("/pages/".length()) + "</h1></body></html>");
                return;
            }
            if (!ex.getRequestMethod().equals("POST") && !(ex.getRequestMethod().equals("GET") && op.equals("getAcquirerBankList"))) {
                send(ex, 405, "text/plain", "POST only");
                return;
            }
            if (body.trim().startsWith("<")) {
                String out;
                String name;
                synchronized (bank) {
                    name = SoapServices.operation(body);
                    out = name == null ? null : PvaoServices.serves(name) ? pvao.handle(name, body)
                            : HrServices.serves(name) ? hr.handle(name, body)
                            : RestructureServices.serves(name) ? restructure.handle(name, body)
                            : CardAccountServices.serves(name) ? cardAccess.handle(name, body) : soap.handle(name, body);
                    if (out == null && name != null) out = new LoanServices(bank, baseUrl()).handle(name, body);
                    if (out == null && name != null) out = cards.handle(name, body);
                    if ("mobileBalanceHistoryInquiry2".equals(name)) out = others.walletInquiry(body);
                }
                log(name, path, out);
                if (out == null) send(ex, 500, "text/xml; charset=utf-8", SoapServices.fault("Unknown operation"));
                else send(ex, 200, "text/xml; charset=utf-8", out);
                return;
            }
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                String text;
                synchronized (bank) {
                    text = gson.toJson(identity.uploadMultipart(type, body));
                }
                log("uploadImage", path, text);
                send(ex, 200, "application/json; charset=utf-8", text);
                return;
            }
            JsonElement parsed = body.isBlank() ? new JsonObject() : JsonParser.parseString(body);
            JsonObject in = parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
            if (op.equals("newApplyCC")) {
                String text;
                synchronized (bank) {
                    text = gson.toJson(cardAccess.newApplication(in));
                }
                log(op, path, text);
                send(ex, 200, "application/json; charset=utf-8", text);
                return;
            }
            if (!DepositServices.serves(op) && !TransferServices.serves(op) && !PaymentServices.serves(op) && !QrServices.serves(op) && !AccountServices.serves(op) && !InvestServices.serves(op) && !UitfServices.serves(op) && !IdentityServices.serves(op)) {
                String told = IdentityServices.guess(in) != null ? IdentityServices.guess(in) : guess(in);
                // A teller, pickup-centre or card segment (OtherServices) keeps its operation: the
                // e-mail change, saved-biller, SwiftPass and UITF certificate calls that reuse those
                // path settings are told by their bodies.
                if (!OtherServices.serves(op) || IdentityServices.guess(in) != null || "addFavorites".equals(told) || "payQr".equals(told) || "getCops".equals(told))
                    op = told;
            }
            if (op == null) op = ""; // nothing told it yet: OtherServices may still tell it by its body, else 404
            // The teller queue, ATM card, remittance and cash-pickup services (OtherServices): by segment, else by body.
            String other = OtherServices.serves(op) ? op : DepositServices.serves(op) || TransferServices.serves(op)
                    || PaymentServices.serves(op) || QrServices.serves(op) || AccountServices.serves(op) || InvestServices.serves(op)
                    || UitfServices.serves(op) || IdentityServices.serves(op) ? null : OtherServices.guess(in);
            if (other != null) {
                JsonObject out;
                in.addProperty("_authorization", ex.getRequestHeaders().getFirst("Authorization"));
                synchronized (bank) {
                    out = others.handle(other, in);
                }
                String text = gson.toJson(out);
                log(other, path, text);
                send(ex, 200, "application/json; charset=utf-8", text);
                return;
            }
            if (!DepositServices.serves(op) && !TransferServices.serves(op) && !PaymentServices.serves(op) && !QrServices.serves(op)
                    && !AccountServices.serves(op) && !InvestServices.serves(op) && !UitfServices.serves(op) && !IdentityServices.serves(op)) op = guess(in);
            if (op == null) {
                log("?", path, null);
                send(ex, 404, "text/plain", "No operation at " + path);
                return;
            }
            if (op.equals("downloadMobileBankingSOA")) {
                byte[] pdf;
                synchronized (bank) {
                    pdf = own.statement(in);
                }
                log(op, path, pdf == null ? "no statement" : pdf.length + " bytes of PDF");
                // A statement that can't be had comes back as a JSON error with a failing status,
                // which the app reads from the error body.
                if (pdf == null) send(ex, 404, "application/json", gson.toJson(DepositServices.reply(DepositServices.FAILED, "No statement is available for this account and month.")));
                else sendBytes(ex, "application/pdf", pdf);
                return;
            }
            JsonObject out;
            synchronized (bank) {
                // getPreviousTransactions names two calls: the transfer one carries the institution.
                if (op.equals("getPreviousTransactions") && !in.has("institution")) out = payments.handle(op, in);
                else if (InvestServices.serves(op)) out = invest.handle(op, in);
                else if (UitfServices.serves(op)) out = uitf.handle(op, in);
                else if (IdentityServices.serves(op)) out = identity.handle(op, in);
                else out = DepositServices.serves(op) ? deposits.handle(op, in)
                        : AccountServices.serves(op) ? own.handle(op, in)
                        : QrServices.serves(op) ? qr.handle(op, in)
                        : TransferServices.serves(op) ? transfers.handle(op, in) : payments.handle(op, in);
                if (op.equals("getAccounts")) own.chequeCounts(out);
                if (op.equals("getAccountHistory")) own.chequeImages(out);
            }
            String text = gson.toJson(out);
            log(op, path, text);
            send(ex, 200, "application/json; charset=utf-8", text);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e));
        }
    }

    /**
     * Several calls take their path from one shared setting (the same SecretStrings or token
     * provider value for different operations), so when the last segment names no operation the
     * call is told by the fields only its request model has. Calls whose body holds nothing but
     * the session fields (getAccounts, getUnreadMessagesCount, logout, getReasons, getBanks,
     * getBillers, ...) can't be told apart this way and need their own segment.
     */
    private String guess(JsonObject in) {
        if (in.has("acctno") && in.has("birthdate") && in.has("username")) return "verifyMobileLogin";
        if (in.has("maintType") && in.has("checkNo")) return "maintainCheck";
        if (in.has("viewType") && in.has("module")) return "viewCheckImage";
        if (in.has("viewType") && in.has("checkNo")) return "getCheckImage";
        if (in.has("month") && in.has("year")) return "downloadMobileBankingSOA";
        if (in.has("subject") && in.has("body")) return "sendMessage";
        if (in.has("acctno") && in.has("status") && !in.has("dateFrom")) return "getChecksList";
        if (in.has("dateOfLastUpdate") && in.has("language")) return "getUpdatedBranches";
        if (in.has("dateOfLastUpdate")) return "getUpdatedContactNos";
        if (in.has("username") && in.has("loginMethod")) return "login";
        if (in.has("oldPassword") && in.has("username")) return "forceChangePassword";
        if (in.has("question1Num")) {
            String id = DepositServices.sessionId(in);
            Bank.Session s = id == null ? null : bank.sessions.get(id);
            return s != null && s.state == Bank.State.SQA ? "setSqa" : "changeSqa";
        }
        if (in.has("tcVersionAccept")) return "updateTCDPVersion";
        if ((in.has("acctno") || in.has("accountNo")) && in.has("dateFrom")) return "getAccountHistory";
        if (in.has("accountNoFrom")) return "submit";
        if (in.has("institutionCode") && in.has("sourceAcct")) return "payBiller";
        if (in.has("template_name") && in.has("biller_code")) return "addFavorites";
        if (in.has("txntype") && in.has("template_name")) return "deleteFavorites";
        if (in.has("txntype")) return "getFavorites";
        if (in.has("refNo") && in.has("status")) return "approveFundTransfer";
        if (in.has("txnType") && (in.has("amount") || in.size() == 2)) return "isTokenRequired";
        if (in.has("deviceName") && in.has("tokenNo")) return "registerWithToken";
        if (in.has("deviceName") && in.has("devicePlatform")) return "register";
        if (in.has("tokenNo1") && in.has("tokenNo2")) return "resyncToken";
        if (in.has("filerefno") && in.has("action")) return "approvePayrollUpload";
        if (in.has("trustAcctNo") && in.size() == 2) return "getCops";
        if (in.has("tokenNo")) return "authenticateToken";
        // The auto-debit enrolment list comes through a shared path (getAuthToken) with a body of
        // the five top-level session fields and nothing else.
        if (in.keySet().equals(java.util.Set.of("sessionId", "deviceId", "buildOs", "buildVersion", "language"))) return "getEnrollments";
        // The logout and the payroll-upload list come through the shared sessionToken path: the
        // logout body is the session fields with deviceOsVersion, the list's only the session.
        if (in.keySet().equals(java.util.Set.of("sessionId", "deviceId", "buildOs", "buildVersion", "deviceOsVersion", "language"))) return "logout";
        if (in.keySet().equals(java.util.Set.of("session"))) return "getPayrollUploadRequests";
        if (in.has("institution")) return "getPreviousTransactions";
        if (in.has("bankCode")) return "getReceivingBankInfo";
        if (in.has("acctFrom") && in.has("rcvBank")) return "payQRViaIbft";
        if (in.has("orderNo") && in.has("acctNo")) return "payQr";
        if (in.has("fileDispute")) return "submitFileDispute";
        if (in.has("mnemCode")) return "getComplaintList";
        return null;
    }

    private void log(String op, String path, String out) {
        if (verbose) System.out.println("[bank] " + op + " " + path + " -> " + (out == null ? "-" : out));
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static void sendBytes(HttpExchange ex, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        BankServer s = new BankServer();
        s.verbose = true;
        s.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("bank listening on " + s.baseUrl());
        System.out.println("type a username and Enter to see its token code");
        java.io.BufferedReader in = new java.io.BufferedReader(new java.io.InputStreamReader(System.in));
        String line;
        while ((line = in.readLine()) != null) {
            if (line.isBlank()) continue;
            String code;
            synchronized (s.bank) {
                code = s.bank.tokenCode(line.trim());
            }
            System.out.println(code == null ? "no token for " + line.trim() : line.trim() + " token: " + code);
        }
        // stdin closed: keep serving until the process is killed
        try {
            Thread.currentThread().join();
        } catch (InterruptedException ignored) {
        }
    }
}
