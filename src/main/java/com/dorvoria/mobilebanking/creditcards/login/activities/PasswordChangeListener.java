/*
 * Answers the dialog shown for error code -99910. The positive choice does nothing and leaves the
 * user on the login screen; the negative choice disables biometric login when the login came from
 * it, then opens CreditCardChangePasswordActivity for that username.
 */
package com.dorvoria.mobilebanking.creditcards.login.activities;

import com.dorvoria.mobilebanking.activity.CreditCardChangePasswordActivity;

import app.util2.DialogUtils;

/**
 * Opens the password change screen when the server asks for a new password
 */
class PasswordChangeListener implements DialogUtils.DialogCallback {

    final ValidateLoginCallback callback;


    PasswordChangeListener(ValidateLoginCallback callback) {
        this.callback = callback;
    }



    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {
        if (callback.fingerprintLogin) {
            callback.activity.disableFingerprintLogin();
        }
        CreditCardChangePasswordActivity.start(callback.activity, true, callback.username);
    }
}
