/*
 * Abstract base that adds Hilt field injection to a BaseBankingActivity screen; a listener
 * registered in the constructor runs the injection once a context exists.
 */
package com.dorvoria.mobilebanking.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;

import app.ui.CreditCardUpdateCardHolderReviewActivityInjector;
import com.dorvoria.mobilebanking.custom.BaseBankingActivity;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltCreditCardUpdateCardHolderReviewActivity extends BaseBankingActivity {
  private boolean injected4 = false;

  HiltCreditCardUpdateCardHolderReviewActivity() {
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
    // The flag is set before injecting, so later calls to this overridden inject() do nothing; the
    // component comes from casting this to eb.c_2 and calling generatedComponent.
    if (!injected4) {
      injected4 = true;
      ((CreditCardUpdateCardHolderReviewActivityInjector) ((eb.c_2)
          UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCreditCardUpdateCardHolderReview(UnsafeCasts.unsafeCast(this));
    }
  }
}
