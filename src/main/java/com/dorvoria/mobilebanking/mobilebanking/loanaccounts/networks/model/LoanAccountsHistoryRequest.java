/*
 * Carries the account number, date range and session that the repository posts as the body of a
 * loan history call. The repository fills in the dates in yyyy-MM-dd form when they parse, and
 * otherwise as the caller gave them.
 */
package com.dorvoria.mobilebanking.mobilebanking.loanaccounts.networks.model;

import com.dorvoria.mobilebanking.network.models.JSONRequest;

public class LoanAccountsHistoryRequest {

    private String acctno;
    private String dateFrom;
    private String dateTo;
    private JSONRequest session;

    public LoanAccountsHistoryRequest(String acctno, String dateFrom, String dateTo, JSONRequest session) {
        this.acctno = acctno;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        this.session = session;
    }

    public String getAcctno() {
        return acctno;
    }

    public String getDateFrom() {
        return dateFrom;
    }

    public String getDateTo() {
        return dateTo;
    }

    /**
     * Returns the session field under another name. If the converter serializes by field, the body
     * key follows the field name and not this getter's name.
     */
    public JSONRequest getJsonRequest() {
        return session;
    }

    public void setAcctno(String acctno) {
        this.acctno = acctno;
    }

    public void setDateFrom(String dateFrom) {
        this.dateFrom = dateFrom;
    }

    public void setDateTo(String dateTo) {
        this.dateTo = dateTo;
    }

    public void setJsonRequest(JSONRequest session) {
        this.session = session;
    }

}
