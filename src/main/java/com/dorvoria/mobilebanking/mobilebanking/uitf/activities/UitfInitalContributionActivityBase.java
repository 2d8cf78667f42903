/*
 * Base for UitfInitalContributionActivity that does its setup when the activity's context is first
 * available. The constructor registers a listener that calls inject(). inject() casts this
 * activity to c_2, reads generatedComponent() as an InitialContributionCallback, and calls
 * onInitialContributionSetup with the activity. The cast throws ClassCastException if the object
 * is not a UitfInitalContributionActivity.
 */
package com.dorvoria.mobilebanking.mobilebanking.uitf.activities;

import app.zalrelin.callbacks.InitialContributionCallback;

import android.content.Context;

import com.dorvoria.mobilebanking.custom.BaseBankingActivity;

import androidx.activity.contextaware.OnContextAvailableListener;
import eb.c_2;
import dagger.hilt.internal.UnsafeCasts;

public abstract class UitfInitalContributionActivityBase extends BaseBankingActivity {

    private boolean injected;

    UitfInitalContributionActivityBase() {
        super();
        injected = false;
        registerInjector();
    }

    private void registerInjector() {
        // The listener fires when the context attaches, ahead of onCreate, so setup has already
        // run when the subclass's onCreate executes.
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
        // The flag is set before setup is called, so a second call returns without running setup
        // again.
        if (!injected) {
            injected = true;

            ((InitialContributionCallback) ((c_2) UnsafeCasts.unsafeCast(this)).generatedComponent()).onInitialContributionSetup((UitfInitalContributionActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
