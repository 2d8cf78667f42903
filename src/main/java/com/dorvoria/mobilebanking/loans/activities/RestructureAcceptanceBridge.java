/*
 * Stores a SecretStrings in a RestructureAcceptanceActivity's apiEndpoints field from code outside
 * that activity.
 */
package com.dorvoria.mobilebanking.loans.activities;

import app.auth.SecretStrings;

public abstract class RestructureAcceptanceBridge {
    public static void setRepository(RestructureAcceptanceActivity instance, SecretStrings repository) {
        instance.apiEndpoints = repository;
    }
}
