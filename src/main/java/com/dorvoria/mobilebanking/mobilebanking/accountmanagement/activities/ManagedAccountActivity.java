/*
 * Account-screen base whose injection targets EditAliasActivity through the EditAliasInjector
 * component instead of the base injection.
 */
package com.dorvoria.mobilebanking.mobilebanking.accountmanagement.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import di.EditAliasInjector;
import dagger.hilt.internal.UnsafeCasts;

abstract class ManagedAccountActivity extends BaseAccountActivity {
  private boolean injected9 = false;

  ManagedAccountActivity() {
    registerInjectionCallback();
  }

  private void registerInjectionCallback() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectMembers();
      }
    });
  }

  // Replaces the base injection with the one for EditAliasActivity.
  @Override
  protected void injectMembers() {
    // This constructor and InjectableAppActivity's constructor each register a listener, and both
    // listeners call this override, so injected9 makes the second call a no-op.
    if (!injected9) {
      injected9 = true;
      EditAliasInjector components = ((EditAliasInjector) ((eb.c_2) UnsafeCasts.unsafeCast(this)).generatedComponent());
       // Throws ClassCastException for any subclass other than EditAliasActivity.
       components
          .injectEditAliasActivity((EditAliasActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
