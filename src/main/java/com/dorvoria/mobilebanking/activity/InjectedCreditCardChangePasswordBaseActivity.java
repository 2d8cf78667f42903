/*
 * Injects a CreditCardChangePasswordActivity's members once, on top of BaseBankingActivity. The
 * constructor registers a context-available listener that calls inject. inject reads the component
 * from generatedComponent on this activity cast to eb.c_2 and passes the activity to its injector.
 */
package com.dorvoria.mobilebanking.activity;

import android.content.Context;

import com.dorvoria.mobilebanking.custom.BaseBankingActivity;

import app.ui.CreditCardChangePasswordActivityInjector;
import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class InjectedCreditCardChangePasswordBaseActivity extends BaseBankingActivity {

    /**
     * Set ahead of the injection call, so any later call to inject does nothing, even after a
     * failure.
     */
    private boolean injected = false;

    /**
     * The listener is added in the constructor so it is registered before the Activity context
     * exists.
     */
    InjectedCreditCardChangePasswordBaseActivity() {
        registerInjector();
    }

    /**
     * inject is overridden, so this listener always runs the version in this class.
     */
    private void registerInjector() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
                @Override
                public void onContextAvailable(Context context) {
                    InjectedCreditCardChangePasswordBaseActivity.this.inject();
                }
            }
        );
    }

    /**
     * Runs at most once. The cast needs the result of UnsafeCasts.unsafeCast(this) to be a
     * CreditCardChangePasswordActivity.
     */
    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((CreditCardChangePasswordActivityInjector) ((eb.c_2) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCreditCardChangePassword((CreditCardChangePasswordActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
