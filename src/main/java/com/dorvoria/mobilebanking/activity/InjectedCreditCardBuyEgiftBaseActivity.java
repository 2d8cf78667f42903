/*
 * Injects a CreditCardBuyEgiftActivity's members once, on top of BaseBankingActivity. The
 * constructor registers a context-available listener that calls inject. inject gets the component
 * from generatedComponent on this activity cast to eb.c_2 and passes the activity to its injector.
 */
package com.dorvoria.mobilebanking.activity;

import android.content.Context;

import com.dorvoria.mobilebanking.custom.BaseBankingActivity;

import app.ui.CreditCardBuyEgiftActivityInjector;
import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class InjectedCreditCardBuyEgiftBaseActivity extends BaseBankingActivity {

    /**
     * Set before injection starts, so later callbacks skip it even if the first attempt threw.
     */
    private boolean injected = false;

    /**
     * The listener is added here so that it exists before the Activity context becomes available.
     */
    InjectedCreditCardBuyEgiftBaseActivity() {
        registerInjector();
    }

    /**
     * inject is an override, so the listener always runs the version in this class.
     */
    private void registerInjector() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
                @Override
                public void onContextAvailable(Context context) {
                    InjectedCreditCardBuyEgiftBaseActivity.this.inject();
                }
            }
        );
    }

    /**
     * Runs at most once. The cast needs the result of UnsafeCasts.unsafeCast(this) to be a
     * CreditCardBuyEgiftActivity.
     */
    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((CreditCardBuyEgiftActivityInjector) ((eb.c_2) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCreditCardBuyEgift((CreditCardBuyEgiftActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
