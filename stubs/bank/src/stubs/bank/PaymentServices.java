// Stands in for the bank's JSON services around bills and other payments: earlier payments to a
// biller, saved billers (favourites), corporate bill-payment approvals, auto-debit arrangements
// (ADA) with their merchants, prepaid load, third-party payment service switches (for the user
// and per account) and payroll upload approvals. Every answer is computed from the Bank's records
// and the request; money moves through Bank.post like the other services.
package stubs.bank;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stubs.bank.Bank.Account;
import stubs.bank.Bank.Biller;
import stubs.bank.Bank.Customer;
import stubs.bank.Bank.Request;
import stubs.bank.Bank.Session;
import stubs.bank.Bank.State;

import static stubs.bank.DepositServices.FAILED;
import static stubs.bank.DepositServices.OK;
import static stubs.bank.DepositServices.TOKEN_RESYNC;
import static stubs.bank.DepositServices.blank;
import static stubs.bank.DepositServices.money;
import static stubs.bank.DepositServices.reply;
import static stubs.bank.DepositServices.sessionId;
import static stubs.bank.DepositServices.str;
import static stubs.bank.DepositServices.timeout;

class PaymentServices {

    static final int MAX_FAVORITES = 10;
    static final DateTimeFormatter STAMP = TransferServices.STAMP;
    /** Dates of auto-debit arrangements, as the enrolment list reads them (BankingApp's slashDateTimeFormat). */
    static final DateTimeFormatter ADA_STAMP = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
    static final BigDecimal LOAD_FEE = new BigDecimal("2.00");
    /** Prepaid load products: name, SKU, price, network. */
    static final String[][] SKUS = {
            {"Regular Load 50", "RL50", "50.00", "NORTHTEL"}, {"Regular Load 100", "RL100", "100.00", "NORTHTEL"},
            {"Data Pack 299", "DP299", "299.00", "NORTHTEL"}, {"Regular Load 300", "SL300", "300.00", "SOUTHCELL"},
            {"Data Pack 1000", "DP1000", "1000.00", "SOUTHCELL"}};
    /** Third-party payment services: id, name. */
    static final String[][] SERVICES = {{"EWL", "E-wallet cash-in"}, {"OMP", "Online merchant payments"}, {"PAP", "Partner auto-pay"}};

    /** A merchant that takes auto-debit arrangements; labels hold "label" or "label|code:text,code:text". */
    static final class Merchant {
        final String code, name, terms;
        final String[] labels;

        Merchant(String code, String name, String terms, String... labels) {
            this.code = code;
            this.name = name;
            this.terms = terms;
            this.labels = labels;
        }
    }

    private final Bank bank;
    private final TransferServices transfers;
    final Map<Customer, Map<String, JsonObject>> favorites = new LinkedHashMap<>();
    final Map<String, Merchant> merchants = new LinkedHashMap<>();
    /** Per customer: the services turned on, and the account each one debits. */
    final Map<Customer, Map<String, String>> services = new LinkedHashMap<>();
    /** Per account: the services it may be debited for. */
    final Map<String, Set<String>> accountServices = new LinkedHashMap<>();

    PaymentServices(Bank bank, TransferServices transfers) {
        this.bank = bank;
        this.transfers = transfers;
        merchants.put("ADA01", new Merchant("ADA01", "Metro Water", "Your account is debited each month for the amount "
                + "billed. You may cancel at any time; a cancellation takes effect on the next billing cycle.",
                "Contract Number"));
        merchants.put("ADA02", new Merchant("ADA02", "Island Telecom", "Your account is debited for each monthly bill "
                + "of the line below. Insufficient funds on the due date cancel that month's debit.",
                "Telephone Number", "Plan|P599:Postpaid 599,P999:Postpaid 999"));
        merchants.put("ADA03", new Merchant("ADA03", "Northfield Academy", "", "Student Number"));
        seedPayroll();
    }

    static boolean serves(String op) {
        switch (op) {
            case "getPreviousTransactions": case "getPreviousCollectionTransactions": case "getFavorites":
            case "addFavorites": case "deleteFavorites": case "getRenveTiaRequests": case "approveRenveTia":
            case "getMerchants": case "enrollADA": case "cancelADA": case "getEnrollments":
            case "getEloadingSkuList": case "buyLoad":
            case "serviceList": case "serviceEnable": case "serviceDisable": case "accountServices":
            case "accountServiceEnable": case "accountServiceDisable":
            case "getPayrollUploadRequests": case "approvePayrollUpload":
                return true;
            default:
                return false;
        }
    }

    JsonObject handle(String op, JsonObject in) {
        Session s = bank.session(sessionId(in), State.ACTIVE);
        if (s == null) return timeout();
        switch (op) {
            case "getPreviousTransactions": return previous(s, in, true);
            case "getPreviousCollectionTransactions": return previous(s, in, false);
            case "getFavorites": return getFavorites(s);
            case "addFavorites": return addFavorite(s, in);
            case "deleteFavorites": return deleteFavorite(s, in);
            case "getRenveTiaRequests": return billRequests(s, in);
            case "approveRenveTia": return approveBill(s, in);
            case "getMerchants": return getMerchants();
            case "enrollADA": return enrollAda(s, in);
            case "cancelADA": return cancelAda(s, in);
            case "getEnrollments": return enrollments(s);
            case "getEloadingSkuList": return skuList();
            case "buyLoad": return buyLoad(s, in);
            case "serviceList": return serviceList(s);
            case "serviceEnable": return switchService(s, in, true);
            case "serviceDisable": return switchService(s, in, false);
            case "accountServices": return accountServiceList(s);
            case "accountServiceEnable": return switchAccountService(s, in, true);
            case "accountServiceDisable": return switchAccountService(s, in, false);
            case "getPayrollUploadRequests": return payrollRequests(s);
            case "approvePayrollUpload": return approvePayroll(s, in);
            default: return reply(FAILED, "Unknown operation " + op + ".");
        }
    }

    private Account own(Session s, String number) {
        Account a = number == null ? null : bank.accounts.get(number.replaceAll("[^0-9]", ""));
        return a != null && s.customer.sameGroup(a.owner) && !a.isLoan() ? a : null;
    }

    private static BigDecimal amount(String text) {
        try {
            return text == null ? null : new BigDecimal(text.replace(",", "").trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** null when no token is needed or the code is right; else the reply to send. */
    private JsonObject tokenProblem(Customer c, boolean needed, String token) {
        if (!needed || !c.hasToken()) return null;
        if (blank(token)) return reply(TransferServices.TOKEN_PROMPT, "Please enter the code shown on your soft token.");
        int check = bank.checkToken(c, token);
        if (check == Bank.TOKEN_OUT_OF_SYNC) return reply(TOKEN_RESYNC, "Your token is out of sync.");
        if (check != Bank.TOKEN_OK) return reply(FAILED, "The token code you have entered is invalid.");
        return null;
    }

    // ---- earlier payments to a biller -----------------------------------------------------

    /** Distinct form values of the customer's earlier payments to the biller, newest first. */
    JsonObject previous(Session s, JsonObject in, boolean accounts) {
        String code = str(in, "institutionCode");
        Biller b = code == null ? null : bank.billers.get(code.trim());
        if (b == null) return reply(FAILED, "Please choose a biller.");
        List<Request> list = new ArrayList<>(bank.requests.values());
        Set<String> seen = new LinkedHashSet<>();
        JsonArray out = new JsonArray();
        for (int i = list.size() - 1; i >= 0; i--) {
            Request r = list.get(i);
            if (!r.kind.equals("BILL_PAYMENT") || !s.customer.sameGroup(r.customer) || !b.code.equals(r.details.get("biller"))) continue;
            if (r.status.equals("REJECTED")) continue;
            JsonObject o = new JsonObject();
            if (accounts) {
                o.addProperty("accountnumto", r.details.get("data1"));
                o.addProperty("accountnumtoname", r.details.get("data2"));
            } else {
                for (int d = 1; d <= 5; d++) o.addProperty("data" + d, r.details.get("data" + d));
            }
            if (seen.add(o.toString())) out.add(o);
        }
        JsonObject o = reply(OK, "");
        o.add("transactionList", out);
        return o;
    }

    // ---- saved billers --------------------------------------------------------------------

    private Map<String, JsonObject> favoritesOf(Customer c) {
        return favorites.computeIfAbsent(c, k -> new LinkedHashMap<>());
    }

    JsonObject getFavorites(Session s) {
        JsonArray list = new JsonArray();
        for (JsonObject f : favoritesOf(s.customer).values()) list.add(f.deepCopy());
        JsonObject o = reply(OK, "");
        o.add("favorites", list);
        o.addProperty("maxCount", MAX_FAVORITES);
        return o;
    }

    JsonObject addFavorite(Session s, JsonObject in) {
        String name = str(in, "template_name");
        if (blank(name)) return reply(FAILED, "Please enter a name for this biller.");
        name = name.trim();
        Map<String, JsonObject> mine = favoritesOf(s.customer);
        if (mine.containsKey(name)) return reply(FAILED, "You already have a saved biller named " + name + ".");
        if (mine.size() >= MAX_FAVORITES) return reply(FAILED, "You can save up to " + MAX_FAVORITES + " billers.");
        String code = str(in, "biller_code");
        Biller b = code == null ? null : bank.billers.get(code.trim());
        if (b == null) return reply(FAILED, "The biller was not found.");
        if (own(s, str(in, "acct_from")) == null) return reply(FAILED, "The source account was not found.");
        JsonObject f = new JsonObject();
        f.addProperty("template_name", name);
        for (String k : new String[]{"acct_from", "acct_to", "bpType", "biller_code", "data1", "data2", "data3", "data4", "data5"})
            f.addProperty(k, str(in, k));
        f.addProperty("bpType", b.type);
        f.addProperty("biller_name", b.name);
        mine.put(name, f);
        return reply(OK, name + " has been saved.");
    }

    JsonObject deleteFavorite(Session s, JsonObject in) {
        String name = str(in, "template_name");
        if (name == null || favoritesOf(s.customer).remove(name.trim()) == null)
            return reply(FAILED, "The saved biller was not found.");
        return reply(OK, name.trim() + " has been deleted.");
    }

    // ---- corporate bill-payment approvals -------------------------------------------------

    JsonObject billRequests(Session s, JsonObject in) {
        String wanted = str(in, "status");
        JsonArray list = new JsonArray();
        for (Request r : bank.requests.values()) {
            if (!r.kind.equals("BILL_PAYMENT") || !s.customer.sameGroup(r.customer) || !s.customer.corporate()) continue;
            String status = TransferServices.statusCode(r);
            if (!blank(wanted) && !wanted.equals("0") && !wanted.equals(status)) continue;
            Biller b = bank.billers.get(r.details.get("biller"));
            JsonObject o = new JsonObject();
            o.addProperty("refno", r.refNo);
            o.addProperty("status", Integer.parseInt(status));
            o.addProperty("statusName", TransferServices.statusName(r));
            o.addProperty("acct_from", r.details.get("from"));
            o.addProperty("acct_to", r.details.get("data1"));
            o.addProperty("acctToName", r.details.get("data2"));
            o.addProperty("bpType", b.type);
            o.addProperty("institution_id", b.code);
            o.addProperty("institutionName", b.name);
            o.addProperty("trans_amt", r.details.get("amount"));
            o.addProperty("remarks", r.details.get("remarks"));
            o.addProperty("request_date", r.filed.format(STAMP));
            o.addProperty("requester_id", r.customer.username);
            o.addProperty("approver_id1", r.details.get("approver"));
            o.addProperty("approve_date1", r.details.get("approved"));
            o.addProperty("rejecter_id", r.details.get("rejecter"));
            o.addProperty("reject_date", r.details.get("rejected"));
            int i = 1;
            for (String label : b.labels.keySet()) {
                if (i > 5) break;
                o.addProperty("label" + i, label);
                o.addProperty("data" + i, r.details.get("data" + i));
                i++;
            }
            list.add(o);
        }
        JsonObject o = reply(OK, "");
        o.add("transactionList", list);
        return o;
    }

    JsonObject approveBill(Session s, JsonObject in) {
        Request r = bank.requests.get(str(in, "refNo") == null ? "" : str(in, "refNo").trim());
        if (r == null || !s.customer.sameGroup(r.customer) || !r.kind.equals("BILL_PAYMENT"))
            return reply(FAILED, "The request was not found.");
        if (!s.customer.userType.equals("C")) return reply(FAILED, "Only a checker can approve bill payments.");
        if (!r.status.equals("PENDING")) return reply(FAILED, "The request has already been acted on.");
        BigDecimal amt = new BigDecimal(r.details.get("amount"));
        JsonObject problem = tokenProblem(s.customer, transfers.tokenRequired(s.customer, amt), str(in, "tokenNo"));
        if (problem != null) return problem;
        String now = bank.now().format(STAMP);
        boolean approve = "1".equals(str(in, "status"));
        transfers.decideBillPayment(r, approve);
        r.details.put(approve ? "approver" : "rejecter", s.customer.username);
        r.details.put(approve ? "approved" : "rejected", now);
        JsonObject o = reply(OK, approve ? "The payment has been approved." : "The payment has been rejected.");
        o.addProperty("status", TransferServices.statusCode(r));
        o.addProperty("statusName", TransferServices.statusName(r));
        o.addProperty("statusDate", now);
        o.addProperty("firstApprovalDate", r.details.get("approved"));
        o.addProperty("firstApprovalBy", r.details.get("approver"));
        o.addProperty("renveTiaReqCount", String.valueOf(bank.pendingRequests(s.customer, "BILL_PAYMENT")));
        o.addProperty("fundTransferReqCount", String.valueOf(bank.pendingRequests(s.customer, "FUND_TRANSFER")));
        o.addProperty("chkbkRequisitionCount", String.valueOf(bank.pendingRequests(s.customer, "CHECKBOOK")));
        return o;
    }

    // ---- auto-debit arrangements ----------------------------------------------------------

    JsonObject getMerchants() {
        JsonArray list = new JsonArray();
        for (Merchant m : merchants.values()) {
            JsonObject o = new JsonObject();
            o.addProperty("merchantCode", m.code);
            o.addProperty("merchantName", m.name);
            for (int i = 0; i < m.labels.length; i++) {
                String[] parts = m.labels[i].split("\\|");
                o.addProperty("label" + (i + 1), parts[0]);
                JsonArray options = new JsonArray();
                if (parts.length > 1) {
                    for (String opt : parts[1].split(",")) {
                        JsonObject x = new JsonObject();
                        x.addProperty("code", opt.substring(0, opt.indexOf(':')));
                        x.addProperty("description", opt.substring(opt.indexOf(':') + 1));
                        options.add(x);
                    }
                }
                o.add("dropdown" + (i + 1), options);
            }
            o.addProperty("termsAndConditions", m.terms);
            list.add(o);
        }
        JsonObject o = reply(OK, "");
        o.add("merchants", list);
        return o;
    }

    JsonObject enrollAda(Session s, JsonObject in) {
        Customer c = s.customer;
        if (c.userType.equals("N")) return reply(FAILED, "Your access does not allow auto-debit arrangements.");
        Merchant m = str(in, "merchantCode") == null ? null : merchants.get(str(in, "merchantCode").trim());
        if (m == null) return reply(FAILED, "Please choose a merchant.");
        Account from = own(s, str(in, "sourceAcct"));
        if (from == null || !from.currency.equals("PHP")) return reply(FAILED, "The source account was not found.");
        for (int i = 0; i < m.labels.length; i++) {
            if (blank(str(in, "data" + (i + 1)))) return reply(FAILED, "Please enter the " + m.labels[i].split("\\|")[0] + ".");
        }
        for (Request r : bank.requests.values()) {
            if (r.kind.equals("ADA") && r.customer == c && m.code.equals(r.details.get("merchant"))
                    && r.details.get("data1").equals(str(in, "data1").trim()) && !r.status.equals("CANCELLED"))
                return reply(FAILED, "This arrangement is already enrolled (" + r.refNo + ").");
        }
        JsonObject problem = tokenProblem(c, true, str(in, "tokenNo"));
        if (problem != null) return problem;
        Request r = bank.file("ADA", c, "AD");
        String now = bank.now().format(ADA_STAMP);
        r.status = "ENROLLED";
        r.details.put("merchant", m.code);
        r.details.put("from", from.number);
        for (int i = 1; i <= 5; i++) r.details.put("data" + i, blank(str(in, "data" + i)) ? "" : str(in, "data" + i).trim());
        r.details.put("remarks", str(in, "remarks"));
        r.details.put("requested", now);
        r.details.put("enrolled", now);
        JsonObject o = reply(OK, "Your auto-debit arrangement with " + m.name + " is now active.");
        o.addProperty("refNo", r.refNo);
        o.addProperty("status", "1");
        o.addProperty("statusName", r.status);
        o.addProperty("statusDate", bank.now().format(STAMP));
        return o;
    }

    JsonObject cancelAda(Session s, JsonObject in) {
        Request r = bank.requests.get(str(in, "refNo") == null ? "" : str(in, "refNo").trim());
        if (r == null || !r.kind.equals("ADA") || r.customer != s.customer) return reply(FAILED, "The arrangement was not found.");
        if (!r.status.equals("ENROLLED")) return reply(FAILED, "Only an active arrangement can be cancelled.");
        JsonObject problem = tokenProblem(s.customer, true, str(in, "tokenNo"));
        if (problem != null) return problem;
        String now = bank.now().format(ADA_STAMP);
        r.status = "CANCELLED";
        r.details.put("cancelRequested", now);
        r.details.put("cancelled", now);
        if (!blank(str(in, "remarks"))) r.details.put("remarks", str(in, "remarks"));
        JsonObject o = reply(OK, "Your auto-debit arrangement has been cancelled.");
        o.addProperty("refNo", r.refNo);
        o.addProperty("status", "1");
        o.addProperty("statusName", r.status);
        o.addProperty("statusDate", bank.now().format(STAMP));
        return o;
    }

    JsonObject enrollments(Session s) {
        JsonArray list = new JsonArray();
        for (Request r : bank.requests.values()) {
            if (!r.kind.equals("ADA") || r.customer != s.customer) continue;
            Merchant m = merchants.get(r.details.get("merchant"));
            JsonObject o = new JsonObject();
            o.addProperty("refno", r.refNo);
            o.addProperty("merchantName", m.name);
            o.addProperty("sourceAcct", r.details.get("from"));
            // the list's row: the holder of the account enrolled from, and that account
            o.addProperty("clientName", bank.accounts.get(r.details.get("from")).owner.fullName());
            o.addProperty("clientAcctNo", r.details.get("from"));
            o.addProperty("status", r.status);
            o.addProperty("remarks", r.details.get("remarks"));
            o.addProperty("requestDate", r.details.get("requested"));
            o.addProperty("enrollApproveDate", r.details.get("enrolled"));
            o.addProperty("cancelRequestDate", r.details.get("cancelRequested"));
            o.addProperty("cancelApproveDate", r.details.get("cancelled"));
            o.addProperty("allowCancel", r.status.equals("ENROLLED"));
            for (int i = 0; i < m.labels.length; i++) {
                String value = r.details.get("data" + (i + 1));
                String[] parts = m.labels[i].split("\\|");
                // A pick-list value is shown by its text.
                if (parts.length > 1 && value.contains(":")) value = value.substring(value.indexOf(':') + 1);
                o.addProperty("label" + (i + 1), parts[0]);
                o.addProperty("data" + (i + 1), value);
            }
            list.add(o);
        }
        JsonObject o = reply(OK, "");
        o.add("list", list);
        return o;
    }

    // ---- prepaid load ---------------------------------------------------------------------

    JsonObject skuList() {
        JsonArray list = new JsonArray();
        for (String[] sku : SKUS) {
            JsonObject o = new JsonObject();
            o.addProperty("name", sku[0]);
            o.addProperty("sku", sku[1]);
            o.addProperty("srp", sku[2]);
            o.addProperty("telco", sku[3]);
            list.add(o);
        }
        JsonObject o = reply(OK, "");
        o.addProperty("convenienceFee", money(LOAD_FEE));
        o.add("eloadingSkuList", list);
        return o;
    }

    JsonObject buyLoad(Session s, JsonObject in) {
        Customer c = s.customer;
        if (c.userType.equals("N") || c.userType.equals("C")) return reply(FAILED, "Your access does not allow load purchases.");
        Account from = own(s, str(in, "acctNo"));
        if (from == null || !from.currency.equals("PHP")) return reply(FAILED, "The source account was not found.");
        String mobile = str(in, "celNo") == null ? "" : str(in, "celNo").replaceAll("[^0-9]", "");
        if (mobile.startsWith("63")) mobile = "0" + mobile.substring(2);
        if (!mobile.matches("0?9\\d{9}")) return reply(FAILED, "Please enter a valid mobile number.");
        JsonElement e = in.get("eloadingSku");
        String code = e != null && e.isJsonObject() ? str(e.getAsJsonObject(), "sku") : null;
        String[] sku = null;
        for (String[] x : SKUS) if (x[1].equals(code)) sku = x;
        if (sku == null) return reply(FAILED, "Please choose a load product.");
        BigDecimal price = new BigDecimal(sku[2]);
        if (from.available().compareTo(price.add(LOAD_FEE)) < 0) return reply(FAILED, "Insufficient available balance.");
        JsonObject problem = tokenProblem(c, transfers.tokenRequired(c, price), str(in, "token", "tokenNo"));
        if (problem != null) return problem;
        Request r = bank.file("ELOAD", c, "EL");
        bank.post(from, price, BigDecimal.ZERO, "PREPAID LOAD " + sku[0].toUpperCase() + " " + mobile, r.refNo, "ELD", "P");
        bank.post(from, LOAD_FEE, BigDecimal.ZERO, "SERVICE CHARGE " + r.refNo, r.refNo, "SCF", "F");
        r.status = "DONE";
        r.details.put("mobile", mobile);
        r.details.put("sku", sku[1]);
        JsonObject o = reply(OK, sku[0] + " has been sent to " + mobile + ".");
        o.addProperty("refNo", r.refNo);
        o.addProperty("status", "1");
        o.addProperty("statusName", "Successful");
        return o;
    }

    // ---- third-party payment services -----------------------------------------------------

    private Map<String, String> servicesOf(Customer c) {
        return services.computeIfAbsent(c, k -> new LinkedHashMap<>());
    }

    private static String serviceName(String id) {
        for (String[] x : SERVICES) if (x[0].equals(id)) return x[1];
        return null;
    }

    private List<Account> depositAccounts(Customer c) {
        List<Account> list = new ArrayList<>();
        for (Account a : bank.accountsOf(c)) if (!a.isLoan() && a.currency.equals("PHP")) list.add(a);
        return list;
    }

    JsonObject serviceList(Session s) {
        Map<String, String> on = servicesOf(s.customer);
        JsonArray list = new JsonArray();
        for (String[] x : SERVICES) {
            JsonObject o = new JsonObject();
            o.addProperty("serviceId", x[0]);
            o.addProperty("serviceName", x[1]);
            o.addProperty("enabled", on.containsKey(x[0]));
            o.addProperty("toggleable", !s.customer.userType.equals("N"));
            o.addProperty("accountNo", on.getOrDefault(x[0], ""));
            JsonArray numbers = new JsonArray();
            for (Account a : depositAccounts(s.customer)) numbers.add(a.number);
            o.add("accountNos", numbers);
            list.add(o);
        }
        JsonObject o = reply(OK, "");
        o.add("serviceAccessList", list);
        return o;
    }

    JsonObject switchService(Session s, JsonObject in, boolean enable) {
        String id = str(in, "serviceId");
        if (serviceName(id) == null) return reply(FAILED, "The service was not found.");
        if (s.customer.userType.equals("N")) return reply(FAILED, "Your access does not allow changing services.");
        Map<String, String> on = servicesOf(s.customer);
        if (enable) {
            on.putIfAbsent(id, "");
        } else {
            on.remove(id);
            for (Account a : depositAccounts(s.customer)) accountServices.getOrDefault(a.number, new LinkedHashSet<>()).remove(id);
        }
        return reply(OK, serviceName(id) + (enable ? " has been enabled." : " has been disabled."));
    }

    JsonObject accountServiceList(Session s) {
        Map<String, String> on = servicesOf(s.customer);
        JsonArray list = new JsonArray();
        for (Account a : depositAccounts(s.customer)) {
            Set<String> mine = accountServices.getOrDefault(a.number, new LinkedHashSet<>());
            JsonArray svc = new JsonArray();
            for (String[] x : SERVICES) {
                JsonObject o = new JsonObject();
                o.addProperty("serviceId", x[0]);
                o.addProperty("serviceName", x[1]);
                o.addProperty("dedicatedAcctNo", a.number.equals(on.get(x[0])) ? a.number : "");
                o.addProperty("enabled", mine.contains(x[0]));
                o.addProperty("toggleable", !s.customer.userType.equals("N"));
                svc.add(o);
            }
            JsonObject o = new JsonObject();
            o.addProperty("accountNo", a.number);
            o.addProperty("alias", a.alias);
            o.addProperty("accountTypeName", a.accountTypeName);
            o.add("services", svc);
            list.add(o);
        }
        JsonObject o = reply(OK, "");
        o.add("accounts", list);
        return o;
    }

    /** Turning a service on for an account also makes it the account the service debits. */
    JsonObject switchAccountService(Session s, JsonObject in, boolean enable) {
        String id = str(in, "serviceId");
        if (serviceName(id) == null) return reply(FAILED, "The service was not found.");
        if (s.customer.userType.equals("N")) return reply(FAILED, "Your access does not allow changing services.");
        Map<String, String> on = servicesOf(s.customer);
        String number = str(in, "acctno");
        if (blank(number)) {
            if (enable) return reply(FAILED, "Please choose an account.");
            // No account: the service is turned off on every account that has it.
            for (Account a : depositAccounts(s.customer)) accountServices.getOrDefault(a.number, new LinkedHashSet<>()).remove(id);
            if (on.containsKey(id)) on.put(id, "");
            return reply(OK, serviceName(id) + " has been disabled.");
        }
        Account a = own(s, number);
        if (a == null || !a.currency.equals("PHP")) return reply(FAILED, "The account was not found.");
        Set<String> mine = accountServices.computeIfAbsent(a.number, k -> new LinkedHashSet<>());
        if (enable) {
            mine.add(id);
            on.put(id, a.number);
        } else {
            mine.remove(id);
            if (a.number.equals(on.get(id))) on.put(id, "");
        }
        return reply(OK, serviceName(id) + (enable ? " has been enabled on account " : " has been disabled on account ") + a.number + ".");
    }

    // ---- payroll uploads ------------------------------------------------------------------

    private void seedPayroll() {
        Customer maria = bank.byUsername("maria");
        String[][] uploads = {{"001330001001", "184500.00", "42"}, {"001330001001", "12750.00", "3"}};
        for (String[] u : uploads) {
            Request r = bank.file("PAYROLL", maria, "PR");
            r.details.put("from", u[0]);
            r.details.put("amount", u[1]);
            r.details.put("count", u[2]);
            r.details.put("fileDate", bank.now().toLocalDate().toString());
        }
    }

    JsonObject payrollRequests(Session s) {
        JsonArray list = new JsonArray();
        for (Request r : bank.requests.values()) {
            if (!r.kind.equals("PAYROLL") || !s.customer.sameGroup(r.customer)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("filerefno", r.refNo);
            o.addProperty("acctno_from", r.details.get("from"));
            o.addProperty("amt_rqstd", r.details.get("amount"));
            o.addProperty("trans_number", r.details.get("count"));
            o.addProperty("file_date", r.details.get("fileDate"));
            o.addProperty("status", payrollStatus(r));
            o.addProperty("statusName", payrollStatusName(r));
            o.addProperty("request_date", r.filed.toLocalDate().toString());
            o.addProperty("requester_id", r.customer.username);
            o.addProperty("approve_date1", r.details.get("approved"));
            o.addProperty("approver_id1", r.details.get("approver"));
            o.addProperty("reject_date", r.details.get("rejected"));
            o.addProperty("rejecter_id", r.details.get("rejecter"));
            o.addProperty("accountAccess", s.customer.userType.equals("C") ? "A" : "V");
            list.add(o);
        }
        JsonObject o = reply(OK, "");
        o.add("transactionList", list);
        return o;
    }

    private static String payrollStatus(Request r) {
        switch (r.status) {
            case "DONE": return "1";
            case "REJECTED": return "2";
            default: return "0";
        }
    }

    private static String payrollStatusName(Request r) {
        switch (r.status) {
            case "DONE": return "Approved";
            case "REJECTED": return "Rejected";
            default: return "For approval";
        }
    }

    /** action "1" (or "-10", a second approval) posts the payroll debit; "2" or "5" rejects. */
    JsonObject approvePayroll(Session s, JsonObject in) {
        Request r = bank.requests.get(str(in, "filerefno") == null ? "" : str(in, "filerefno").trim());
        if (r == null || !r.kind.equals("PAYROLL") || !s.customer.sameGroup(r.customer)) return reply(FAILED, "The upload was not found.");
        if (!s.customer.userType.equals("C")) return reply(FAILED, "Only a checker can approve payroll uploads.");
        if (!r.status.equals("PENDING")) return reply(FAILED, "The upload has already been acted on.");
        String action = str(in, "action");
        boolean approve = "1".equals(action) || "-10".equals(action);
        if (!approve && !"2".equals(action) && !"5".equals(action)) return reply(FAILED, "Unknown decision.");
        JsonObject problem = tokenProblem(s.customer, true, str(in, "tokenNo"));
        if (problem != null) return problem;
        String now = bank.now().toLocalDate().toString();
        if (approve) {
            Account from = bank.accounts.get(r.details.get("from"));
            BigDecimal amt = new BigDecimal(r.details.get("amount"));
            if (from.available().compareTo(amt) < 0) return reply(FAILED, "Insufficient available balance.");
            bank.post(from, amt, BigDecimal.ZERO, "PAYROLL " + r.refNo, r.refNo, "PAY", "OT");
            r.status = "DONE";
            r.details.put("approver", s.customer.username);
            r.details.put("approved", now);
        } else {
            r.status = "REJECTED";
            r.details.put("rejecter", s.customer.username);
            r.details.put("rejected", now);
        }
        JsonObject o = reply(OK, approve ? "The payroll upload has been approved." : "The payroll upload has been rejected.");
        o.addProperty("status", payrollStatus(r));
        o.addProperty("statusName", payrollStatusName(r));
        o.addProperty("payrollUploadReqCount", String.valueOf(bank.pendingRequests(s.customer, "PAYROLL")));
        o.addProperty("firstApprovalDate", r.details.get("approved"));
        o.addProperty("firstApprovalBy", r.details.get("approver"));
        return o;
    }
}
