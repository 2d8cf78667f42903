/*
 * Injects each installment activity once, from a context-available listener registered in the
 * constructor, by passing itself as an InstallmentRatesBaseActivity to the InstallmentCallback
 * component.
 */
package com.dorvoria.mobilebanking.creditcards.installment;

import android.content.Context;

import com.dorvoria.mobilebanking.custom.BaseBankingActivity;

import app.callbacks.InstallmentCallback;
import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;

abstract class InstallmentInjectingBaseActivity extends BaseBankingActivity {
    private boolean injected2 = false;

    InstallmentInjectingBaseActivity() {
        registerInjector();
    }

    private void registerInjector() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    protected void inject() {
        // injected2 keeps this to one call per instance; the casts throw ClassCastException if the
        // instance lacks either required type.
        if (!injected2) {
            injected2 = true;
            ((InstallmentCallback) ((eb.c_2) UnsafeCasts.unsafeCast(this))
                    .generatedComponent())
                    .onInstallmentSelected(
                            (InstallmentRatesBaseActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
