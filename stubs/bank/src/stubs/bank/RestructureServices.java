// Stands in for the bank's SOAP services behind the loans module's own screens: a borrower's
// loan and its remaining schedule (RCS_GetLoanDetails), a new schedule computed from a chosen
// installment or term and start date (RCS_GetLoanSchedule), filing that schedule as a
// restructuring request (RCS_PostSchedule), the request's offer found by its number and the
// borrower's last name (RCS_GetRestructureDetails) and accepting it, which sets the loan's new
// installment (RCS_PostRestructureDetails); the loan-number retrieval sent to the borrower's
// messages (RCS_GetLoanNo), a contact request (RCS_SendContactDetails), the disclosure details of
// a filed loan application (getLoanDetails) and the device record sent at start (getDeviceInfo);
// for a filed application also the client's inquiry (clientInquiry) and its automatic debit
// arrangement and disclosure statement as PDF files (getAutomaticDebitArrangement,
// getDisclosureStatement).
// Loans are the bank's loan accounts; the balance is the account's ledger; a loan number is the last six digits of its account.
package stubs.bank;

import org.w3c.dom.Element;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;

import stubs.bank.Bank.Account;
import stubs.bank.Bank.Customer;
import stubs.bank.Bank.Message;
import stubs.bank.Bank.Request;
import stubs.bank.SoapServices.Fields;

import static stubs.bank.SoapServices.envelope;
import static stubs.bank.SoapServices.operationElement;
import static stubs.bank.SoapServices.text;

class RestructureServices {

    /** The loans' yearly rate, in percent. */
    static final BigDecimal RATE = new BigDecimal("6.50");
    static final BigDecimal MONTHLY = RATE.divide(new BigDecimal("1200"), MathContext.DECIMAL64);
    /** Repricing periods offered: code, description. */
    static final String[][] REPRICING = {{"1", "1 year"}, {"3", "3 years"}, {"5", "5 years"}};

    /** The payment start dates as the reschedule screen lists them and sends them back (it reformats "MMM d, yyyy"). */
    static final java.time.format.DateTimeFormatter PICKED = java.time.format.DateTimeFormatter.ofPattern("MMM d, yyyy", java.util.Locale.US);

    private final Bank bank;

    RestructureServices(Bank bank) {
        this.bank = bank;
    }

    static boolean serves(String op) {
        switch (op == null ? "" : op) {
            case "RCS_GetLoanDetails": case "RCS_GetLoanSchedule": case "RCS_PostSchedule":
            case "RCS_GetRestructureDetails": case "RCS_PostRestructureDetails":
            case "RCS_GetLoanNo": case "RCS_SendContactDetails": case "getLoanDetails": case "getDeviceInfo":
            case "clientInquiry": case "getAutomaticDebitArrangement": case "getDisclosureStatement":
                return true;
            default:
                return false;
        }
    }

    String handle(String name, String xml) {
        Element op = operationElement(xml);
        switch (name) {
            case "RCS_GetLoanDetails": return envelope(op, loanDetails(op));
            case "RCS_GetLoanSchedule": return envelope(op, schedule(op));
            case "RCS_PostSchedule": return envelope(op, postSchedule(op));
            case "RCS_GetRestructureDetails": return envelope(op, restructureDetails(op));
            case "RCS_PostRestructureDetails": return envelope(op, acceptRestructure(op));
            case "RCS_GetLoanNo": return envelope(op, loanNumber(op));
            case "RCS_SendContactDetails": return envelope(op, contact(op));
            case "getLoanDetails": return envelope(op, applicationDetails(op));
            case "getDeviceInfo": return envelope(op, deviceInfo(op));
            case "clientInquiry": return envelope(op, clientInquiry(op));
            case "getAutomaticDebitArrangement": return envelope(op, adaForm(op));
            case "getDisclosureStatement": return envelope(op, disclosure(op));
            default: return null;
        }
    }

    private static Fields error(String message) {
        return new Fields().put("errCode", "1").put("errMsg", message);
    }

    /** An active loan by its account number or by its loan number (the account number's last six digits). */
    private Account loan(String loanNo) {
        Account a = loanNo == null ? null : bank.accounts.get(loanNo.trim());
        for (Account l : bank.accounts.values())
            if (a == null && loanNo != null && loanNo.trim().length() == 6 && l.isLoan() && l.number.endsWith(loanNo.trim())) a = l;
        return a != null && a.isLoan() && a.ledger.signum() > 0 ? a : null;
    }

    private static BigDecimal amount(String s) {
        try {
            return s == null || s.isBlank() ? null : new BigDecimal(s.replace(",", "").trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Months needed to pay balance with this installment; 0 when it doesn't cover the interest. */
    static int term(BigDecimal balance, BigDecimal installment) {
        double i = MONTHLY.doubleValue(), p = balance.doubleValue(), a = installment.doubleValue();
        if (a <= p * i) return 0;
        return (int) Math.ceil(-Math.log(1 - p * i / a) / Math.log(1 + i));
    }

    /** The installment that pays balance off in this many months. */
    static BigDecimal installment(BigDecimal balance, int months) {
        double i = MONTHLY.doubleValue();
        return BigDecimal.valueOf(balance.doubleValue() * i / (1 - Math.pow(1 + i, -months))).setScale(2, RoundingMode.HALF_UP);
    }

    /** The schedule rows from start: due date, installment, interest, principal, balance left. */
    static Fields rows(BigDecimal balance, BigDecimal installment, LocalDate start, int months) {
        Fields rows = new Fields();
        BigDecimal left = balance;
        for (int n = 1; n <= months && left.signum() > 0; n++) {
            BigDecimal interest = left.multiply(MONTHLY).setScale(2, RoundingMode.HALF_UP);
            BigDecimal pay = installment.min(left.add(interest));
            BigDecimal principal = pay.subtract(interest);
            left = left.subtract(principal);
            rows.raw("<amortSchedule>" + new Fields()
                    .put("amortAmount", DepositServices.money(pay))
                    .put("dueDate", start.plusMonths(n - 1).toString())
                    .put("interest", DepositServices.money(interest))
                    .put("loanBalance", DepositServices.money(left))
                    .put("principal", DepositServices.money(principal))
                    .put("ilno", String.valueOf(n))
                    .put("arAmount", "0.00")
                    .put("userPayment", "0.00").sb + "</amortSchedule>");
        }
        return rows;
    }

    private LocalDate lastPaid(Account a) {
        for (int i = a.history.size() - 1; i >= 0; i--)
            if (a.history.get(i).debit.signum() > 0) return a.history.get(i).date.toLocalDate();
        return null;
    }

    Fields loanDetails(Element op) {
        Account a = loan(text(op, "loanNo"));
        String last = text(op, "lastName");
        if (a == null || last == null || !a.owner.lastName.equalsIgnoreCase(last.trim()))
            return error("No active loan matches this loan number and last name.");
        int remaining = term(a.ledger, a.monthlyDue);
        LocalDate paid = lastPaid(a);
        Fields starts = new Fields();
        for (int n = 0; n < 3; n++)
            starts.raw("<paymentStartDateList>" + a.nextDue.plusMonths(n).format(PICKED) + "</paymentStartDateList>");
        Fields periods = new Fields();
        for (String[] p : REPRICING)
            periods.raw("<repricingPeriodList>" + new Fields().put("repricingPeriodDescription", p[1]).put("codevalue", p[0]).sb + "</repricingPeriodList>");
        return new Fields().put("errCode", "0").put("errMsg", "")
                .put("loanNo", a.number)
                .put("name", a.owner.fullName().toUpperCase())
                .put("balance", DepositServices.money(a.ledger))
                .put("dateLastPaid", paid == null ? "" : paid.toString())
                .put("seqNo", "1")
                .put("currentMonthlyPayment", DepositServices.money(a.monthlyDue))
                .put("termRemaining", String.valueOf(remaining))
                .put("productName", a.loanType)
                .put("option1", "INSTALLMENT").put("option2", "TERM").put("option3", "REPRICING")
                .put("productType", a.accountType)
                .put("intRate", RATE.toPlainString())
                .put("currentRepricingDate", a.nextDue.plusYears(1).toString())
                .put("currentRepricingYears", "1")
                .raw("<paymentStartDateList>" + starts.sb + "</paymentStartDateList>")
                .raw(periods.sb.toString())
                .raw(rows(a.ledger, a.monthlyDue, a.nextDue, remaining).sb.toString());
    }

    /** A new schedule from the chosen installment (or term, in months) and first due date; kept as the loan's last proposal. */
    Fields schedule(Element op) {
        Account a = loan(text(op, "loanNo"));
        if (a == null) return error("No active loan has this number.");
        LocalDate start;
        try {
            String s = text(op, "paymentStartDate");
            start = s == null || s.isBlank() ? a.nextDue : LocalDate.parse(s.trim());
        } catch (DateTimeParseException e) {
            return error("Please choose the first payment date.");
        }
        if (start.isBefore(bank.now().toLocalDate())) return error("The first payment date has passed.");
        BigDecimal pay = amount(text(op, "installmentAmt"));
        BigDecimal months = amount(text(op, "term"));
        int n;
        if (pay != null && pay.signum() > 0) {
            n = term(a.ledger, pay);
            if (n == 0) return error("The installment must be more than the monthly interest of " + DepositServices.money(a.ledger.multiply(MONTHLY)) + ".");
        } else if (months != null && months.signum() > 0) {
            n = months.intValue();
            pay = installment(a.ledger, n);
        } else {
            return error("Please enter the installment amount.");
        }
        if (n > 360) return error("The new schedule can run at most 360 months.");
        String repricing = text(op, "repricingPeriod");
        int years = repricing == null || repricing.isBlank() ? 1 : Integer.parseInt(repricing.replaceAll("\\D", "").isEmpty() ? "1" : repricing.replaceAll("\\D", ""));
        Request r = bank.file("LOAN_SCHEDULE", a.owner, "LS");
        r.status = "PROPOSED";
        r.details.put("loanNo", a.number);
        r.details.put("installment", pay.setScale(2, RoundingMode.HALF_UP).toPlainString());
        r.details.put("term", String.valueOf(n));
        r.details.put("start", start.toString());
        r.details.put("repricing", start.plusYears(years).toString());
        return new Fields().put("errCode", "0").put("errMsg", "").put("message", "")
                .put("intRate", RATE.toPlainString())
                .put("nextRepricingDate", r.details.get("repricing"))
                .put("paymentStartDate", start.toString())
                .raw(rows(a.ledger, pay, start, n).sb.toString());
    }

    /** The loan's latest proposed schedule, or null. */
    private Request proposal(Account a) {
        Request last = null;
        for (Request r : bank.requests.values())
            if (r.kind.equals("LOAN_SCHEDULE") && a.number.equals(r.details.get("loanNo")) && r.status.equals("PROPOSED")) last = r;
        return last;
    }

    /** Files the last computed schedule as a restructuring request; its number is what the offer is found by. */
    Fields postSchedule(Element op) {
        Account a = loan(text(op, "loanNo"));
        if (a == null) return error("No active loan has this number.");
        Request p = proposal(a);
        if (p == null) return error("Please compute the new schedule first.");
        String email = text(op, "email");
        if (email == null || !email.contains("@")) return error("Please enter a valid e-mail address.");
        p.status = "FILED";
        Request r = bank.file("LOAN_RESTRUCTURE", a.owner, "RS");
        r.status = "FOR ACCEPTANCE";
        r.details.putAll(p.details);
        r.details.put("reason", text(op, "reason") == null ? "" : text(op, "reason"));
        r.details.put("email", email.trim());
        String received = "Your request to restructure loan " + a.number + " was received. Its application number is " + r.refNo + ".";
        a.owner.messages.add(new Message("Loan restructuring request " + r.refNo, received));
        return new Fields().put("errCode", "0").put("errMsg", received);   // the app shows it on success
    }

    private Request restructure(Element op, boolean needName) {
        String no = text(op, "applicationNo");
        Request r = no == null ? null : bank.requests.get(no.trim().toUpperCase());
        if (r == null || !r.kind.equals("LOAN_RESTRUCTURE")) return null;
        if (needName) {
            String last = text(op, "lastName");
            if (last == null || !r.customer.lastName.equalsIgnoreCase(last.trim())) return null;
        }
        return r;
    }

    Fields restructureDetails(Element op) {
        Request r = restructure(op, true);
        if (r == null) return error("No restructuring application matches this number and last name.");
        Account a = bank.accounts.get(r.details.get("loanNo"));
        BigDecimal pay = new BigDecimal(r.details.get("installment"));
        int n = Integer.parseInt(r.details.get("term"));
        LocalDate start = LocalDate.parse(r.details.get("start"));
        LocalDate first = a.history.isEmpty() ? start : a.history.get(0).date.toLocalDate();
        return new Fields().put("errCode", "0").put("errMsg", "")
                .put("message", r.status.equals("FOR ACCEPTANCE") ? "" : "This application is " + r.status + ".")
                .put("name", r.customer.fullName().toUpperCase())
                .put("productName", a.loanType)
                .put("productType", a.accountType)
                .put("applicationNo", r.refNo)
                .put("amortization", DepositServices.money(pay))
                .put("loanAmount", DepositServices.money(a.ledger))
                .put("maturityDate", start.plusMonths(n - 1).toString())
                .put("nextRepricingDate", r.details.get("repricing"))
                .put("valueDate", start.toString())
                .put("rate", RATE.toPlainString())
                .put("loanNo", a.number)
                .put("curAmortization", DepositServices.money(a.monthlyDue))
                .put("curInterestBalance", DepositServices.money(a.ledger.multiply(MONTHLY)))
                .put("curPrincipalBalance", DepositServices.money(a.ledger))
                .put("curRate", RATE.toPlainString())
                .put("curBookDate", first.toString())
                .put("curMaturityDate", a.nextDue.plusMonths(Math.max(term(a.ledger, a.monthlyDue), 1) - 1).toString())
                .put("curNextRepricingDate", a.nextDue.plusYears(1).toString())
                .raw(rows(a.ledger, pay, start, n).sb.toString());
    }

    /** Accepting the offer puts the new installment and first due date on the loan. */
    Fields acceptRestructure(Element op) {
        Request r = restructure(op, false);
        if (r == null) return error("No restructuring application has this number.");
        if (!r.status.equals("FOR ACCEPTANCE")) return error("This application is " + r.status + ".");
        Account a = bank.accounts.get(r.details.get("loanNo"));
        a.monthlyDue = new BigDecimal(r.details.get("installment"));
        a.nextDue = LocalDate.parse(r.details.get("start"));
        r.status = "ACCEPTED";
        return new Fields().put("errCode", "0").put("errMsg", "")
                .put("message", "Loan " + a.number + " now has a monthly installment of " + DepositServices.money(a.monthlyDue) + " from " + a.nextDue + ".");
    }

    /** The borrower named by e-mail and mobile number gets the numbers of their loans in their messages. */
    Fields loanNumber(Element op) {
        String email = text(op, "email"), phone = text(op, "phoneNo");
        Customer c = null;
        for (Customer k : bank.customers.values())
            if (email != null && !email.isBlank() && email.trim().equalsIgnoreCase(k.email)
                    || phone != null && k.mobile != null && k.mobile.length() >= 10 && phone.replaceAll("\\D", "").endsWith(k.mobile.substring(k.mobile.length() - 10))) c = k;
        if (c == null) return error("No borrower has this e-mail address or mobile number.");
        StringBuilder loans = new StringBuilder();
        for (Account a : bank.accounts.values())
            if (a.owner == c && a.isLoan() && a.ledger.signum() > 0) loans.append(loans.length() == 0 ? "" : ", ").append(a.number.substring(a.number.length() - 6)).append(" (").append(a.loanType).append(')');
        if (loans.length() == 0) return error("No active loan is under this e-mail address and mobile number.");
        c.messages.add(new Message("Your loan number", "Your active loans: " + loans + "."));
        return new Fields().put("errCode", "0").put("errMsg", "").put("lastName", c.lastName).put("email", c.email)
                .put("message", "Your loan number was sent to " + c.email + ".");
    }

    Fields contact(Element op) {
        String last = text(op, "lname"), first = text(op, "fname"), email = text(op, "email"), phone = text(op, "phoneNo");
        if (last == null || last.isBlank() || first == null || first.isBlank()) return error("Please enter your name.");
        if ((email == null || !email.contains("@")) && (phone == null || !phone.matches("09\\d{9}")))
            return error("Please enter your e-mail address or mobile number.");
        Request r = bank.file("LOAN_CONTACT", null, "LC");
        r.details.put("name", (first + " " + (text(op, "mname") == null ? "" : text(op, "mname") + " ") + last).trim());
        r.details.put("email", email);
        r.details.put("phone", phone);
        r.details.put("birthDate", text(op, "birthDate"));
        return new Fields().put("errCode", "0").put("errMsg", "")
                .put("message", "Thank you. Our loans officer will contact you; your reference number is " + r.refNo + ".");
    }

    /** Disclosure details of a filed loan application: charges and net proceeds from its amount. */
    Fields applicationDetails(Element op) {
        String no = text(op, "applicationNo");
        Request r = no == null ? null : bank.requests.get(no.trim().toUpperCase());
        if (r == null || !r.kind.equals("LOAN_APPLICATION")) return error("No loan application has this number.");
        BigDecimal amount = new BigDecimal(r.details.get("amount"));
        BigDecimal processing = new BigDecimal("1500.00");
        BigDecimal stamp = amount.multiply(new BigDecimal("0.0075")).setScale(2, RoundingMode.HALF_UP);
        int months = 12;
        return new Fields().put("errCode", "0").put("errMsg", "").raw("<loanDetails>" + new Fields()
                .put("address", "")
                .put("applicationNo", r.refNo)
                .raw("<bankCharges>"
                        + "<bankCharge>" + new Fields().put("name", "Processing fee").put("amount", DepositServices.money(processing)).sb + "</bankCharge>"
                        + "<bankCharge>" + new Fields().put("name", "Documentary stamp tax").put("amount", DepositServices.money(stamp)).sb + "</bankCharge>"
                        + "</bankCharges>")
                .raw("<conditionalCharges><conditionalCharge>Late payment: 3% of the amount due a month</conditionalCharge></conditionalCharges>")
                .put("eir", RATE.add(new BigDecimal("0.50")).toPlainString())
                .put("gender", "")
                .put("interestRate", RATE.toPlainString())
                .put("loanAmount", DepositServices.money(amount))
                .raw("<name>" + new Fields().put("firstName", r.details.getOrDefault("firstName", ""))
                        .put("lastName", r.details.get("lastName")).put("middleName", r.details.getOrDefault("middleName", ""))
                        .put("suffix", r.details.getOrDefault("suffix", "")).sb + "</name>")
                .put("netProceeds", DepositServices.money(amount.subtract(processing).subtract(stamp)))
                .put("scheduleOfPayments", DepositServices.money(installment(amount, months)) + " monthly")
                .put("signatory", "")
                .put("term", String.valueOf(months)).sb + "</loanDetails>");
    }

    /** Keeps the app's device record (id, version, model, OS) for the loans service. */
    Fields deviceInfo(Element op) {
        String id = text(op, "deviceId");
        if (id == null || id.isBlank()) return error("The device id is missing.");
        java.util.Map<String, String> d = bank.loanDevices.computeIfAbsent(id.trim(), k -> new java.util.LinkedHashMap<>());
        d.put("appVersion", text(op, "appVersion"));
        d.put("deviceModel", text(op, "deviceModel"));
        d.put("deviceOS", text(op, "deviceOS"));
        d.put("osVersion", text(op, "osVersion"));
        d.put("lastSeen", bank.now().format(SoapServices.TIME));
        return new Fields().put("errCode", "0").put("errMsg", "");
    }

    private Request application(Element op) {
        String no = text(op, "applicationNo");
        Request r = no == null ? null : bank.requests.get(no.trim().toUpperCase());
        return r != null && r.kind.equals("LOAN_APPLICATION") ? r : null;
    }

    /** The client's question about a filed application, kept with it for the loans officer. */
    Fields clientInquiry(Element op) {
        Request r = application(op);
        if (r == null) return error("No loan application has this number.");
        String message = text(op, "inquiryDetails");
        if (message == null || message.isBlank()) return error("Please enter your inquiry.");
        int n = 1;
        while (r.details.containsKey("inquiry" + n)) n++;
        r.details.put("inquiry" + n, bank.now().format(SoapServices.TIME) + " " + message.trim());
        return new Fields().put("errCode", "0").put("errMsg", "");
    }

    /** The application's automatic debit arrangement form, as a base64 PDF. */
    Fields adaForm(Element op) {
        Request r = application(op);
        if (r == null) return error("No loan application has this number.");
        BigDecimal amount = new BigDecimal(r.details.get("amount"));
        java.util.List<String> lines = new java.util.ArrayList<>();
        lines.add("AUTOMATIC DEBIT ARRANGEMENT");
        lines.add("Application no.: " + r.refNo);
        lines.add("Borrower: " + r.details.get("name"));
        lines.add("Loan: " + r.details.get("loanType") + "  amount " + DepositServices.money(amount));
        lines.add("Monthly installment debited: " + DepositServices.money(installment(amount, 12)) + " for 12 months");
        lines.add("Date: " + bank.now().toLocalDate());
        return new Fields().put("errCode", "0").put("errMsg", "")
                .put("pdfFile", java.util.Base64.getEncoder().encodeToString(AccountServices.pdf(lines)));
    }

    /** The application's disclosure statement (the figures getLoanDetails gives), as a base64 PDF. */
    Fields disclosure(Element op) {
        Request r = application(op);
        if (r == null) return error("No loan application has this number.");
        BigDecimal amount = new BigDecimal(r.details.get("amount"));
        BigDecimal processing = new BigDecimal("1500.00");
        BigDecimal stamp = amount.multiply(new BigDecimal("0.0075")).setScale(2, RoundingMode.HALF_UP);
        java.util.List<String> lines = new java.util.ArrayList<>();
        lines.add("DISCLOSURE STATEMENT");
        lines.add("Application no.: " + r.refNo + "   Borrower: " + r.details.get("name"));
        lines.add("Loan amount: " + DepositServices.money(amount));
        lines.add("Processing fee: " + DepositServices.money(processing) + "   Documentary stamp tax: " + DepositServices.money(stamp));
        lines.add("Net proceeds: " + DepositServices.money(amount.subtract(processing).subtract(stamp)));
        lines.add("Interest rate: " + RATE.toPlainString() + "% a year   Term: 12 months");
        lines.add("Monthly installment: " + DepositServices.money(installment(amount, 12)));
        return new Fields().put("errCode", "0").put("errMsg", "")
                .put("pdfFile", java.util.Base64.getEncoder().encodeToString(AccountServices.pdf(lines)));
    }
}
