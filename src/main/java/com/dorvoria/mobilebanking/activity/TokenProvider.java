package com.dorvoria.mobilebanking.activity;

import app.auth.SecretStrings;

/**
 * The endpoint paths of the branch-teller (queueing) calls, read from the app's settings through
 * SecretStrings. Several calls share the path of getToken(); the service tells them apart by
 * their bodies. The credit-card password screen takes its path and client fields from here too.
 */
public class TokenProvider {

    public static String getToken() {
        return SecretStrings.getInstance().value("vtkToken");
    }

    public static String getAuthToken() {
        return SecretStrings.getInstance().value("vtkCashWithdrawalPath");
    }

    public static String getAccountToken() {
        return SecretStrings.getInstance().value("vtkValidateAccountPath");
    }

    public static String checkEncashmentToken() {
        return SecretStrings.getInstance().value("vtkCheckEncashmentPath");
    }

    public static String cashPickupCancelToken() {
        return SecretStrings.getInstance().value("vtkCashPickupCancelPath");
    }

    public static String cashPickupPickupToken() {
        return SecretStrings.getInstance().value("vtkCashPickupPickupPath");
    }

    public static String historyToken() {
        return SecretStrings.getInstance().value("vtkHistoryPath");
    }

    public static String authToken() {
        return SecretStrings.getInstance().authToken();
    }

    public static String customerId() {
        return SecretStrings.getInstance().getCreditCardClientId();
    }

    public static String accountNumber() {
        return SecretStrings.getInstance().getCreditCardClientKey();
    }

    public static String deviceId() {
        return SecretStrings.getInstance().deviceId();
    }

    public static String sessionToken() {
        return SecretStrings.getInstance().sessionToken();
    }
}
