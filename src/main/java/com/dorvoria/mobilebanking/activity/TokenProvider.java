package com.dorvoria.mobilebanking.activity;

import app.auth.SecretStrings;

/**
 * The service paths and credentials the screens read statically; each hands on to the settings
 * (SecretStrings) under the same name. The queueing-kiosk paths are the one kiosk path the other
 * kiosk screens send to, and the forex paths the one the forex screen sends to.
 */
public final class TokenProvider {

    private TokenProvider() {
    }

    private static SecretStrings settings() {
        return SecretStrings.getInstance();
    }

    public static String authToken() {
        return settings().authToken();
    }

    /** The service user name that the change-password requests carry. */
    public static String customerId() {
        return settings().getCreditCardClientId();
    }

    /** The service password that the change-password requests carry. */
    public static String accountNumber() {
        return settings().getCreditCardClientKey();
    }

    public static String deviceId() {
        return settings().deviceId();
    }

    public static String sessionToken() {
        return settings().sessionToken();
    }

    public static String getToken() {
        return settings().token();
    }

    public static String getAuthToken() {
        return settings().getAuthToken();
    }

    public static String getAccountToken() {
        return settings().getAuthorization();
    }

    public static String historyToken() {
        return settings().getAuthorization();
    }

    public static String cashPickupCancelToken() {
        return settings().getAuthorization();
    }

    public static String cashPickupPickupToken() {
        return settings().getAuthorization();
    }

    public static String checkEncashmentToken() {
        return settings().getAuthorization();
    }

    public static String getRatesToken() {
        return settings().getAuthToken();
    }

    public static String getPurposesToken() {
        return settings().getAuthToken();
    }

    public static String getSubmitForexToken() {
        return settings().getAuthToken();
    }
}
