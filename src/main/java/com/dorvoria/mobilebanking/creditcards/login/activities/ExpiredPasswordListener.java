/*
 * Answers the password-expired dialog shown for error code -10. The positive choice keeps the
 * current password through forceChangePassword; the negative choice disables biometric login when
 * the login came from it, then opens CreditCardChangePasswordActivity for the same username.
 */
package com.dorvoria.mobilebanking.creditcards.login.activities;

import com.dorvoria.mobilebanking.activity.CreditCardChangePasswordActivity;

import app.util2.DialogUtils;

/**
 * Handles the expired password dialog: keeps the password or opens the password change screen
 */
class ExpiredPasswordListener implements DialogUtils.DialogCallback {

    final ValidateLoginCallback callback;


    ExpiredPasswordListener(ValidateLoginCallback callback) {
        this.callback = callback;
    }



    @Override
    public void onPositive() {
        callback.activity.forceChangePassword(callback.username);
    }

    @Override
    public void onNegative() {
        // Stored biometric credentials would no longer match once the password changes, so they
        // are cleared and enrollment can be offered again.
        if (callback.fingerprintLogin) {
            callback.activity.disableFingerprintLogin();
        }
        CreditCardChangePasswordActivity.start(callback.activity, true, callback.username);
    }

}
