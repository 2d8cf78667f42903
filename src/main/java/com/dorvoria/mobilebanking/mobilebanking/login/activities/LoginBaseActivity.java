/*
 * Base activity that runs dependency injection once, when the activity's context becomes
 * available, by locating its component owner and asking the generated injector to fill a
 * MobileBankingActivity.
 */
package com.dorvoria.mobilebanking.mobilebanking.login.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvoria.mobilebanking.custom.BaseBankingActivity;

import components.ComponentHelper;
import components.GeneratedComponentOwner;

import injection.ActivityInjector;

abstract class LoginBaseActivity extends BaseBankingActivity {
    private boolean injected12 = false;

    LoginBaseActivity() {
        // Registered in the constructor so the listener is in place before the context is
        // attached.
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

    // Injects the activity's dependencies only once
    @Override
    protected void inject() {
        if (!injected12) {
            // Set before the injector runs, so if injection throws it is not attempted again.
            injected12 = true;
            ((ActivityInjector) ((eb.c_2) ComponentHelper.findOwner(this)).generatedComponent()).injectActivity((MobileBankingActivity) ComponentHelper.findOwner(this));
        }
    }
}
