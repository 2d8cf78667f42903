// Stands in for the bank's SOAP services behind the veteran's pension (PVAO) loan: filing or
// revalidating an application from the pensioner's details (revalidatePvao), its status inquiry
// by application number and last name (inquirePvaoApp), the confirmation e-mail
// (sendNotificationEmail) and the upload of its documents (uploadLoansDocument). Applications
// are filed requests of the bank; the inquiry finds what the filing stored.
package stubs.bank;

import org.w3c.dom.Element;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;

import stubs.bank.Bank.Request;
import stubs.bank.SoapServices.Fields;

import static stubs.bank.SoapServices.envelope;
import static stubs.bank.SoapServices.operationElement;
import static stubs.bank.SoapServices.text;

public class PvaoServices {

    private final Bank bank;

    PvaoServices(Bank bank) {
        this.bank = bank;
    }

    static boolean serves(String op) {
        return op != null && (op.equals("revalidatePvao") || op.equals("inquirePvaoApp")
                || op.equals("sendNotificationEmail") || op.equals("uploadLoansDocument"));
    }

    String handle(String name, String xml) {
        Element op = operationElement(xml);
        switch (name) {
            case "revalidatePvao": return envelope(op, revalidate(op));
            case "inquirePvaoApp": return envelope(op, inquire(op));
            case "sendNotificationEmail": return envelope(op, notify(op));
            case "uploadLoansDocument": return envelope(op, upload(op));
            default: return null;
        }
    }

    private static boolean blank(String s) {
        return s == null || s.isBlank();
    }

    /** The application's details as pvaoValDetails. */
    private static String details(Request r) {
        return "<pvaoValDetails>" + new Fields()
                .put("accept", "Y")
                .put("applnno", r.refNo)
                .put("dateSubmitted", r.details.get("dateSubmitted"))
                .put("name", r.details.get("name"))
                .put("nextValidationDate", r.details.get("nextValidationDate"))
                .put("status", r.status).sb + "</pvaoValDetails>";
    }

    Fields revalidate(Element op) {
        String claimNo = text(op, "claimNo"), last = text(op, "LName"), first = text(op, "FName");
        if (blank(claimNo)) return new Fields().put("errCode", "1").put("errMsg", "Please enter the pension claim number.");
        if (blank(last) || blank(first)) return new Fields().put("errCode", "1").put("errMsg", "Please enter the pensioner's name.");
        try {
            LocalDate birth = LocalDate.parse(String.valueOf(text(op, "birthDate")));
            if (birth.isAfter(LocalDate.now(bank.clock.withZone(Bank.ZONE)).minusYears(18)))
                return new Fields().put("errCode", "1").put("errMsg", "The pensioner must be at least 18 years old.");
        } catch (DateTimeParseException e) {
            return new Fields().put("errCode", "1").put("errMsg", "Please enter the pensioner's birth date.");
        }
        for (Request r : bank.requests.values())
            if (r.kind.equals("PVAO") && claimNo.trim().equals(r.details.get("claimNo")) && !r.status.equals("REJECTED"))
                return new Fields().put("errCode", "1").put("errMsg", "An application for this claim number is already on file (" + r.refNo + ").");
        Request r = new Request();
        r.refNo = bank.nextRef("PV");
        r.kind = "PVAO";
        r.status = "FOR VALIDATION";
        r.filed = bank.now();
        r.details.put("claimNo", claimNo.trim());
        r.details.put("name", last.trim().toUpperCase() + ", " + first.trim().toUpperCase());
        r.details.put("lastName", last.trim());
        r.details.put("cashCardNo", String.valueOf(text(op, "cashCardNo")));
        r.details.put("deviceId", String.valueOf(text(op, "deviceId")));
        r.details.put("dateSubmitted", r.filed.toLocalDate().toString());
        r.details.put("nextValidationDate", r.filed.toLocalDate().plusYears(1).toString());
        bank.requests.put(r.refNo, r);
        return new Fields().put("errCode", "0").put("errMsg", "").raw(details(r));
    }

    private Request application(String applno) {
        Request r = applno == null ? null : bank.requests.get(applno.trim());
        return r != null && r.kind.equals("PVAO") ? r : null;
    }

    Fields inquire(Element op) {
        Request r = application(text(op, "applno"));
        String last = text(op, "lname");
        if (r == null || last == null || !r.details.get("lastName").equalsIgnoreCase(last.trim()))
            return new Fields().put("errCode", "1").put("errMsg", "No application matches the number and last name you have entered.");
        return new Fields().put("errCode", "0").put("errMsg", "").raw(details(r));
    }

    Fields notify(Element op) {
        Request r = application(text(op, "applno"));
        String email = text(op, "emailAdd");
        if (r == null) return new Fields().put("errCode", "1").put("errMsg", "Application not found.");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return new Fields().put("errCode", "1").put("errMsg", "Invalid e-mail address.");
        r.details.put("notifiedEmail", email);
        return new Fields().put("errCode", "0").put("errMsg", "");
    }

    Fields upload(Element op) {
        Request r = bank.requests.get(String.valueOf(text(op, "referenceNo")).trim());
        if (r == null) return new Fields().put("errCode", "1").put("errMsg", "Application not found.");
        String bytes = text(op, "imageBytes"), file = text(op, "fileName");
        if (blank(bytes) || blank(file)) return new Fields().put("errCode", "1").put("errMsg", "The document is empty.");
        int n = 1;
        while (r.details.containsKey("document." + n)) n++;
        r.details.put("document." + n, file + " (" + bytes.length() + " base64 characters)");
        r.details.put("document." + n + ".file", file);
        r.details.put("document." + n + ".type", String.valueOf(text(op, "type")));
        r.details.put("document." + n + ".bytes", bytes);
        if ("Y".equalsIgnoreCase(text(op, "lastDocumentFlag")) && r.status.equals("FOR VALIDATION")) r.status = "DOCUMENTS RECEIVED";
        return new Fields().put("errCode", "0").put("errMsg", "").put("documentId", r.refNo + "-D" + n);
    }
}
