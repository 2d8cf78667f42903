/*
 * Runs dependency injection once, when the activity's context becomes available: the constructor
 * registers a listener, and the listener calls inject, which casts this activity to a generated
 * component owner and passes itself to that component's account-opening injector.
 */
package com.dorvoria.mobilebanking.mobilebanking.general.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvoria.mobilebanking.custom.BaseBankingActivity;

import component.ComponentHelper;
import component.GeneratedComponentOwner;

import injection.accountopening.AccountOpeningActivityInjector;

public abstract class InjectableActivity extends BaseBankingActivity {
	
	private boolean injected = false;
	
	InjectableActivity() {
		registerInjector();
	}
	
	private void registerInjector() {
		addOnContextAvailableListener(new OnContextAvailableListener() {

			@Override
			public void onContextAvailable(Context context) {
				// The code to be executed when the context is available.
				inject();
				
			}
		});
	}

	@Override
	protected void inject() {
		// The flag is set before injecting, so later context notifications or direct inject calls
		// do nothing.
		if (!injected) {
			injected = true;
			
			((AccountOpeningActivityInjector) ((GeneratedComponentOwner) ComponentHelper.cast(
					this)).generatedComponent()).inject((AccountOpeningActivity) ComponentHelper.cast(this));
		}
	}

}
