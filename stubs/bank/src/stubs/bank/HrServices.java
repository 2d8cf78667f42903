// Stands in for the bank's SOAP services behind loan approval by a partner company's HR officer:
// the HR login (mobileHRLogin: company code, username, password), the officer's password change
// (mobileHRChangePassword), the list of the company's salary-loan applications waiting for HR
// (getHrApplicationList) and the officer's decision on one (updateHRApplication). The officers
// are the bank's records (Bank.hrOfficers); the applications are the loan applications filed
// with the company's code (newApplication), and a decision changes their status. The officer also
// reads an application's details (getApplicationDetails), its uploaded documents
// (getDocumentList) and one document's content (getDocument).
package stubs.bank;

import org.w3c.dom.Element;

import java.time.Duration;
import java.util.UUID;

import stubs.bank.Bank.HrOfficer;
import stubs.bank.Bank.Request;
import stubs.bank.SoapServices.Fields;

import static stubs.bank.SoapServices.envelope;
import static stubs.bank.SoapServices.operationElement;
import static stubs.bank.SoapServices.text;

class HrServices {

    /** Status of a filed application that waits for the employer's HR. */
    static final String FOR_HR = "FOR PROCESSING";
    /** The application date as the approver screen parses it (with tenths of a second). */
    static final java.time.format.DateTimeFormatter DATE_CREATED = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.S");

    private final Bank bank;

    HrServices(Bank bank) {
        this.bank = bank;
    }

    static boolean serves(String op) {
        return op != null && (op.equals("mobileHRLogin") || op.equals("mobileHRChangePassword")
                || op.equals("getHrApplicationList") || op.equals("getHRApplicationList") || op.equals("updateHRApplication")
                || op.equals("getApplicationDetails") || op.equals("getDocumentList") || op.equals("getDocument"));
    }

    String handle(String name, String xml) {
        Element op = operationElement(xml);
        switch (name) {
            case "mobileHRLogin": return envelope(op, login(op));
            case "mobileHRChangePassword": return envelope(op, changePassword(op));
            case "getHrApplicationList": case "getHRApplicationList": return envelope(op, applications(op));
            case "updateHRApplication": return envelope(op, decide(op));
            case "getApplicationDetails": return envelope(op, details(op));
            case "getDocumentList": return envelope(op, documents(op));
            case "getDocument": return envelope(op, document(op));
            default: return null;
        }
    }

    private HrOfficer officer(String company, String username) {
        if (company == null || username == null) return null;
        return bank.hrOfficers.get(company.trim().toUpperCase() + "/" + username.trim().toLowerCase());
    }

    /** The officer whose HR session this is, if it is open and not idle too long; else null. */
    private HrOfficer session(String id) {
        if (id == null) return null;
        for (HrOfficer o : bank.hrOfficers.values()) {
            if (!id.trim().equals(o.sessionId)) continue;
            if (Duration.between(o.lastUsed, bank.clock.instant()).compareTo(bank.sessionIdle) > 0) {
                o.sessionId = null;
                return null;
            }
            o.lastUsed = bank.clock.instant();
            return o;
        }
        return null;
    }

    private static Fields timeout() {
        return new Fields().put("errCode", "33").put("errMsg", "Your session has expired. Please log in again.");
    }

    /** The company's applications still waiting for HR. */
    private int waiting(String company) {
        int n = 0;
        for (Request r : bank.requests.values())
            if (r.kind.equals("LOAN_APPLICATION") && company.equals(r.details.get("company")) && r.status.equals(FOR_HR)) n++;
        return n;
    }

    Fields login(Element op) {
        String company = text(op, "companyCode");
        if (company == null || !bank.companies.containsKey(company.trim().toUpperCase()))
            return new Fields().put("errCode", "1").put("errMsg", "The company code is not accredited.");
        HrOfficer o = officer(company, text(op, "username"));
        String password = text(op, "password");
        if (o == null || password == null || !password.equals(o.password))
            return new Fields().put("errCode", "1").put("errMsg", "Invalid company code, username or password.");
        o.sessionId = UUID.randomUUID().toString().replace("-", "").toUpperCase();
        o.lastUsed = bank.clock.instant();
        return new Fields().put("errCode", "0").put("errMsg", "")
                .put("name", o.name).put("sessionID", o.sessionId).put("role", o.role)
                .put("count", String.valueOf(waiting(o.company)));
    }

    Fields changePassword(Element op) {
        HrOfficer o = session(text(op, "sessionId"));
        if (o == null) return timeout();
        String company = text(op, "companyCode"), username = text(op, "username");
        if (officer(company, username) != o)
            return new Fields().put("errCode", "1").put("errMsg", "The username does not match the logged-in user.");
        String password = text(op, "password"), next = text(op, "newPassword"), verify = text(op, "verifyNewPassword");
        if (password == null || !password.equals(o.password))
            return new Fields().put("errCode", "1").put("errMsg", "The current password is wrong.");
        if (next == null || next.length() < 8)
            return new Fields().put("errCode", "1").put("errMsg", "The new password needs at least 8 characters.");
        if (!next.equals(verify))
            return new Fields().put("errCode", "1").put("errMsg", "The new passwords do not match.");
        if (next.equals(o.password))
            return new Fields().put("errCode", "1").put("errMsg", "The new password must differ from the current one.");
        o.password = next;
        return new Fields().put("errCode", "0").put("errMsg", "");
    }

    Fields applications(Element op) {
        HrOfficer o = session(text(op, "sessionId"));
        if (o == null) return timeout();
        Fields list = new Fields();
        for (Request r : bank.requests.values()) {
            if (!r.kind.equals("LOAN_APPLICATION") || !o.company.equals(r.details.get("company")) || !r.status.equals(FOR_HR)) continue;
            String product = r.details.get("loanType");
            list.raw("<application>" + new Fields()
                    .put("applicationNo", r.refNo)
                    .put("dateCreated", r.filed.format(DATE_CREATED))
                    .put("dateModified", r.details.getOrDefault("modified", r.filed.format(SoapServices.TIME)))
                    .put("firstName", r.details.getOrDefault("firstName", ""))
                    .put("lastName", r.details.get("lastName"))
                    .put("loanAmount", DepositServices.money(new java.math.BigDecimal(r.details.get("amount"))))
                    .put("middleName", r.details.getOrDefault("middleName", ""))
                    .put("prodID", product)
                    .put("prodType", bank.companies.get(o.company).products.getOrDefault(product, product))
                    .put("suffix", r.details.getOrDefault("suffix", ""))
                    .put("updatedBy", r.details.getOrDefault("updatedBy", "")).sb + "</application>");
        }
        return new Fields().put("errCode", "0").put("errMsg", "").raw("<applicationList>" + list.sb + "</applicationList>");
    }

    /** APPROVE sends the application on to the bank's evaluation, REJECT (a reason needed) ends it. */
    Fields decide(Element op) {
        HrOfficer o = session(text(op, "sessionId"));
        if (o == null) return timeout();
        String no = text(op, "applicationNo"), action = text(op, "action"), remarks = text(op, "remarks");
        Request r = no == null ? null : bank.requests.get(no.trim().toUpperCase());
        if (r == null || !r.kind.equals("LOAN_APPLICATION") || !o.company.equals(r.details.get("company")))
            return new Fields().put("errCode", "1").put("errMsg", "No application of your company has this number.");
        if (!r.status.equals(FOR_HR))
            return new Fields().put("errCode", "1").put("errMsg", "This application was already decided.");
        if ("APPROVE".equalsIgnoreCase(action)) {
            r.status = "IN PROCESS";
        } else if ("REJECT".equalsIgnoreCase(action)) {
            if (remarks == null || remarks.isBlank())
                return new Fields().put("errCode", "1").put("errMsg", "Please give the reason for rejecting.");
            r.status = "CANCELLED";
        } else {
            return new Fields().put("errCode", "1").put("errMsg", "Unknown action.");
        }
        r.details.put("hrRemarks", remarks == null ? "" : remarks);
        r.details.put("updatedBy", o.username);
        r.details.put("modified", bank.now().format(SoapServices.TIME));
        return new Fields().put("errCode", "0").put("errMsg", "");
    }

    /** The officer's company's application named by applicationNo, or null. */
    private Request application(HrOfficer o, Element op) {
        String no = text(op, "applicationNo");
        Request r = no == null ? null : bank.requests.get(no.trim().toUpperCase());
        return r != null && r.kind.equals("LOAN_APPLICATION") && o.company.equals(r.details.get("company")) ? r : null;
    }

    private static String b(Request r, String key) {
        String v = r.details.get("b:" + key);
        return v == null ? "" : v;
    }

    /** A date that the app files as its pickers write it (MM/dd/yyyy), answered as the bank's yyyy-MM-dd, which the review reads. */
    private static String date(String v) {
        try { return java.time.LocalDate.parse(v, java.time.format.DateTimeFormatter.ofPattern("MM/dd/yyyy")).toString(); } catch (RuntimeException e) { return v; }
    }

    /** A block of the borrower's answers (an address or a phone number) with these fields. */
    private static String block(Request r, String name, String... fields) {
        Fields f = new Fields();
        for (String field : fields) f.put(field, b(r, name + "." + field));
        return "<" + name + ">" + f.sb + "</" + name + ">";
    }

    /** What the borrower gave in the application, for the officer's review. */
    Fields details(Element op) {
        HrOfficer o = session(text(op, "sessionId"));
        if (o == null) return timeout();
        Request r = application(o, op);
        if (r == null) return new Fields().put("errCode", "1").put("errMsg", "No application of your company has this number.");
        return new Fields().put("errCode", "0").put("errMsg", "").raw("<application>" + new Fields()
                .put("TIN", b(r, "TIN")).put("birthDate", date(b(r, "birthDate"))).put("civilStatus", b(r, "civilStatus"))
                .put("sex", b(r, "sex")).put("sssNo", b(r, "sssNo")).put("emailWork", b(r, "emailWork")).put("facebookID", b(r, "facebookID"))
                .raw(block(r, "curAddress", "barangay", "city", "province", "street", "zipCode"))
                .raw(block(r, "pmtAddress", "barangay", "city", "province", "street", "zipCode"))
                .raw(block(r, "telNoHome", "country", "number"))
                .raw(block(r, "mobileNo", "country", "number"))
                .put("dateStarted", date(b(r, "dateStarted"))).put("department", b(r, "department"))
                .put("empDesc", b(r, "empDesc")).put("position", b(r, "position"))
                .raw(block(r, "income", "salary", "allowance", "overtime", "deduction"))
                .put("appPurpose", r.details.getOrDefault("purpose", ""))
                .put("approverStage", r.status)
                .put("recommendation", r.details.getOrDefault("hrRemarks", ""))
                .put("term", r.details.getOrDefault("term", "")).sb + "</application>");
    }

    /** The documents uploaded for the application (uploadLoansDocument): id "<application>-D<n>". */
    Fields documents(Element op) {
        HrOfficer o = session(text(op, "sessionId"));
        if (o == null) return timeout();
        Request r = application(o, op);
        if (r == null) return new Fields().put("errCode", "1").put("errMsg", "No application of your company has this number.");
        Fields list = new Fields();
        for (int n = 1; r.details.containsKey("document." + n); n++) {
            String file = r.details.getOrDefault("document." + n + ".file", "");
            list.raw("<document>" + new Fields().put("case360ID", r.refNo + "-D" + n).put("fileName", file).put("name", r.details.getOrDefault("document." + n + ".type", file)).sb + "</document>");
        }
        return new Fields().put("errCode", "0").put("errMsg", "").raw("<documentList>" + list.sb + "</documentList>");
    }

    /** One uploaded document's content (base64), if it belongs to an application of the officer's company. */
    Fields document(Element op) {
        HrOfficer o = session(text(op, "sessionId"));
        if (o == null) return timeout();
        String id = String.valueOf(text(op, "case360ID")).trim().toUpperCase();
        int cut = id.lastIndexOf("-D");
        Request app = cut < 0 ? null : bank.requests.get(id.substring(0, cut));
        String bytes = app == null ? null : app.details.get("document." + id.substring(cut + 2) + ".bytes");
        if (bytes == null || !"LOAN_APPLICATION".equals(app.kind) || !o.company.equals(app.details.get("company")))
            return new Fields().put("errCode", "1").put("errMsg", "No document of your company's applications has this id.");
        return new Fields().put("errCode", "0").put("errMsg", "").raw("<document>" + new Fields().put("byteArr", bytes).sb + "</document>");
    }
}
