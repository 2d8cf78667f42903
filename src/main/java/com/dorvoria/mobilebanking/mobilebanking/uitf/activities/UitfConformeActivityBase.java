/*
 * Base for UitfConformeActivity that runs its setup the first time the activity's context becomes
 * available. The constructor registers a listener, and the listener calls inject(). inject() casts
 * this activity to c_2, takes generatedComponent() as a ConformeCallback, and passes the activity
 * to onConformeSetup. If the instance is not a UitfConformeActivity, the cast throws
 * ClassCastException.
 */
package com.dorvoria.mobilebanking.mobilebanking.uitf.activities;

import app.zalrelin.callbacks.ConformeCallback;

import android.content.Context;

import com.dorvoria.mobilebanking.custom.BaseBankingActivity;

import androidx.activity.contextaware.OnContextAvailableListener;
import eb.c_2;
import dagger.hilt.internal.UnsafeCasts;

public abstract class UitfConformeActivityBase extends BaseBankingActivity {

    private boolean injected;

    UitfConformeActivityBase() {
        super();
        injected = false;
        registerInjector();
    }

    private void registerInjector() {
        // AndroidX calls this listener when the context attaches, which happens before onCreate.
        // That lets setup finish before the subclass uses anything it provides.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {

                inject();
            }
        });
    }

    // Injects the activity's dependencies only once.
    @Override
    protected void inject() {
        // The flag is set before the setup call, so any later call returns at once and setup runs
        // a single time.
        if (!injected) {
            injected = true;

            ((ConformeCallback) ((c_2) UnsafeCasts.unsafeCast(this)).generatedComponent()).onConformeSetup((UitfConformeActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
