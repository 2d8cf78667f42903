package com.dorvoria.mobilebanking.mobilebanking.uitf.activities;

import app.zalrelin.callbacks.CsaQuestionnaireCallback;

import android.content.Context;

import com.dorvoria.mobilebanking.custom.BaseBankingActivity;

import e.b_2;
import eb.c_2;
import eb.e_2;

public abstract class UitfCsaQuestionnaireActivityBase extends BaseBankingActivity {

    private boolean injected;

    /**
     * The constructor is package-private, so subclasses must share this package. The hook is
     * registered at construction, before the first lifecycle callback.
     */
    UitfCsaQuestionnaireActivityBase() {
        super();
        injected = false;
        registerInjector();
    }

    private void registerInjector() {
        j0(new b_2() {
            @Override
            public void a(Context context) {

                inject();
            }
        });
    }

    // Injects the activity's dependencies only once.
    @Override
    protected void inject() {
        // The flag is raised before the callback, so a second call from the hook or from elsewhere
        // does nothing. The cast fails unless this is a UitfCsaQuestionnaireActivity.
        if (!injected) {
            injected = true;

            ((CsaQuestionnaireCallback) ((c_2) e_2.a(this)).f()).onCsaQuestionnaireSetup((UitfCsaQuestionnaireActivity) e_2.a(this));
        }
    }
}
