// Stands in for the bank's SOAP 1.1 services for credit cards and loans. The request envelope is
// read with the JDK's DOM parser; the answer is the envelope the app's tikxml response models
// read: S:Envelope / S:Body / ns0:<operation>Response / return / fields.
package stubs.bank;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.io.ByteArrayInputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import stubs.bank.Bank.Card;
import stubs.bank.Bank.Company;
import stubs.bank.Bank.Customer;
import stubs.bank.Bank.Request;
import stubs.bank.Bank.Session;
import stubs.bank.Bank.State;

class SoapServices {

    static final String SOAP_NS = "http://schemas.xmlsoap.org/soap/envelope/";
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final Bank bank;

    SoapServices(Bank bank) {
        this.bank = bank;
    }

    // ---- envelope reading and writing -----------------------------------------------------

    static Element operationElement(String xml) {
        try {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setNamespaceAware(true);
            f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            Document d = f.newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
            Element body = child(d.getDocumentElement(), "Body");
            return body == null ? null : firstElement(body);
        } catch (Exception e) {
            return null;
        }
    }

    /** The local name of the operation element inside Body, e.g. "validateLogin". */
    static String operation(String xml) {
        Element op = operationElement(xml);
        return op == null ? null : op.getLocalName();
    }

    static Element child(Element parent, String localName) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof Element && localName.equals(((Element) n).getLocalName())) return (Element) n;
        return null;
    }

    static Element firstElement(Element parent) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof Element) return (Element) n;
        return null;
    }

    /** Text of the first descendant with this local name, or null. */
    static String text(Element op, String localName) {
        NodeList l = op.getElementsByTagNameNS("*", localName);
        return l.getLength() == 0 ? null : l.item(0).getTextContent().trim();
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** Builds the field list of a "return" element; null values are left out. */
    static final class Fields {
        final StringBuilder sb = new StringBuilder();

        Fields put(String name, Object value) {
            if (value != null) sb.append('<').append(name).append('>').append(esc(String.valueOf(value))).append("</").append(name).append('>');
            return this;
        }

        Fields raw(String xml) {
            sb.append(xml);
            return this;
        }
    }

    static String envelope(Element op, Fields ret) {
        String ns = op.getNamespaceURI() == null ? "http://bank.example/" : op.getNamespaceURI();
        String name = "ns0:" + op.getLocalName() + "Response";
        return "<S:Envelope xmlns:S=\"" + SOAP_NS + "\"><S:Body><" + name + " xmlns:ns0=\"" + esc(ns) + "\"><return>"
                + ret.sb + "</return></" + name + "></S:Body></S:Envelope>";
    }

    static String fault(String message) {
        return "<S:Envelope xmlns:S=\"" + SOAP_NS + "\"><S:Body><S:Fault><faultcode>S:Client</faultcode><faultstring>"
                + esc(message) + "</faultstring></S:Fault></S:Body></S:Envelope>";
    }

    /** Answers the operation, or null when no such operation is served. */
    String handle(String name, String xml) {
        Element op = operationElement(xml);
        switch (name) {
            case "validateLogin": return envelope(op, validateLogin(op));
            case "getContractDetails": return envelope(op, contractDetails(op));
            case "validateCompanyCode": return envelope(op, validateCompanyCode(op));
            case "newApplication": return envelope(op, newApplication(op));
            case "getApplicationStatus": return envelope(op, applicationStatus(op));
            default: return null;
        }
    }

    // ---- credit cards ---------------------------------------------------------------------

    Fields validateLogin(Element op) {
        Customer c = bank.byCardUser(text(op, "userName"));
        String password = text(op, "password");
        if (c == null || password == null || !password.equals(c.cardPassword))
            return new Fields().put("errCode", "-1").put("errMsg", "Invalid user ID or password.");
        if (Duration.between(c.cardPasswordChanged, bank.clock.instant()).compareTo(Bank.PASSWORD_LIFETIME) > 0)
            return new Fields().put("errCode", "-10").put("errMsg", "Your password has expired.");
        Card card = null;
        for (Card k : bank.cards.values()) if (k.owner == c) { card = k; break; }
        if (card == null) return new Fields().put("errCode", "-2").put("errMsg", "No card is linked to this user.");
        Session s = bank.openSession(c, text(op, "deviceId"), State.ACTIVE, true);
        String last = c.cardLastLogin == null ? "" : c.cardLastLogin.format(DepositServices.LAST_LOGIN);
        c.cardLastLogin = bank.now();
        return new Fields().put("errCode", "0").put("errMsg", "")
                .put("clientName", c.fullName().toUpperCase())
                .put("contractNo", card.contractNo)
                .put("emailAddress", c.email)
                .put("lastMobileLogin", last)
                .put("mobileNo", c.mobile)
                .put("sessionId", s.id);
    }

    static Fields cardSessionTimeout() {
        return new Fields().put("errCode", "33").put("errMsg", "Your session has expired. Please log in again.");
    }

    /** The open card session named in the request, or null. */
    Session cardSession(Element op) {
        Session s = bank.session(text(op, "sessionId"), State.ACTIVE);
        return s != null && s.card ? s : null;
    }

    Fields contractDetails(Element op) {
        Session s = cardSession(op);
        if (s == null) return cardSessionTimeout();
        Fields list = new Fields().put("errCode", "0").put("errMsg", "");
        LocalDate today = bank.now().toLocalDate();
        LocalDate statement = today.withDayOfMonth(5).isAfter(today) ? today.minusMonths(1).withDayOfMonth(5) : today.withDayOfMonth(5);
        for (Card k : bank.cards.values()) {
            if (k.owner != s.customer) continue;
            BigDecimal minDue = k.balance.multiply(new BigDecimal("0.03")).max(new BigDecimal("500.00")).min(k.balance)
                    .setScale(2, RoundingMode.HALF_UP);
            String n = k.cardNumber;
            list.raw("<cardDet>" + new Fields()
                    .put("cardHolderName", s.customer.fullName().toUpperCase())
                    .put("availCreditLimit", DepositServices.money(k.limit.subtract(k.balance)))
                    .put("cardNo", n.substring(0, 6) + "****" + n.substring(n.length() - 6))   // the activation sends its last six
                    .put("cardStatus", k.status)
                    .put("cardState", "Given")
                    .put("cardType", "Primary")
                    .put("cardExpiryDate", "12/29")
                    .put("creditLimit", DepositServices.money(k.limit))
                    .put("currency", "PHP")
                    .put("currentBalance", DepositServices.money(k.balance))
                    .put("lastPaymentAmt", "0.00")
                    .put("lastPaymentDate", "")
                    .put("minAmtDue", DepositServices.money(minDue))
                    .put("panmbr", "0")
                    .put("paymentDueDate", statement.plusDays(20).format(java.time.format.DateTimeFormatter.ofPattern("MM/dd/yyyy")))
                    .put("prodType", k.product)
                    .put("statementDate", statement.toString())
                    .put("totalAmtDueAsOf", statement.format(java.time.format.DateTimeFormatter.ofPattern("MMM d, yyyy", java.util.Locale.US))).sb + "</cardDet>");
        }
        return list;
    }

    // ---- loans ----------------------------------------------------------------------------

    Fields validateCompanyCode(Element op) {
        String code = text(op, "companyCode");
        Company company = code == null ? null : bank.companies.get(code.trim().toUpperCase());
        if (company == null) return new Fields().put("errCode", "1").put("errMsg", "The company code is not accredited.");
        Fields products = new Fields();
        for (Map.Entry<String, String> p : company.products.entrySet())
            products.raw("<product>" + new Fields().put("id", p.getKey()).put("name", p.getValue()).sb + "</product>");
        return new Fields().put("errCode", "0").put("errMsg", "").put("name", company.name)
                .raw("<productList>" + products.sb + "</productList>");
    }

    /** Files a loan application; its number is what the status inquiry asks for. */
    Fields newApplication(Element op) {
        String company = text(op, "companyCode");
        if (company != null && !company.isBlank() && !bank.companies.containsKey(company.trim().toUpperCase()))
            return new Fields().put("errCode", "1").put("errMsg", "The company code is not accredited.");
        Element borrower = firstNamed(op, "mainBorrower");
        // The borrower's own name (the app sends it as appInfo/name, after the mother's maiden name)
        Element name = borrower == null ? null : firstNamed(borrower, "name");
        Element who = name != null && firstNamed(name, "lastName") != null ? name : borrower;
        String last = who == null ? null : text(who, "lastName");
        String first = who == null ? null : text(who, "firstName");
        if (last == null || last.isBlank() || first == null || first.isBlank())
            return new Fields().put("errCode", "1").put("errMsg", "Please enter the borrower's name.");
        String product = text(op, "prodType");
        if (product == null || product.isBlank())
            return new Fields().put("errCode", "1").put("errMsg", "Please choose a loan product.");
        BigDecimal amount;
        try {
            amount = new BigDecimal(text(op, "reqAmount").replace(",", ""));
        } catch (RuntimeException e) {
            return new Fields().put("errCode", "1").put("errMsg", "Please enter the loan amount.");
        }
        if (amount.signum() <= 0) return new Fields().put("errCode", "1").put("errMsg", "Please enter the loan amount.");
        Request r = bank.file("LOAN_APPLICATION", null, "LA");
        r.status = "FOR PROCESSING";
        r.details.put("lastName", last.toUpperCase());
        r.details.put("name", (first + " " + last).toUpperCase());
        r.details.put("firstName", first.toUpperCase());
        r.details.put("middleName", text(who, "middleName") == null ? "" : text(who, "middleName").toUpperCase());
        r.details.put("suffix", text(who, "suffix") == null ? "" : text(who, "suffix").toUpperCase());
        // The borrower's other answers, kept as "b:<parent>.<field>" and "b:<field>" for the HR review, and as
        // "b:<grandparent>.<parent>.<field>", which keeps apart blocks of one name (the borrower's and the spouse's employer address).
        NodeList leaves = borrower.getElementsByTagNameNS("*", "*");
        for (int i = 0; i < leaves.getLength(); i++) {
            Element e = (Element) leaves.item(i);
            if (firstElement(e) != null) continue;
            String parent = ((Element) e.getParentNode()).getLocalName();
            r.details.putIfAbsent("b:" + ((Element) e.getParentNode().getParentNode()).getLocalName() + "." + parent + "." + e.getLocalName(), e.getTextContent().trim());
            r.details.putIfAbsent("b:" + parent + "." + e.getLocalName(), e.getTextContent().trim());
            r.details.putIfAbsent("b:" + e.getLocalName(), e.getTextContent().trim());
        }
        // The loan's figures and its collateral (a car or a property), kept as "<block>.<field>"
        for (String block : new String[] {"loanInfo", "collateralCar", "collateralRem"}) {
            Element part = firstNamed(op, block);
            NodeList fields = part == null ? null : part.getElementsByTagNameNS("*", "*");
            for (int i = 0; fields != null && i < fields.getLength(); i++)
                if (firstElement((Element) fields.item(i)) == null)
                    r.details.put(block + "." + fields.item(i).getLocalName(), fields.item(i).getTextContent().trim());
        }
        String purpose = text(op, "purposeSal") != null && !text(op, "purposeSal").isBlank() ? text(op, "purposeSal") : text(op, "purpose");
        r.details.put("purpose", purpose == null ? "" : purpose);
        r.details.put("term", text(op, "reqTerm") == null ? "" : text(op, "reqTerm"));
        r.details.put("loanType", product);
        // The bank's own name of the kind of loan (the status inquiry's loanType): the app's MOBILE is a
        // salary loan, HOUSING a real-estate mortgage (REM); AUTO and PENSION keep their names.
        String kind = text(op, "loanType") == null ? product : text(op, "loanType").toUpperCase();
        r.details.put("kind", kind.equals("MOBILE") ? "SALARY" : kind.equals("HOUSING") ? "REM" : kind);
        r.details.put("amount", amount.toPlainString());
        r.details.put("email", text(op, "emailPersonal"));
        r.details.put("company", company);
        return new Fields().put("errCode", "0").put("errMsg", "").put("accept", "Y")
                .put("appRefNo", r.refNo).put("applicationNo", r.refNo).put("name", r.details.get("name"));
    }

    Fields applicationStatus(Element op) {
        String no = text(op, "loanApplicationNo"), name = text(op, "name");
        Request r = no == null ? null : bank.requests.get(no.trim().toUpperCase());
        if (r == null || !r.kind.equals("LOAN_APPLICATION") || name == null
                || !r.details.get("lastName").equalsIgnoreCase(name.trim()))
            return new Fields().put("errCode", "1").put("errMsg", "No application matches this reference number and last name.");
        return new Fields().put("errCode", "0").put("errMsg", "")
                .put("ada", r.details.getOrDefault("ada", ""))
                .put("contactEmail", r.details.get("email"))
                .put("loanApplicationNo", r.refNo)
                .put("loanType", r.details.get("kind"))
                .put("name", r.details.get("name"))
                .put("status", r.status)
                .put("dateTime", r.filed.format(java.time.format.DateTimeFormatter.ofPattern("MM/dd/yyyy HH:mm:ss")))
                .put("dateSubmitted", r.filed.toLocalDate().toString());
    }

    static Element firstNamed(Element op, String localName) {
        NodeList l = op.getElementsByTagNameNS("*", localName);
        return l.getLength() == 0 ? null : (Element) l.item(0);
    }
}
