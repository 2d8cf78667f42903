package com.dorvoria.mobilebanking.loans.activities;

import app.auth.SecretStrings;

public abstract class LoansActivityBridge {
    /**
     * Assigns the given SecretStrings to the LoansActivity's secretStrings field.
     */
    public static void setRepository(LoansActivity instance, SecretStrings repository) {
        instance.secretStrings = repository;
    }
}
