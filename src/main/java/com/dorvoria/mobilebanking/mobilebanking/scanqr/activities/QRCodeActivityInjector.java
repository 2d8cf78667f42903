/*
 * Static helper that stores the given SecretStrings instance in the target activity's userSession
 * field, replacing any earlier value.
 */
package com.dorvoria.mobilebanking.mobilebanking.scanqr.activities;

import app.auth.SecretStrings;

public abstract class QRCodeActivityInjector {

    public static void injectPresenter(QRCodeFromImageActivity target, SecretStrings setActivityModule ) {
        target.userSession = setActivityModule;
    }
}
