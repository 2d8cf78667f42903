/*
 * Answers the dialog shown for error code -97. The positive choice does nothing; the negative
 * choice calls AccountActionHelper.openReloginAction when value equals one string resource and
 * openDefaultAction otherwise.
 */
package com.dorvoria.mobilebanking.creditcards.login.activities;

import app.util2.DialogUtils;

import app.security.AccountActionHelper;

class ReloginListener implements DialogUtils.DialogCallback {

    final ValidateLoginCallback callback;
    final String value;

    ReloginListener(ValidateLoginCallback callback, String value) {
        this.callback = callback;
        this.value = value;
    }


    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {
        // value comes from ValidateLoginCallback, which fills it from a different string resource
        // than the one compared here.
        if (value.equals(callback.activity.getString(2131954413))) {
            AccountActionHelper.openReloginAction(callback.activity);
        } else {
            AccountActionHelper.openDefaultAction(callback.activity);
        }
    }
}
