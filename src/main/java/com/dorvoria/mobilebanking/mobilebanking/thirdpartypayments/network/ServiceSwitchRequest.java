/*
 * Body for serviceEnable and serviceDisable, pairing one service id with a SessionJSONObject.
 */
package com.dorvoria.mobilebanking.mobilebanking.thirdpartypayments.network;

import com.dorvoria.mobilebanking.network.models.SessionJSONObject;

public class ServiceSwitchRequest {

    private String serviceId;
    private SessionJSONObject session;

    /**
     * Both values are kept by reference as passed. The session is not built here, so it is
     * whatever the caller hands in.
     */
    public ServiceSwitchRequest(String serviceId, SessionJSONObject session) {
        this.serviceId = serviceId;
        this.session = session;
    }

    public String getServiceId() {
        return serviceId;
    }

    public SessionJSONObject getSession() {
        return session;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setSession(SessionJSONObject session) {
        this.session = session;
    }
}
