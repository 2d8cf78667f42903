package com.dorvoria.mobilebanking.activity;

import app.auth.SecretStrings;

/**
 * The endpoint paths of the branch-teller (queueing) calls, read from the app's settings through
 * SecretStrings. Several calls share the path of getToken(); the service tells them apart by
 * their bodies.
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
}
