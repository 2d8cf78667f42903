/*
 * Receives the validateLogin result for CreditCardLoginActivity. Every response or failure first
 * dismisses the progress dialog and clears the password field. A successful body is routed by its
 * numeric error code: 0 stores the session through storeSessionData, -1 reports rejected
 * credentials, and -10, -97 and -99910 show two-button dialogs handled by the three listener
 * classes, which read this object's fields. Other codes show the server message or a generic one,
 * and transport failures are told apart by exception type.
 */
package com.dorvoria.mobilebanking.creditcards.login.activities;

import com.dorvoria.mobilebanking.creditcards.network.models.ValidateLoginResponseData;
import com.dorvoria.mobilebanking.creditcards.network.models.ValidateLoginResponseEnvelope;

import java.io.IOException;
import java.net.SocketTimeoutException;

import app.util2.DialogUtils;
import app.util2.TextFormatter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the result of the login validation request
 */
class ValidateLoginCallback implements Callback {

    /**
     * Package-private so the listener classes can reach the activity, username and login method.
     */
    final CreditCardLoginActivity activity;
    final String username;
    final boolean fingerprintLogin;


    ValidateLoginCallback(CreditCardLoginActivity activity, String username, boolean fingerprintLogin) {
        this.activity = activity;
        this.username = username;
        this.fingerprintLogin = fingerprintLogin;
    }



    @Override
    public void onResponse(Call call, Response response) {
        activity.progressDialog.dismiss();

        // Cleared on every response so a password never stays in the field after a request
        // completes.
        activity.passwordField.setText("");

        if (response.isSuccessful()) {
            ValidateLoginResponseEnvelope validateLoginResponseEnvelope = (ValidateLoginResponseEnvelope) response.body();
            ValidateLoginResponseData validateLoginResponseData = validateLoginResponseEnvelope.getBody().getWrapper().getData();
            if (validateLoginResponseData == null) {
                DialogUtils.showMessage(activity, activity.getString(2131954276));
                return;
            }
            // The code arrives as text and is parsed here; a non-numeric or null code throws
            // NumberFormatException instead of reaching the branches below.
            int errorCode = Integer.parseInt(validateLoginResponseData.getErrCode());
            if (errorCode == 0) {
                activity.storeSessionData(validateLoginResponseData.getSessionId(), username, validateLoginResponseData.getMobileNo(),
                        validateLoginResponseData.getClientName(), validateLoginResponseData.getEmailAddress(),
                        validateLoginResponseData.getLastMobileLogin());
            } else if (errorCode == -1) {
                // For a biometric login the stored password is now wrong, so
                // disableFingerprintLogin clears it and a fixed message asks for a manual login; a
                // typed login shows the server's message instead.
                if (fingerprintLogin) {
                    activity.disableFingerprintLogin();
                    activity.showAlert("Your login credentials have been changed. Fingerprint login is temporarily disabled. Please log-in manually to re-enable it.");
                } else {
                    activity.showAlert(validateLoginResponseData.getErrMsg());
                }
            } else if (errorCode == -10) {
                DialogUtils.showCustomDialog(activity, "Password Expired", "Please change your password for your protection.", true,
                        "CHANGE PASSWORD", "RETAIN PASSWORD", new ExpiredPasswordListener(this));
            } else if (errorCode == -97) {
                activity.getString(2131954413);
                // The same value is placed into the dialog message and handed to ReloginListener,
                // which compares it against another resource to choose the action.
                String value = activity.getString(2131954414);
                String message = activity.getString(2131952402, value);
                DialogUtils.showCustomDialog(activity, activity.getString(2131952414), message,
                        true, activity.getString(2131952406), activity.getString(2131952047),
                        new ReloginListener(this, value));
            } else if (errorCode == -99910) {
                DialogUtils.showCustomDialog(activity, activity.getString(2131954032), activity.getString(2131954031), true, activity.getString(2131951992), activity.getString(2131951991), new PasswordChangeListener(this));
            } else if (!TextFormatter.isBlank(validateLoginResponseData.getErrMsg())) {
                DialogUtils.showMessage(activity, validateLoginResponseData.getErrMsg());
            } else {
                DialogUtils.showMessage(activity, activity.getString(2131951888));
            }
        } else {
            DialogUtils.showMessage(activity, activity.getString(2131951888));
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        activity.progressDialog.dismiss();
        activity.passwordField.setText("");
        // Tested before IOException because SocketTimeoutException is one of its subclasses.
        if (t instanceof SocketTimeoutException) {
            DialogUtils.showMessage(activity, activity.getString(2131954271));
        } else if (t instanceof IOException) {
            DialogUtils.showMessage(activity, activity.getString(2131954264));
        } else {
            DialogUtils.showMessage(activity, activity.getString(2131954276));
        }
    }


}
