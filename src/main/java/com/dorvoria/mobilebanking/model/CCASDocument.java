/*
 * Describes one uploaded document by type, subtype, file path and name, and translates the display
 * type and subtype into short codes.
 */
package com.dorvoria.mobilebanking.model;

public class CCASDocument {
    private String docType;
    private String docSubType;
    private String filePath;
    private String filename;

    public String getDocSubType() {
        return docSubType;
    }

    /**
     * Matches the subtype exactly and case-sensitively, unlike the name lookup in Bank.
     * "Government ID" and "Company ID" both give "GID", unknown text gives an empty string, and a
     * null subtype throws, as a switch on a null String does.
     */
    public String getDocSubType_code() {
        String docSubType = getDocSubType();
        switch (docSubType) {
            case "Income Tax Return":
                return "ITR";
            case "Certificate of Employment":
                return "COE";
            case "Government ID":
            case "Company ID":
                return "GID";
            case "Payslip":
                return "PSP";
            case "Signature":
                return "SIG";
            case "Selfie":
                return "SLF";
            case "Other POI":
                return "OTH";
            default:
                return "";
        }
    }

    public String getDocType() {
        return docType;
    }

    /**
     * Same scheme as the subtype codes: both ID kinds give "ID", "Other Documents" gives "OTH"
     * just as "Other POI" does for subtypes, and anything unlisted gives an empty string.
     */
    public String getDocType_code() {
        String docType = getDocType();
        switch (docType) {
            case "Government ID":
            case "Company ID":
                return "ID";
            case "Proof of Income":
                return "POI";
            case "Other Documents":
                return "OTH";
            default:
                return "";
        }
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFilename() {
        return filename;
    }

    public void setDocSubType(String docSubType) {
        this.docSubType = docSubType;
    }

    public void setDocType(String docType) {
        this.docType = docType;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }
}
