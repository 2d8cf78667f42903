/*
 * Copies the given config into the package-private field of a DeviceRegistrationActivity, so it
 * must stay in that package.
 */
package com.dorvoria.mobilebanking.mobilebanking.enrollment.activities;

import app.auth.SecretStrings;

public abstract class ActivityInjector {

    public static void injectConfig(DeviceRegistrationActivity deviceRegistrationActivity, SecretStrings config) {
        deviceRegistrationActivity.config = config;
    }
}
