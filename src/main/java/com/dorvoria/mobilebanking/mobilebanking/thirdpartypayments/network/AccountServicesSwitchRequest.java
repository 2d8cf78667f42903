/*
 * Request body for accountServiceEnable and accountServiceDisable. It pairs one account number and
 * one service id with a SessionJSONObject that the caller supplies.
 */
package com.dorvoria.mobilebanking.mobilebanking.thirdpartypayments.network;

import com.dorvoria.mobilebanking.network.models.SessionJSONObject;

public class AccountServicesSwitchRequest {

    private String acctno;
    private String serviceId;
    private SessionJSONObject session;

    /**
     * All three values are stored by reference, as given. Unlike the VTK request classes, this
     * constructor does not build the session itself, and it does not strip formatting from acctno.
     */
    public AccountServicesSwitchRequest(String acctno, String serviceId, SessionJSONObject session) {
        this.acctno = acctno;
        this.serviceId = serviceId;
        this.session = session;

    }

    public String getAcctno() {
        return acctno;
    }

    public String getServiceId() {
        return serviceId;
    }

    public SessionJSONObject getSession() {
        return session;
    }

    public void setAcctno(String acctno) {
        this.acctno = acctno;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setSession(SessionJSONObject session) {
        this.session = session;
    }

}
