// Stands in for the bank's SOAP 1.1 credit-card services after login: card restriction and
// amendment requests, credit-limit changes and card upgrades, installments (PostPay, balance
// transfer, cash-out) and their rates, reward redemptions, eGift purchases, closed-loop merchant
// payments, travel notices and cardholder information updates. Each call needs the card session
// from validateLogin (errCode 33 without one) and is answered from the bank's cards and requests.
package stubs.bank;

import org.w3c.dom.Element;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubs.bank.Bank.Card;
import stubs.bank.Bank.Request;
import stubs.bank.Bank.Session;
import stubs.bank.Bank.State;
import stubs.bank.SoapServices.Fields;

import static stubs.bank.SoapServices.envelope;
import static stubs.bank.SoapServices.text;

class CardServices {

    /** Product tiers in upgrade order, each with the limits a card of that tier can ask for. */
    static final String[][] TIERS = {
            {"CLASSIC", "30000", "50000", "80000", "100000", "120000", "150000"},
            {"GOLD", "150000", "200000", "250000", "300000"},
            {"PLATINUM", "300000", "400000", "500000", "750000"}};
    /** Installment add-on rates a month (percent) by type: PostPay, balance transfer, cash-out. */
    static final String[][] RATES = {{"PP", "0.69"}, {"BT", "0.79"}, {"CO", "0.89"}};
    static final String[][] BANKS = {{"BPI", "Bank of the Philippine Islands"}, {"BDO", "BDO Unibank"},
            {"MBT", "Metropolitan Bank and Trust"}, {"RCBC", "Rizal Commercial Banking Corp."}};
    /** Closed-loop merchants: code, name, then the labels of the payment form's fields. */
    static final String[][] MERCHANTS = {{"SCH01", "St. Jude College", "Student No.", "Term"},
            {"HSP01", "Mercy Hospital", "Patient No.", "Service"}};
    /** The labels picked from a list (code, description); the app sends the picked code as dataN. */
    static final Map<String, String[][]> OPTIONS = Map.of(
            "Term", new String[][]{{"1", "First Semester"}, {"2", "Second Semester"}, {"3", "Summer"}},
            "Service", new String[][]{{"ER", "Emergency Room"}, {"OPD", "Out-patient"}, {"ADM", "Admission"}});
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("MM/dd/yyyy");
    /** The merchant-payment list's dates: year first, the day not always padded. */
    static final DateTimeFormatter ISO_DAY = DateTimeFormatter.ofPattern("yyyy-M-d");

    private final Bank bank;

    CardServices(Bank bank) {
        this.bank = bank;
    }

    /** Answers the operation, or null when it is not one of these. */
    String handle(String name, String xml) {
        Element op = SoapServices.operationElement(xml);
        if (op == null) return null;
        Fields out;
        switch (name) {
            case "blockCard": out = blockCard(op); break;
            case "getChangeCLDropdowns": out = amendmentLists(op); break;
            case "submitChangeCreditLimit": out = changeLimit(op, false); break;
            case "submitSecuredCardUpgrade": out = changeLimit(op, true); break;
            case "getInstallmentRates": out = installmentRates(op); break;
            case "getBanksList": out = banks(op); break;
            case "submitInstallment": out = installment(op); break;
            case "getMerchantList": out = merchants(op); break;
            case "getOnlineAuthList": out = onlineAuthList(op); break;
            case "submitOnlineAuthorization": out = onlineAuthorization(op); break;
            case "submitBuyEgift": out = buyEgift(op); break;
            case "submitEgiftReward":
            case "submitAirAsiaReward":
            case "submitCashRebateReward":
            case "submitMabuhayMilesReward":
            case "submitMabuhayMilesReward2":
            case "submitPandaVoucher": out = reward(name, op); break;
            case "submitPridaTec": out = travelNotice(op); break;
            case "submitCustomerInfoUpdate": out = customerInfoUpdate(op); break;
            default: return null;
        }
        return envelope(op, out);
    }

    // ---- helpers ----------------------------------------------------------------------------

    private Session session(Element op) {
        Session s = bank.session(text(op, "sessionId"), State.ACTIVE);
        return s != null && s.card ? s : null;
    }

    private Card cardOf(Session s) {
        for (Card k : bank.cards.values()) if (k.owner == s.customer) return k;
        return null;
    }

    private static Fields refused(String message) {
        return new Fields().put("errCode", "1").put("errMsg", message);
    }

    private static BigDecimal amount(String s) {
        if (s == null) return null;
        String v = s.replace(",", "").replace("PHP", "").trim();
        try {
            return v.isEmpty() ? null : new BigDecimal(v);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static long number(String s) {
        BigDecimal v = amount(s);
        return v == null ? 0 : v.longValue();
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** Files a request holding every leaf field of the operation, and gives its reference. */
    private Request file(String kind, Session s, Element op, String prefix) {
        Request r = bank.file(kind, s.customer, prefix);
        org.w3c.dom.NodeList all = op.getElementsByTagNameNS("*", "*");
        for (int i = 0; i < all.getLength(); i++) {
            Element e = (Element) all.item(i);
            if (SoapServices.firstElement(e) == null && !e.getLocalName().equals("sessionId"))
                r.details.put(e.getLocalName(), e.getTextContent().trim());
        }
        return r;
    }

    private static BigDecimal available(Card k) {
        return k.limit.subtract(k.balance);
    }

    // ---- restriction, amendment requests and comments -----------------------------------------

    /** blockFlag Y restricts the card for the reason in purpose; N lifts it, or files a comment. */
    Fields blockCard(Element op) {
        Session s = session(op);
        if (s == null) return SoapServices.cardSessionTimeout();
        Card k = cardOf(s);
        String flag = text(op, "blockFlag");
        if ("Y".equalsIgnoreCase(flag)) {
            if (blank(text(op, "purpose"))) return refused("Please give the reason for your request.");
            k.status = "Restricted";
            file("CARD_RESTRICTION", s, op, "CR");
        } else if ("N".equalsIgnoreCase(flag)) {
            if (blank(text(op, "password"))) return refused("Please enter your message.");
            k.status = "Open";
            file("CARD_COMMENT", s, op, "CM");
        } else {
            return refused("Unknown request.");
        }
        return new Fields().put("errCode", "0").put("errMsg", "");
    }

    // ---- credit limit and card upgrade ---------------------------------------------------------

    private static int tier(String product) {
        for (int i = 0; i < TIERS.length; i++) if (TIERS[i][0].equalsIgnoreCase(product)) return i;
        return 0;
    }

    private static String codeTable(String name, String value, String desc) {
        return new Fields().put("codename", name).put("codevalue", value).put("desc1", desc).sb.toString();
    }

    /** Limit settings (permanent 1 from the tier lists, temporary 3 in steps) and purposes. */
    Fields amendmentLists(Element op) {
        Session s = session(op);
        if (s == null) return SoapServices.cardSessionTimeout();
        Card k = cardOf(s);
        Fields out = new Fields();   // the app's GetCardsAmendmentListResponseData holds the two lists only
        for (String extension : new String[]{"Primary", "Supplementary"}) {
            StringBuilder list = new StringBuilder();
            for (String[] t : TIERS)
                for (int i = 1; i < t.length; i++)
                    list.append("<creditLimitList>").append(codeTable(t[0], t[i], t[0] + " " + t[i])).append("</creditLimitList>");
            out.raw("<limitSettings>" + new Fields().put("cardExtension", extension).raw(list.toString())
                    .put("requestType", "1").sb + "</limitSettings>");
            out.raw("<limitSettings>" + new Fields().put("cardExtension", extension).put("increments", "5000")
                    .put("max", DepositServices.money(k.limit.multiply(new BigDecimal("1.5"))))
                    .put("min", DepositServices.money(k.limit)).put("requestType", "3").sb + "</limitSettings>");
        }
        String[][] purposes = {{"TRV", "Travel"}, {"MED", "Medical expenses"}, {"EDU", "Tuition"}, {"BIG", "Big-ticket purchase"}};
        for (String[] p : purposes)
            out.raw("<purposeList>" + codeTable("PURPOSE", p[0], p[1]) + "</purposeList>");
        return out;
    }

    /**
     * Request types: 1 permanent, 3 temporary (needs both dates), 5 special, 2 upgrade to a higher
     * tier (the secured-card upgrade). The requested limit must be above the current one and
     * within the requested tier's list (or the temporary maximum).
     */
    Fields changeLimit(Element op, boolean upgrade) {
        Session s = session(op);
        if (s == null) return SoapServices.cardSessionTimeout();
        Card k = cardOf(s);
        if (!"Open".equals(k.status)) return refused("Your card is restricted.");
        int type = (int) number(text(op, "requestType"));
        String cardType = text(op, "requestedCardType");
        BigDecimal requested = amount(text(op, "requestedCreditLimit"));
        if (type == 2 || upgrade && type != 5) {
            if (blank(cardType) || tier(cardType) <= tier(k.product)) return refused("Please choose a higher card type.");
        }
        if (type == 3) {
            if (blank(text(op, "incrDateFrom")) || blank(text(op, "incrDateTo")))
                return refused("Please give the dates of the temporary increase.");
            LocalDate from, to;
            try {
                from = LocalDate.parse(text(op, "incrDateFrom"), DAY);
                to = LocalDate.parse(text(op, "incrDateTo"), DAY);
            } catch (RuntimeException e) {
                return refused("Please give the dates as MM/dd/yyyy.");
            }
            if (to.isBefore(from)) return refused("The end date is before the start date.");
        }
        if (type != 5) {
            if (requested == null || requested.compareTo(k.limit) <= 0)
                return refused("The requested limit must be higher than your current limit.");
            if (type == 3 && requested.compareTo(k.limit.multiply(new BigDecimal("1.5"))) > 0)
                return refused("The requested limit is above the allowed temporary limit.");
        }
        Request r = file((upgrade || type == 2) && type != 5 ? "CARD_UPGRADE" : "CREDIT_LIMIT", s, op, "CL");
        Fields out = new Fields().put("errCode", "0").put("errMsg", "Your request has been received and is being reviewed.")
                .put("refno", r.refNo);
        if (upgrade) out.put("purpose", text(op, "purpose")).put("requestedCardType", cardType)
                .put("requestedCreditLimit", requested == null ? null : DepositServices.money(requested));
        return out;
    }

    // ---- installments --------------------------------------------------------------------------

    private static String rate(BigDecimal v) {
        return v.setScale(4, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    Fields installmentRates(Element op) {
        Session s = session(op);
        if (s == null) return SoapServices.cardSessionTimeout();
        Fields out = new Fields().put("errCode", "0").put("errMsg", "");
        for (String[] r : RATES) {
            BigDecimal addOn = new BigDecimal(r[1]);
            Fields f = new Fields().put("addOnRate12mos", r[1]).put("addOnRate6mos", r[1]);
            for (int months : new int[]{6, 12}) {
                // Factor rate: what one peso costs a month, principal and add-on interest together.
                BigDecimal factor = BigDecimal.ONE.add(addOn.movePointLeft(2).multiply(BigDecimal.valueOf(months)))
                        .divide(BigDecimal.valueOf(months), 6, RoundingMode.HALF_UP);
                f.put("annualRate" + months + "mos", rate(addOn.multiply(BigDecimal.valueOf(12))))
                        .put("factorRate" + months + "mos", rate(factor));
            }
            f.put("disclaimer", "Rates are subject to change without prior notice.")
                    .put("installmentType", r[0]).put("rateType", "ADD-ON");
            out.raw("<installmentRates>" + f.sb + "</installmentRates>");
        }
        return out;
    }

    Fields banks(Element op) {
        Session s = session(op);
        if (s == null) return SoapServices.cardSessionTimeout();
        Fields list = new Fields();
        for (String[] b : BANKS) list.raw("<banks>" + new Fields().put("bankCode", b[0]).put("bankName", b[1]).sb + "</banks>");
        return new Fields().put("errCode", "0").put("errMsg", "").raw("<bankList>" + list.sb + "</bankList>");
    }

    /**
     * PostPay converts a posted purchase (no new charge); balance transfer and cash-out charge the
     * amount to the card, so it must fit the available credit. Terms are 6 or 12 months.
     */
    Fields installment(Element op) {
        Session s = session(op);
        if (s == null) return SoapServices.cardSessionTimeout();
        Card k = cardOf(s);
        if (!"Open".equals(k.status)) return refused("Your card is restricted.");
        String type = text(op, "installmentType");
        String detail = "PP".equalsIgnoreCase(type) ? "transactionAmount" : "CO".equalsIgnoreCase(type) ? "cashOutAmount" : "transferAmount";
        BigDecimal amount = amount(text(op, detail));
        if (amount == null) amount = amount(text(op, "grossAmount"));
        if (amount == null || amount.signum() <= 0) return refused("Please enter the amount.");
        long term = number(text(op, "term"));
        if (term != 0 && term != 6 && term != 12) return refused("Please choose a term of 6 or 12 months.");
        if (!"PP".equalsIgnoreCase(type)) {
            if (amount.compareTo(available(k)) > 0) return refused("The amount is more than your available credit.");
        } else if (amount.compareTo(k.balance) > 0) {
            return refused("The amount is more than your posted purchases.");
        }
        Request r = file("INSTALLMENT_" + (type == null ? "" : type.toUpperCase()), s, op, "IN");
        if (!"PP".equalsIgnoreCase(type)) bank.chargeCard(k, amount, ("BT".equalsIgnoreCase(type) ? "BALANCE TRANSFER" : "CASH OUT") + " INSTALLMENT " + term + " MOS", r.refNo);
        return new Fields().put("errCode", "0").put("errMsg", "Your installment request has been received.").put("refno", r.refNo);
    }

    // ---- closed-loop merchant payments -----------------------------------------------------------

    Fields merchants(Element op) {
        Session s = session(op);
        if (s == null) return SoapServices.cardSessionTimeout();
        Fields out = new Fields().put("errCode", "0").put("errMsg", "");
        for (String[] m : MERCHANTS) {
            Fields f = new Fields();
            for (int i = 1; i <= 5; i++) {
                String label = i + 1 < m.length ? m[i + 1] : "";
                f.put("label" + i, label);
                if (!OPTIONS.containsKey(label)) continue;
                StringBuilder list = new StringBuilder();
                for (String[] o : OPTIONS.get(label))
                    list.append("<merchantDropDown>").append(new Fields().put("code", o[0]).put("description", o[1]).sb).append("</merchantDropDown>");
                f.raw("<label" + i + "Dropdown>" + list + "</label" + i + "Dropdown>");
            }
            f.put("merchantCode", m[0]).put("merchantName", m[1]);
            out.raw("<merchant>" + f.sb + "</merchant>");
        }
        return out;
    }

    private static String[] merchant(String code) {
        for (String[] m : MERCHANTS) if (m[0].equalsIgnoreCase(code == null ? "" : code.trim())) return m;
        return null;
    }

    /** Charges the card; every label picked from a list needs its data field, one of the list's codes. */
    Fields onlineAuthorization(Element op) {
        Session s = session(op);
        if (s == null) return SoapServices.cardSessionTimeout();
        Card k = cardOf(s);
        String[] m = merchant(text(op, "merchantCode"));
        if (m == null) return refused("Please choose a merchant.");
        for (int i = 2; i < m.length; i++) {
            if (!OPTIONS.containsKey(m[i])) continue;
            String code = text(op, "data" + (i - 1));
            boolean listed = false;
            for (String[] o : OPTIONS.get(m[i])) listed |= o[0].equals(code);
            if (!listed) return refused("Please choose the " + m[i] + ".");
        }
        BigDecimal amount = amount(text(op, "amount"));
        if (amount == null || amount.signum() <= 0) return refused("Please enter the amount.");
        if (!"Open".equals(k.status)) return refused("Your card is restricted.");
        if (amount.compareTo(available(k)) > 0) return refused("The amount is more than your available credit.");
        Request r = file("ONLINE_AUTH", s, op, "OA");
        bank.chargeCard(k, amount, m[1].toUpperCase(), r.refNo);
        r.status = "APPROVED";
        r.details.put("merchantName", m[1]);
        return new Fields().put("errCode", "0").put("errMsg", "").put("refno", r.refNo)
                .put("status", "APPROVED").put("statusMsg", "Your payment to " + m[1] + " is approved.");
    }

    /** The customer's merchant payments filed from dateFrom to dateTo (yyyy-MM-d, as the app writes them), newest first. */
    Fields onlineAuthList(Element op) {
        Session s = session(op);
        if (s == null) return SoapServices.cardSessionTimeout();
        LocalDate from, to;
        try {
            from = blank(text(op, "dateFrom")) ? LocalDate.MIN : LocalDate.parse(text(op, "dateFrom"), ISO_DAY);
            to = blank(text(op, "dateTo")) ? LocalDate.MAX : LocalDate.parse(text(op, "dateTo"), ISO_DAY);
        } catch (RuntimeException e) {
            return refused("Please give the dates as yyyy-MM-dd.");
        }
        List<Request> found = new ArrayList<>();
        for (Request r : bank.requests.values()) {
            LocalDate d = r.filed.toLocalDate();
            if (r.kind.equals("ONLINE_AUTH") && r.customer == s.customer && !d.isBefore(from) && !d.isAfter(to)) found.add(0, r);
        }
        Fields out = new Fields().put("errCode", "0").put("errMsg", "");
        for (Request r : found) {
            Map<String, String> d = r.details;
            out.raw("<onlineAuthorization>" + new Fields().put("amount", d.get("amount"))
                    .put("cardholderName", d.get("cardHoldersName")).put("cardholderNumber", d.get("creditCardNo"))
                    .put("merchantName", d.get("merchantName")).put("refno", r.refNo)
                    .put("txnDateRequested", r.filed.format(SoapServices.TIME)).put("txnStatus", r.status).sb
                    + "</onlineAuthorization>");
        }
        return out;
    }

    // ---- eGift and rewards -----------------------------------------------------------------------

    /** Buys quantity eGifts of giftAmount each, charged to the card. */
    Fields buyEgift(Element op) {
        Session s = session(op);
        if (s == null) return SoapServices.cardSessionTimeout();
        Card k = cardOf(s);
        BigDecimal each = amount(text(op, "giftAmount"));
        long quantity = number(text(op, "quantity"));
        if (each == null || each.signum() <= 0 || quantity <= 0) return refused("Please enter the amount and quantity.");
        if (blank(text(op, "giftCode"))) return refused("Please enter the recipient's name.");
        BigDecimal total = each.multiply(BigDecimal.valueOf(quantity));
        if (!"Open".equals(k.status)) return refused("Your card is restricted.");
        if (total.compareTo(available(k)) > 0) return refused("The amount is more than your available credit.");
        Request r = file("EGIFT_PURCHASE", s, op, "EG");
        bank.chargeCard(k, total, "EGIFT " + quantity + " X " + DepositServices.money(each), r.refNo);
        return new Fields().put("errCode", "0").put("errMsg", "").put("refno", r.refNo);
    }

    /**
     * Redeems reward points: the points named by the request (points to convert, or the points
     * the miles need) come off the card's points; a request that names none (eGift) costs 1,000
     * points an item.
     */
    Fields reward(String name, Element op) {
        Session s = session(op);
        if (s == null) return SoapServices.cardSessionTimeout();
        Card k = cardOf(s);
        long points;
        // the app sends its "convert all" box as true/false
        if ("Y".equalsIgnoreCase(text(op, "convertALLAUBPointsFlag")) || "true".equalsIgnoreCase(text(op, "convertALLAUBPointsFlag"))) points = k.points;
        else if (text(op, "aubRewardPointsToConvert") != null) points = number(text(op, "aubRewardPointsToConvert"));
        else if (text(op, "totalRequiredPoints") != null) points = number(text(op, "totalRequiredPoints"));
        else points = 1000 * Math.max(1, number(text(op, "quantity")));
        if (points <= 0) return refused("Please enter the points to redeem.");
        if (points > k.points) return refused("You have only " + k.points + " reward points.");
        if (name.startsWith("submitAirAsia") && blank(text(op, "airAsiaBIGMemberID"))) return refused("Please enter your member ID.");
        if (name.startsWith("submitMabuhay") && blank(text(op, "mabuhayMilesAccountNumber"))) return refused("Please enter your miles account number.");
        k.points -= points;
        Request r = file("REWARD_" + name.replace("submit", ""), s, op, "RW");
        r.details.put("pointsRedeemed", String.valueOf(points));
        return new Fields().put("errCode", "0").put("errMsg", "").put("refno", r.refNo);
    }

    // ---- travel notice and cardholder information -------------------------------------------------

    Fields travelNotice(Element op) {
        Session s = session(op);
        if (s == null) return SoapServices.cardSessionTimeout();
        if (blank(text(op, "remarks")) && blank(text(op, "countryCode"))) return refused("Please add your travel details.");
        if (blank(text(op, "emailAddress")) && blank(text(op, "mobileNumber"))) return refused("Please give a way to reach you.");
        Request r = file("TRAVEL_NOTICE", s, op, "TN");
        return new Fields().put("errCode", "0").put("errMsg", "").put("refno", r.refNo);
    }

    /** Files the update; the card session ends, so the cardholder logs in again. */
    Fields customerInfoUpdate(Element op) {
        Session s = session(op);
        if (s == null) return SoapServices.cardSessionTimeout();
        Request r = file("CARDHOLDER_UPDATE", s, op, "CU");
        s.state = State.CLOSED;
        // The app shows errMsg as the result screen's status.
        return new Fields().put("errCode", "0").put("errMsg", "Your request to update your information has been received.").put("refNo", r.refNo);
    }
}
