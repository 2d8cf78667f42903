// Stands in for the bank's SOAP services behind loan approval by a partner company's HR officer:
// the HR login (mobileHRLogin: company code, username, password), the officer's password change
// (mobileHRChangePassword), the list of the company's salary-loan applications waiting for HR
// (getHrApplicationList) and the officer's decision on one (updateHRApplication). The officers
// are the bank's records (Bank.hrOfficers); the applications are the loan applications filed
// with the company's code (newApplication), and a decision changes their status.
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
    static final String FOR_HR = "FOR EVALUATION";

    private final Bank bank;

    HrServices(Bank bank) {
        this.bank = bank;
    }

    static boolean serves(String op) {
        return op != null && (op.equals("mobileHRLogin") || op.equals("mobileHRChangePassword")
                || op.equals("getHrApplicationList") || op.equals("updateHRApplication"));
    }

    String handle(String name, String xml) {
        Element op = operationElement(xml);
        switch (name) {
            case "mobileHRLogin": return envelope(op, login(op));
            case "mobileHRChangePassword": return envelope(op, changePassword(op));
            case "getHrApplicationList": return envelope(op, applications(op));
            case "updateHRApplication": return envelope(op, decide(op));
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
                    .put("dateCreated", r.filed.format(SoapServices.TIME))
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
            r.status = "APPROVED BY HR";
        } else if ("REJECT".equalsIgnoreCase(action)) {
            if (remarks == null || remarks.isBlank())
                return new Fields().put("errCode", "1").put("errMsg", "Please give the reason for rejecting.");
            r.status = "REJECTED BY HR";
        } else {
            return new Fields().put("errCode", "1").put("errMsg", "Unknown action.");
        }
        r.details.put("hrRemarks", remarks == null ? "" : remarks);
        r.details.put("updatedBy", o.username);
        r.details.put("modified", bank.now().format(SoapServices.TIME));
        return new Fields().put("errCode", "0").put("errMsg", "");
    }
}
