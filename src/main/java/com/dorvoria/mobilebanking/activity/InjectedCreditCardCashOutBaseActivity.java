/*
 * Injects a CreditCardCashOutActivity's members once, on top of InstallmentRatesBaseActivity. A
 * listener added in the constructor calls inject when the context is available. inject obtains the
 * component via generatedComponent on this activity cast to eb.c_2 and hands the activity to the
 * injector.
 */
package com.dorvoria.mobilebanking.activity;

import android.content.Context;

import com.dorvoria.mobilebanking.creditcards.installment.InstallmentRatesBaseActivity;

import app.ui.CreditCardCashOutActivityInjector;
import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class InjectedCreditCardCashOutBaseActivity extends InstallmentRatesBaseActivity {

    /**
     * Flipped before the injection call, so neither a repeated callback nor a failed attempt
     * injects again.
     */
    private boolean injected = false;

    /**
     * Registration in the constructor precedes the Activity context becoming available, so the
     * callback is not missed.
     */
    InjectedCreditCardCashOutBaseActivity() {
        registerInjector();
    }

    /**
     * Because inject is overridden, the listener reaches the version in this class.
     */
    private void registerInjector() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
                @Override
                public void onContextAvailable(Context context) {
                    InjectedCreditCardCashOutBaseActivity.this.inject();
                }
            }
        );
    }

    /**
     * Runs at most once. The cast needs the result of UnsafeCasts.unsafeCast(this) to be a
     * CreditCardCashOutActivity.
     */
    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((CreditCardCashOutActivityInjector) ((eb.c_2) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCreditCardCashOut((CreditCardCashOutActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
