/*
 * Reply to serviceList: a code, a message, and the list of ServiceAccessList entries.
 */
package com.dorvoria.mobilebanking.mobilebanking.thirdpartypayments.network;

import com.dorvoria.mobilebanking.mobilebanking.thirdpartypayments.model.ServiceAccessList;

import java.util.ArrayList;

public class ServiceListResponse {

    private Integer code;
    private String message;
    private ArrayList<ServiceAccessList> serviceAccessList;

    /**
     * Only the list is set here. Code and message have no setters and start as null.
     * getServiceAccessList returns this same list, not a copy.
     */
    public ServiceListResponse(ArrayList<ServiceAccessList> serviceAccessList) {
        this.serviceAccessList = serviceAccessList;
    }

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<ServiceAccessList> getServiceAccessList() {
        return serviceAccessList;
    }

    public void setServiceAccessList(ArrayList<ServiceAccessList> serviceAccessList) {
        this.serviceAccessList = serviceAccessList;
    }
}
