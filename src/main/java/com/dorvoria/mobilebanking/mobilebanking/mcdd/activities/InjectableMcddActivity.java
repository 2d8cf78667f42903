/*
 * Activity base that triggers member injection once the activity gains a context, by handing
 * itself to the McddActivityCallback taken from its generated component.
 */
package com.dorvoria.mobilebanking.mobilebanking.mcdd.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvoria.mobilebanking.custom.BaseBankingActivity;

import components.ComponentHelper;
import components.GeneratedComponentOwner;

import app.brinonex.callback.McddActivityCallback;

public abstract class InjectableMcddActivity extends BaseBankingActivity {
    /**
     * Guards inject so that every call after the first does nothing.
     */
    private boolean injected13 = false;

    /**
     * Package-private, so subclasses must live in this package; the listener is added during
     * construction, before any context exists.
     */
    InjectableMcddActivity() {
        registerInjector();
    }

    // Injects once a context becomes available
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
        if (!injected13) {
            injected13 = true;
            ((McddActivityCallback)((GeneratedComponentOwner) ComponentHelper.cast(this)).generatedComponent()).handle((McddActivity) ComponentHelper.cast(this));
        }
    }
}
