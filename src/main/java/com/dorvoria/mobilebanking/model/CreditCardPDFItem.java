/*
 * Carries a byte array, a separately set String form of it, and an error code and message, all as
 * public fields that the accessors also read and write.
 */
package com.dorvoria.mobilebanking.model;

public class CreditCardPDFItem {

    public CreditCardPDFItem() {
    }

    public double byteSize;
    public String errCode;
    public String errMsg;
    public byte[] soaBytes;
    public String soaBytesString;

    /**
     * Derived from soaBytes.length rather than the byteSize field: 2048 stored bytes give 2048.0,
     * and an unset array throws NullPointerException.
     */
    public double getByteSize() {
        return soaBytes.length;
    }

    public String getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public byte[] getSoaBytes() {
        return soaBytes;
    }

    public String getSoaBytesString() {
        return soaBytesString;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setSoaBytes(byte[] soaBytes) {
        this.soaBytes = soaBytes;
    }

    public void setSoaBytesString(String soaBytesString) {
        this.soaBytesString = soaBytesString;
    }

}
