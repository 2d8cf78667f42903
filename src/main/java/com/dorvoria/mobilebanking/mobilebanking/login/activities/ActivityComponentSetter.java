/*
 * Static helper that stores a SecretStrings object in a MobileBankingActivity's serviceConfig
 * field.
 */
package com.dorvoria.mobilebanking.mobilebanking.login.activities;

import app.auth.SecretStrings;

public abstract class ActivityComponentSetter {

    public static void setComponent(MobileBankingActivity activity, SecretStrings component) {
        activity.serviceConfig = component;
    }
}
