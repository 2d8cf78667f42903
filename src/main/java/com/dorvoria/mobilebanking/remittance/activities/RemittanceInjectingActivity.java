/*
 * Base for the remittance activity that injects its dependencies at most once, as soon as the
 * activity has a context. The listener registered in the constructor calls inject(), which takes
 * this activity's generated component and injects this instance, treated as a RemittanceActivity.
 */
package com.dorvoria.mobilebanking.remittance.activities;

import android.content.Context;

import com.dorvoria.mobilebanking.custom.BaseBankingActivity;

import remittanceinjection.RemittanceActivityInjector;
import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class RemittanceInjectingActivity extends BaseBankingActivity {
    private boolean injected = false;

    /**
     * Registering here puts the listener in place before the activity first receives its context.
     */
    RemittanceInjectingActivity() {
        registerInjector();
    }

    // Injects dependencies as soon as a context is available
    private void registerInjector() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                RemittanceInjectingActivity.this.inject();
            }
        });
    }

    @Override
    protected void inject() {
        // The flag is set before injecting, so repeated calls do nothing.
        if (!this.injected) {
            this.injected = true;
            ((RemittanceActivityInjector) ((eb.c_2) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((RemittanceActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
