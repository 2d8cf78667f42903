/*
 * Abstract base that adds Hilt field injection to a BaseBankingActivity screen, running it once
 * the activity's context becomes available.
 */
package com.dorvoria.mobilebanking.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;

import app.ui.FragmentPlacementActivityInjector;
import com.dorvoria.mobilebanking.custom.BaseBankingActivity;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltFragmentPlacementActivity extends BaseBankingActivity {
  private boolean injected5 = false;

  HiltFragmentPlacementActivity() {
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
    // The flag limits injection to one run per instance; the component is fetched by casting this
    // to eb.c_2 and calling generatedComponent on it.
    if (!injected5) {
      injected5 = true;
      ((FragmentPlacementActivityInjector) ((eb.c_2)
          UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragmentPlacement(UnsafeCasts.unsafeCast(this));
    }
  }
}
