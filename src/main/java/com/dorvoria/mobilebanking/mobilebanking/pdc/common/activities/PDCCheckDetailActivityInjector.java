package com.dorvoria.mobilebanking.mobilebanking.pdc.common.activities;

import app.auth.SecretStrings;

/**
 * Injects SecretStrings into the PDCCheckDetailActivity.
 */
public abstract class PDCCheckDetailActivityInjector {
    /**
     * This writes the field directly, so secretStrings must stay visible within this package.
     */
    public static void injectSecretStrings(PDCCheckDetailActivity activity, SecretStrings secretStrings) {
        activity.secretStrings = secretStrings;
    }
}
