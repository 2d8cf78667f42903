/*
 * Plain holder for one service of an account; MainThirdPartyPaymentsAdapter reads its id, name and
 * enabled flag when it builds ServiceAccessList items.
 */
package com.dorvoria.mobilebanking.mobilebanking.thirdpartypayments.model;

public class ThirdPartyPaymentServices {

    private String serviceId;
    private String serviceName;
    private String dedicatedAcctNo;
    private boolean enabled;
    private boolean toggleable;

    /**
     * Only id, name and status are set here, so toggleable starts false and dedicatedAcctNo starts
     * null until their setters run.
     */
    public ThirdPartyPaymentServices(String serviceId, String serviceName, boolean serviceStatus) {
        this.serviceId = serviceId;
        this.serviceName = serviceName;
        this.enabled = serviceStatus;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    /**
     * Returns the String field despite the is prefix, and gives null if setDedicatedAcctNo has not
     * been called.
     */
    public String isDedicatedAcctNo() {
        return dedicatedAcctNo;
    }

    public void setDedicatedAcctNo(String dedicatedAcctNo) {
        this.dedicatedAcctNo = dedicatedAcctNo;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isToggleable() {
        return toggleable;
    }

    public void setToggleable(boolean toggleable) {
        this.toggleable = toggleable;
    }
}
