/*
 * Writes the given session into ChooseQRCodeActivity's package-visible userSession field, which
 * lookupReceivingBank reads for the auth token.
 */
package com.dorvoria.mobilebanking.mobilebanking.scanqr.activities;

import app.auth.SecretStrings;

public abstract class ChooseQRCodeMembersInjector {

    public static void injectSession(ChooseQRCodeActivity target, SecretStrings userSession) {
        target.userSession = userSession;
    }
}
