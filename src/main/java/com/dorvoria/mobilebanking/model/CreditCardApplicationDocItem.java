/*
 * Carries one document attached to a credit card application: its file name, type and subtype,
 * reference and system ids, user name and password, image content and the whiteBgSig value, all as
 * strings. There is only the default constructor, so every field is null until its setter runs.
 * The accessors only read and write the fields, with no checks or conversion.
 */
package com.dorvoria.mobilebanking.model;

public class CreditCardApplicationDocItem {
    private String fileName;
    /**
     * Image content is held as a String rather than a byte array, so any encoding is set by the
     * code that fills it and must be decoded to match.
     */
    private String imageBytes;
    private String password;
    private String referenceNo;
    private String subType;
    private String systemId;
    private String type;
    private String userName;
    private String whiteBgSig;

    public String getFileName() {
        return this.fileName;
    }

    public String getImageBytes() {
        return this.imageBytes;
    }

    public String getPassword() {
        return this.password;
    }

    public String getReferenceNo() {
        return this.referenceNo;
    }

    public String getSubType() {
        return this.subType;
    }

    public String getSystemId() {
        return this.systemId;
    }

    public String getType() {
        return this.type;
    }

    public String getUserName() {
        return this.userName;
    }

    public String getWhiteBgSig() {
        return this.whiteBgSig;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setImageBytes(String imageBytes) {
        this.imageBytes = imageBytes;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setReferenceNo(String referenceNo) {
        this.referenceNo = referenceNo;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public void setSystemId(String systemId) {
        this.systemId = systemId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWhiteBgSig(String whiteBgSig) {
        this.whiteBgSig = whiteBgSig;
    }
}
