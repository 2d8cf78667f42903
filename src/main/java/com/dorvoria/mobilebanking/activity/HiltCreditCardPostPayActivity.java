/*
 * Abstract base that adds Hilt field injection to an InstallmentRatesBaseActivity screen,
 * triggered by a listener once the activity's context is available.
 */
package com.dorvoria.mobilebanking.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;

import app.ui.CreditCardPostPayActivityInjector;
import com.dorvoria.mobilebanking.creditcards.installment.InstallmentRatesBaseActivity;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltCreditCardPostPayActivity extends InstallmentRatesBaseActivity {
  private boolean injected = false;

  HiltCreditCardPostPayActivity() {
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
    // Because inject() overrides the superclass method, every path into it, this listener
    // included, injects the fields at most once, guarded by the flag.
    if (!injected) {
      injected = true;
      ((CreditCardPostPayActivityInjector) ((eb.c_2)
          UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCreditCardPostPay(UnsafeCasts.unsafeCast(this));
    }
  }
}
