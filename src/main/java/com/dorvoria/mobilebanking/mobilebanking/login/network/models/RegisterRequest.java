/*
 * Device registration request built on JSONRequest with the activity and session ID. It clears the
 * three inherited build fields, records the device name, platform and OS version, and adds nothing
 * of its own to print.
 */
package com.dorvoria.mobilebanking.mobilebanking.login.network.models;

import android.app.Activity;

import com.dorvoria.mobilebanking.network.models.JSONRequest;

import app.util2.DeviceUtils;

public class RegisterRequest extends JSONRequest {
    private String deviceName;
    private String devicePlatform;


    public RegisterRequest(Activity activity, String sessionId, String deviceName, String devicePlatform) {
        super(activity, sessionId);
        this.buildOS = null;
        this.buildOs = null;
        this.buildVersion = null;
        this.deviceName = deviceName;
        this.devicePlatform = devicePlatform;
        // Read from DeviceUtils at construction rather than passed in by the caller, unlike the
        // name and platform.
        this.deviceOsVersion = DeviceUtils.getOsVersion();
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDevicePlatform() {
        return devicePlatform;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDevicePlatform(String devicePlatform) {
        this.devicePlatform = devicePlatform;
    }

    @Override
    public void print() {
        super.print();
    }


}
