// Stands in for the bank's SOAP 1.1 loan-application services: the loans hub's image lists, loan
// computations (amortization, down payment), the car, dealer and developer-project lists, the
// depositor check, document uploads, application updates and partner contact leads. Answers in
// the envelope SoapServices writes (ns0:<operation>Response / return / fields).
package stubs.bank;

import org.w3c.dom.Element;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

import stubs.bank.Bank.Account;
import stubs.bank.Bank.Request;
import stubs.bank.SoapServices.Fields;

import static stubs.bank.SoapServices.envelope;
import static stubs.bank.SoapServices.operationElement;
import static stubs.bank.SoapServices.text;

class LoanServices {

    /** Image lists by type and product: name, product, image link, page link. */
    static final String[][] IMAGES = {
            {"BANNER", "", "Salary loan", "MOBILE", "banner/salary.png", "pages/salary"},
            {"BANNER", "", "Auto loan", "AUTO", "banner/auto.png", "pages/auto"},
            {"DEVELOPER", "", "Northfield Homes", "HOUSING", "dev/northfield.png", "pages/dev/northfield"},
            {"DEVELOPER", "", "Baywater Land", "HOUSING", "dev/baywater.png", "pages/dev/baywater"},
            {"CARBRAND", "AUTO", "Kestrel Motors", "AUTO", "car/kestrel.png", "pages/car/kestrel"},
            {"CARBRAND", "AUTO", "Orion Cars", "AUTO", "car/orion.png", "pages/car/orion"},
            {"CARBRAND", "BIGBIKE", "Falcon Bikes", "BIGBIKE", "bike/falcon.png", "pages/bike/falcon"},
            {"CARBRAND", "TRUCK", "Atlas Trucks", "TRUCK", "truck/atlas.png", "pages/truck/atlas"},
    };

    /** Cars: brand, model, price, product id (the form's vehicle type: 1 auto, 18 big bike, 19 light truck), variant. */
    static final String[][] CARS = {
            {"Kestrel Motors", "Swift 1.2", "780000.00", "1", "GL MT"},
            {"Kestrel Motors", "Swift 1.2", "850000.00", "1", "GLX AT"},
            {"Orion Cars", "Vega 1.5", "1150000.00", "1", "E CVT"},
            {"Falcon Bikes", "Raptor 650", "420000.00", "18", "ABS"},
    };

    /** Dealers: product id (vehicle type), brand id, brand name, name, province id (the address database's province code). */
    static final String[][] DEALERS = {
            {"1", "KM", "Kestrel Motors", "Kestrel Motors Quezon Avenue", "1374"},
            {"1", "KM", "Kestrel Motors", "Kestrel Motors Cebu", "0722"},
            {"1", "OC", "Orion Cars", "Orion Cars Makati", "1376"},
            {"18", "FB", "Falcon Bikes", "Falcon Bikes Quezon City", "1374"},
    };

    /** Developer projects: developer id, developer name, project id, project name. */
    static final String[][] PROJECTS = {
            {"D01", "Northfield Homes", "P011", "Northfield Residences"},
            {"D01", "Northfield Homes", "P012", "Northfield Gardens"},
            {"D02", "Baywater Land", "P021", "Baywater Heights"},
    };

    private final Bank bank;
    /** This server's address: the pages that the lists link to are served there. */
    private final String base;

    LoanServices(Bank bank, String base) {
        this.bank = bank;
        this.base = base;
    }

    /** Answers the operation, or null when no such operation is served here. */
    String handle(String name, String xml) {
        Element op = operationElement(xml);
        switch (name) {
            case "getImageUrlListByType": return envelope(op, imageUrlList(op));
            case "computeAmortization": return envelope(op, computeAmortization(op));
            case "computeDownpayment": return envelope(op, computeDownpayment(op));
            case "getAutoList": return envelope(op, autoList());
            case "getDealerList": return envelope(op, dealerList());
            case "getHomeDeveloperProjList": return envelope(op, developerProjects());
            case "validateDepositor": return envelope(op, validateDepositor(op));
            case "uploadLoansDocument": return envelope(op, uploadLoansDocument(op));
            case "updateApplication": return envelope(op, updateApplication(op));
            case "saveAppClientInfo": return envelope(op, saveAppClientInfo(op));
            default: return null;
        }
    }

    static Fields ok() {
        return new Fields().put("errCode", "0").put("errMsg", "");
    }

    static Fields refused(String message) {
        return new Fields().put("errCode", "1").put("errMsg", message);
    }

    static BigDecimal amount(String s) {
        try {
            return s == null || s.isBlank() ? null : new BigDecimal(s.replace(",", "").trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    Fields imageUrlList(Element op) {
        String type = text(op, "type"), product = text(op, "product");
        Fields list = ok();
        for (String[] i : IMAGES) {
            if (!i[0].equalsIgnoreCase(type == null ? "" : type.trim())) continue;
            if (!i[1].isEmpty() && !i[1].equalsIgnoreCase(product == null ? "" : product.trim())) continue;
            list.raw("<imageUrlDetails>" + new Fields().put("imgLink", i[4]).put("name", i[2]).put("product", i[3])
                    .put("urlLink", base + i[5]).sb + "</imageUrlDetails>");
        }
        return list;
    }

    /** Yearly rate in percent, the product's. */
    static BigDecimal yearlyRate(String prodId) {
        String p = prodId == null ? "" : prodId.toUpperCase();
        if (p.startsWith("AUTO")) return new BigDecimal("10.00");
        if (p.startsWith("HOUS")) return new BigDecimal("7.50");
        if (p.startsWith("PENS")) return new BigDecimal("12.00");
        return new BigDecimal("18.00");
    }

    /**
     * Equal monthly payments: amount * i / (1 - (1 + i)^-n), i the monthly rate. A term of 0 with
     * the monthly amount wanted (amortAmount) asks for the term: the shortest, in steps of 6 months
     * from 12, whose payment is within it.
     */
    Fields computeAmortization(Element op) {
        BigDecimal principal = amount(text(op, "amount"));
        BigDecimal term = amount(text(op, "term"));
        BigDecimal wanted = amount(text(op, "amortAmount"));
        if (principal == null || principal.signum() <= 0) return refused("Please enter the loan amount.");
        BigDecimal i = yearlyRate(text(op, "prodID")).divide(new BigDecimal(1200), MathContext.DECIMAL64);
        if (term != null && term.signum() == 0 && wanted != null && wanted.signum() > 0) {
            for (int n = 12; n <= 360; n += 6) {
                BigDecimal monthly = monthly(principal, i, n);
                if (monthly.compareTo(wanted) <= 0) return ok().put("monthlyAmort", DepositServices.money(monthly)).put("term", String.valueOf(n));
            }
            return refused("The monthly amortization is too low for this loan amount.");
        }
        if (term == null || term.signum() <= 0 || term.intValue() > 360) return refused("Please choose a loan term.");
        int n = term.intValue();
        return ok().put("monthlyAmort", DepositServices.money(monthly(principal, i, n))).put("term", String.valueOf(n));
    }

    static BigDecimal monthly(BigDecimal principal, BigDecimal i, int n) {
        BigDecimal factor = BigDecimal.ONE.add(i).pow(n, MathContext.DECIMAL64);
        return principal.multiply(i).multiply(factor).divide(factor.subtract(BigDecimal.ONE), 2, RoundingMode.HALF_UP);
    }

    /** computeFor DPA: amount from percent; DPP: percent from amount. At least 20% down. */
    Fields computeDownpayment(Element op) {
        BigDecimal price = amount(text(op, "price"));
        if (price == null || price.signum() <= 0) return refused("Please enter the collateral price.");
        BigDecimal percent, dp;
        if ("DPP".equalsIgnoreCase(text(op, "computeFor"))) {
            dp = amount(text(op, "downPaymentAmount"));
            if (dp == null) return refused("Please enter the down payment.");
            percent = dp.multiply(new BigDecimal(100)).divide(price, 2, RoundingMode.HALF_UP);
        } else {
            percent = amount(text(op, "dpPercent"));
            if (percent == null) return refused("Please enter the down payment percentage.");
            dp = price.multiply(percent).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP);
        }
        if (percent.compareTo(new BigDecimal(20)) < 0) return refused("The down payment must be at least 20% of the price.");
        if (dp.compareTo(price) >= 0) return refused("The down payment must be less than the price.");
        return ok().put("loanableAmount", DepositServices.money(price.subtract(dp)))
                .put("dpAmount", DepositServices.money(dp)).put("dpPercent", percent.stripTrailingZeros().toPlainString());
    }

    Fields autoList() {
        Fields list = ok();
        for (String[] c : CARS)
            list.raw("<autoDetails>" + new Fields().put("brandName", c[0]).put("modelName", c[1]).put("price", c[2])
                    .put("prodID", c[3]).put("variantName", c[4]).sb + "</autoDetails>");
        return list;
    }

    Fields dealerList() {
        Fields list = ok();
        for (String[] d : DEALERS)
            list.raw("<dealer>" + new Fields().put("prodID", d[0]).put("brandID", d[1]).put("brandName", d[2])
                    .put("name", d[3]).put("provinceID", d[4]).sb + "</dealer>");
        return list;
    }

    Fields developerProjects() {
        Fields list = ok();
        for (String[] p : PROJECTS)
            list.raw("<homeDevelopersProjects>" + new Fields().put("developerId", p[0]).put("developerName", p[1])
                    .put("projectId", p[2]).put("projectName", p[3]).sb + "</homeDevelopersProjects>");
        return list;
    }

    /** A depositor: the account exists here and its owner has the given first and last name. */
    Fields validateDepositor(Element op) {
        String no = text(op, "accountNo"), last = text(op, "lastName"), first = text(op, "firstName");
        Account a = no == null ? null : bank.accounts.get(no.replace("-", "").trim());
        if (a == null || a.isLoan() || a.owner == null || last == null
                || !a.owner.lastName.equalsIgnoreCase(last.trim()) || first != null && !a.owner.firstName.equalsIgnoreCase(first.trim()))
            return refused("We could not find a deposit account under this name.");
        return ok();
    }

    /** Files one document under a filed application; its number is the documentId. */
    Fields uploadLoansDocument(Element op) {
        String ref = text(op, "referenceNo");
        Request app = ref == null ? null : bank.requests.get(ref.trim().toUpperCase());
        if (app == null || !app.kind.equals("LOAN_APPLICATION")) return refused("No application has this reference number.");
        String bytes = text(op, "imageBytes");
        if (bytes == null || bytes.isEmpty()) return refused("The document is empty.");
        Request doc = bank.file("LOAN_DOCUMENT", app.customer, "DOC");
        doc.details.put("applicationNo", app.refNo);
        doc.details.put("type", text(op, "type"));
        doc.details.put("subType", text(op, "subType"));
        doc.details.put("fileName", text(op, "fileName"));
        doc.details.put("size", String.valueOf(bytes.length()));
        int count = Integer.parseInt(app.details.getOrDefault("documents", "0")) + 1;
        app.details.put("documents", String.valueOf(count));
        if ("Y".equalsIgnoreCase(text(op, "lastDocumentFlag"))) app.details.put("documentsComplete", "Y");
        return ok().put("documentId", doc.refNo);
    }

    /** Records an action on a filed application (e.g. its documents are all sent, or the answer to an offer). */
    Fields updateApplication(Element op) {
        String no = text(op, "applicationNo");
        Request app = no == null ? null : bank.requests.get(no.trim().toUpperCase());
        if (app == null || !app.kind.equals("LOAN_APPLICATION")) return refused("No application has this reference number.");
        String action = text(op, "action");
        app.details.put("action", action);
        app.details.put("remarks", text(op, "remarks"));
        // The borrower's answer to the bank's offer: an accepted loan goes on to booking, a rejected one is cancelled.
        if (app.status.equals("CLIENT ACCEPTANCE") && "APPROVE".equals(action)) app.status = "FOR BOOKING";
        else if (app.status.equals("CLIENT ACCEPTANCE") && "REJECT".equals(action)) app.status = "CANCELLED";
        return ok();
    }

    /** A contact lead for a partner developer or car brand. */
    Fields saveAppClientInfo(Element op) {
        String last = text(op, "lastName"), first = text(op, "firstName"), email = text(op, "email"), mobile = text(op, "mobile");
        if (last == null || last.isBlank() || first == null || first.isBlank()) return refused("Please enter your name.");
        if ((email == null || !email.contains("@")) && (mobile == null || !mobile.replaceAll("\\D", "").matches("(63|0)?9\\d{9}")))
            return refused("Please enter your email address or mobile number.");
        Request r = bank.file("LOAN_LEAD", null, "LD");
        r.details.put("name", (first + " " + last).toUpperCase());
        r.details.put("email", email);
        r.details.put("mobile", mobile);
        r.details.put("type", text(op, "type"));
        r.details.put("partner", text(op, "name"));
        r.details.put("urlLink", text(op, "urlLink"));
        return ok();
    }
}
