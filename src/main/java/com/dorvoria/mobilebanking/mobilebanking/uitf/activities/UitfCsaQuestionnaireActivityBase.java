/*
 * Base for UitfCsaQuestionnaireActivity that performs setup when the activity's context first
 * becomes available. The constructor adds a context listener that calls inject(). inject() casts
 * this activity to c_2, treats generatedComponent() as a CsaQuestionnaireCallback, and hands the
 * activity to onCsaQuestionnaireSetup. An instance that is not a UitfCsaQuestionnaireActivity
 * makes that cast throw.
 */
package com.dorvoria.mobilebanking.mobilebanking.uitf.activities;

import app.zalrelin.callbacks.CsaQuestionnaireCallback;

import android.content.Context;

import com.dorvoria.mobilebanking.custom.BaseBankingActivity;

import androidx.activity.contextaware.OnContextAvailableListener;
import eb.c_2;
import dagger.hilt.internal.UnsafeCasts;

public abstract class UitfCsaQuestionnaireActivityBase extends BaseBankingActivity {

    private boolean injected;

    UitfCsaQuestionnaireActivityBase() {
        super();
        injected = false;
        registerInjector();
    }

    private void registerInjector() {
        // The listener runs once the context is attached, before onCreate, so dependencies are
        // ready when the subclass starts.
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
        // The flag is checked and set before the setup call, so repeated calls skip setup.
        if (!injected) {
            injected = true;

            ((CsaQuestionnaireCallback) ((c_2) UnsafeCasts.unsafeCast(this)).generatedComponent()).onCsaQuestionnaireSetup((UitfCsaQuestionnaireActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
