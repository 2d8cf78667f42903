/*
 * Injects the activity at most once, when its context becomes available: the constructor registers
 * a listener whose callback runs inject(), which takes the component from this activity's
 * generatedComponent() and passes the activity to LoanCompanyTypesInjector.inject.
 */
package com.dorvoria.mobilebanking.loans.activities;

import android.content.Context;
import com.dorvoria.mobilebanking.custom.BaseBankingActivity;
import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class LoanCompanyTypesBaseActivity extends BaseBankingActivity  {

    private boolean injected8 = false;

    LoanCompanyTypesBaseActivity() {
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
    protected void inject(){
        // injected8 flips before the component call, so later callbacks, or calls after a failed
        // one, skip it.
        if(!injected8){
            injected8 = true;
            ((LoanCompanyTypesInjector) ((eb.c_2) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .inject(UnsafeCasts.unsafeCast(this));
        }
    }
}
