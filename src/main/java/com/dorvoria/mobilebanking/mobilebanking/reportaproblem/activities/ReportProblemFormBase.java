/*
 * Abstract activity base that arranges member injection for ReportProblemFormActivity: the
 * constructor registers a context-available listener, and that listener calls inject(), which
 * obtains the generated component from this activity and injects the members of
 * ReportProblemFormActivity.
 */
package com.dorvoria.mobilebanking.mobilebanking.reportaproblem.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvoria.mobilebanking.custom.BaseBankingActivity;

import reportproblem.ReportProblemFormActivityInjector;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ReportProblemFormBase extends BaseBankingActivity {
  private boolean injected14 = false;

  ReportProblemFormBase() {
    super();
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

  @Override
  protected void inject() {
    // The injected14 flag makes injection run at most once, even if the listener fires again or a
    // subclass calls inject() a second time.
    if (!injected14) {
      injected14 = true;
      ((ReportProblemFormActivityInjector) ((eb.c_2) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectReportProblemFormMembers((ReportProblemFormActivity) UnsafeCasts.unsafeCast(this));
    }
  }

}
