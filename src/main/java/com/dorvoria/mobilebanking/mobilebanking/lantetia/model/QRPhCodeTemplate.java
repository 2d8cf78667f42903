/*
 * Mutable holder for five int values, filled either all at once through the five-argument
 * constructor or one by one through setters, and read back through the matching getters; no method
 * checks or derives anything, so values pass through unchanged.
 */
package com.dorvoria.mobilebanking.mobilebanking.lantetia.model;

public class QRPhCodeTemplate {

    private int accountAliasPx;
    private int accountNumberPx;
    private int QRPhCodePx;
    private int QRPhLogoPx;
    private int QRPhMarginPx;

    /**
     * Leaves all five fields at Java's default 0, so a getter returns 0 for any value that no
     * setter has written yet.
     */
    public QRPhCodeTemplate() {
    }

    /**
     * Arguments are stored exactly as given, including zero or negative numbers.
     */
    public QRPhCodeTemplate(int accountAliasPx, int accountNumberPx, int QRPhCodePx, int QRPhLogoPx, int QRPhMarginPx) {
        this.accountAliasPx = accountAliasPx;
        this.accountNumberPx = accountNumberPx;
        this.QRPhCodePx = QRPhCodePx;
        this.QRPhLogoPx = QRPhLogoPx;
        this.QRPhMarginPx = QRPhMarginPx;
    }

    public int getAccountAliasPx() {
        return accountAliasPx;
    }

    public int getAccountNumberPx() {
        return accountNumberPx;
    }

    public int getQRPhCodePx() {
        return QRPhCodePx;
    }

    public int getQRPhLogoPx() {
        return QRPhLogoPx;
    }

    public int getQRPhMarginPx() {
        return QRPhMarginPx;
    }

    public void setAccountAliasPx(int accountAliasPx) {
        this.accountAliasPx = accountAliasPx;
    }

    public void setAccountNumberPx(int accountNumberPx) {
        this.accountNumberPx = accountNumberPx;
    }

    public void setQRPhCodePx(int QRPhCodePx) {
        this.QRPhCodePx = QRPhCodePx;
    }

    public void setQRPhLogoPx(int QRPhLogoPx) {
        this.QRPhLogoPx = QRPhLogoPx;
    }

    public void setQRPhMarginPx(int QRPhMarginPx) {
        this.QRPhMarginPx = QRPhMarginPx;
    }
}
