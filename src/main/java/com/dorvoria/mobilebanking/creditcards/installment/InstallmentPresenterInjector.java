/*
 * Stores the given SecretStrings in the activity's protected presenter field, which is reachable
 * because both classes share this package.
 */
package com.dorvoria.mobilebanking.creditcards.installment;

import app.auth.SecretStrings;

public abstract class InstallmentPresenterInjector {

    public static void injectPresenter(InstallmentRatesBaseActivity installmentRatesBaseActivity, SecretStrings presenter) {
        installmentRatesBaseActivity.presenter = presenter;
    }
}
