/*
 * Holds one record of account number, date, served flag, totals and transaction type, all as
 * strings with plain getters and setters.
 */
package com.dorvoria.mobilebanking.model;

public class VTKTxn {

    private String accNo;
    private String date ;
    private String servedFlag;
    private String totalAmt;
    private String totalCheck;
    /**
     * The field name starts with a capital, so setTranType assigns it without this.; the parameter
     * tranType differs by case and does not shadow it.
     */
    private String TranType;

    public String getAccNo() {
        return accNo;
    }

    public String getDate() {
        return date;
    }

    public String getServedFlag() {
        return servedFlag;
    }

    public String getTotalAmt() {
        return totalAmt;
    }

    public String getTotalCheck() {
        return totalCheck;
    }

    public String getTranType() {
        return TranType;
    }

    public void setAccNo(String accNo) {
        this.accNo = accNo;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setServedFlag(String servedFlag) {
        this.servedFlag = servedFlag;
    }

    public void setTotalAmt(String totalAmt) {
        this.totalAmt = totalAmt;
    }

    public void setTotalCheck(String totalCheck) {
        this.totalCheck = totalCheck;
    }

    public void setTranType(String tranType) {
        TranType = tranType;
    }
}
