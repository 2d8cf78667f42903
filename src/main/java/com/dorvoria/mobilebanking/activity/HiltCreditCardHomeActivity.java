/*
 * Abstract base that adds Hilt field injection to a BaseBankingActivity screen, running it from a
 * listener once the activity's context becomes available.
 */
package com.dorvoria.mobilebanking.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;

import app.ui.CreditCardHomeActivityInjector;
import com.dorvoria.mobilebanking.custom.BaseBankingActivity;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltCreditCardHomeActivity extends BaseBankingActivity {
  private boolean injected3 = false;

  HiltCreditCardHomeActivity() {
    super();
    registerInjector();
  }

  private void registerInjector() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(@NonNull Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag lets inject() run the injector at most once per instance; the component is obtained
    // by casting this to eb.c_2 and calling generatedComponent on it.
    if (!injected3) {
      injected3 = true;
      ((CreditCardHomeActivityInjector) ((eb.c_2)
          UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCreditCardHome(UnsafeCasts.unsafeCast(this));
    }
  }
}
