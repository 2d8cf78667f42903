/*
 * Carries the account number and session object that the repository posts as the body of a loan
 * details call. Both fields are set in the constructor, and the setters can replace them before
 * the request is sent.
 */
package com.dorvoria.mobilebanking.mobilebanking.loanaccounts.networks.model;

import com.dorvoria.mobilebanking.network.models.JSONRequest;

public class LoanAccountsDetailsRequest {
    private String acctno;
    private JSONRequest session;

    public LoanAccountsDetailsRequest(String acctno, JSONRequest session) {
        this.acctno = acctno;
        this.session = session;
    }

    public String getAcctno() {
        return acctno;
    }

    public JSONRequest getSession() {
        return session;
    }

    public void setAcctno(String acctno) {
        this.acctno = acctno;
    }

    public void setSession(JSONRequest session) {
        this.session = session;
    }
}
