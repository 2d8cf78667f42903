/*
 * Request body for registerWithToken in LoginAPIService that adds a token number, device name and
 * device platform to JSONRequest. The constructor runs the superclass setup from the Activity and
 * service id first and then overwrites inherited device fields, so the values set here replace
 * anything super() assigned.
 */
package com.dorvoria.mobilebanking.mobilebanking.login.network.models;

import android.app.Activity;

import com.dorvoria.mobilebanking.network.models.JSONRequest;

import app.util2.DeviceUtils;

public class RegisterWithTokenRequest extends JSONRequest {
    private String tokenNo;
    private String deviceName;
    private String devicePlatform;

    public RegisterWithTokenRequest(String tokenNo, Activity activity, String serviceId, String deviceName, String devicePlatform) {
        super(activity, serviceId);

        // Clears all three inherited build fields after super(), so this request holds null for
        // each of them whatever the superclass set.
        this.buildOS = null;
        this.buildOs = null;
        this.buildVersion = null;
        this.tokenNo = tokenNo;
        this.deviceName = deviceName;
        this.devicePlatform = devicePlatform;
        // Inherited field, filled from the running device rather than from a constructor argument.
        this.deviceOsVersion = DeviceUtils.getOsVersion();
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDevicePlatform() {
        return devicePlatform;
    }

    public String getTokenNo() {
        return tokenNo;
    }

    @Override
    public void print() {
        super.print();
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDevicePlatform(String devicePlatform) {
        this.devicePlatform = devicePlatform;
    }

    public void setTokenNo(String tokenNo) {
        this.tokenNo = tokenNo;
    }
}
