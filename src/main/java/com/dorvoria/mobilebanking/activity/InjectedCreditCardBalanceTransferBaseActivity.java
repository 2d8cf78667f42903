/*
 * Injects a CreditCardBalanceTransferActivity's members once, on top of
 * InstallmentRatesBaseActivity. The constructor registers a context-available listener that calls
 * inject. inject reaches the component through generatedComponent on this activity cast to eb.c_2,
 * and hands the activity to the injector.
 */
package com.dorvoria.mobilebanking.activity;

import android.content.Context;

import com.dorvoria.mobilebanking.creditcards.installment.InstallmentRatesBaseActivity;

import app.ui.CreditCardBalanceTransferActivityInjector;
import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class InjectedCreditCardBalanceTransferBaseActivity extends InstallmentRatesBaseActivity {

    /**
     * Set before the injection call, so repeated callbacks and a failed injection are both skipped
     * afterwards.
     */
    private boolean injected = false;

    /**
     * Registering in the constructor puts the listener in place before the Activity context
     * becomes available.
     */
    InjectedCreditCardBalanceTransferBaseActivity() {
        registerInjector();
    }

    /**
     * Because inject is overridden, the listener's call always reaches the version in this class.
     */
    private void registerInjector() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
                @Override
                public void onContextAvailable(Context context) {
                    InjectedCreditCardBalanceTransferBaseActivity.this.inject();
                }
            }
        );
    }

    /**
     * Runs at most once. The cast needs the result of UnsafeCasts.unsafeCast(this) to be a
     * CreditCardBalanceTransferActivity.
     */
    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((CreditCardBalanceTransferActivityInjector) ((eb.c_2) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCreditCardBalanceTransfer((CreditCardBalanceTransferActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
