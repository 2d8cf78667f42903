/*
 * Shared base for the account screens: onCreate builds a non-cancelable progress dialog,
 * showProgress shows it with a fixed message or dismisses it, and helper receives the injected
 * SecretStrings.
 */
package com.dorvoria.mobilebanking.mobilebanking.accountmanagement.activities;

import android.app.ProgressDialog;
import android.os.Bundle;

import app.auth.SecretStrings;

public abstract class BaseAccountActivity extends InjectableAppActivity {
    private ProgressDialog progressDialog;
    SecretStrings helper;

    /**
     * Callable only after onCreate, because progressDialog is null until then.
     */
    protected void showProgress(boolean show) {
        if (show) {
            progressDialog.setMessage(getString(2131954181));
            progressDialog.show();
        } else progressDialog.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);

    }
}
