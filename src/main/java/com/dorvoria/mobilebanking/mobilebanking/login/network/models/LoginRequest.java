/*
 * Login request carrying username, password and login method on top of JSONRequest's fields. The
 * constructor clears buildOs and records the device OS version, and getMap extends the parent's
 * parameter map with the login values.
 */
package com.dorvoria.mobilebanking.mobilebanking.login.network.models;

import android.app.Activity;

import com.dorvoria.mobilebanking.network.models.JSONRequest;

import java.util.Map;

import app.util2.DeviceUtils;

public class LoginRequest extends JSONRequest {
    private String username;
    private String password;
    private String loginMethod;


    public LoginRequest(String username, String password, String loginMethod, Activity activity) {
        super(activity);
        this.username = username;
        this.password = password;
        this.loginMethod = loginMethod;
        this.buildOs = null;
        this.deviceOsVersion = DeviceUtils.getOsVersion();
    }

    public String getLoginMethod() {
        return loginMethod;
    }

    @Override
    public Map<String, String> getMap() {

        // Starts from the parent's map, so any parent entry with one of the keys below is
        // overwritten by this class's value.
        Map<String, String> params = super.getMap();


        params.put("username", this.username);
        params.put("password", this.password);
        params.put("loginMethod", this.loginMethod);
        params.put("deviceId", this.deviceId);
        // Key buildOS is taken from the buildOs field, which the constructor nulls, so the value
        // is null unless buildOs is set afterwards.
        params.put("buildOS", this.buildOs);
        params.put("buildVersion", this.buildVersion);
        params.put("language", this.language);

        return params;
    }

    public String getPassword() {
        return password;
    }

    public String getUsername() {
        return username;
    }


    public void setLoginMethod(String loginMethod) {
        this.loginMethod = loginMethod;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUsername(String username) {
        this.username = username;
    }


    @Override
    public void print() {
        super.print();
    }
}
