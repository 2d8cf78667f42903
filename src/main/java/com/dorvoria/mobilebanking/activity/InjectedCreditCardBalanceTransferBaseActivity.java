package com.dorvoria.mobilebanking.activity;

import android.content.Context;

import com.dorvoria.mobilebanking.creditcards.installment.InstallmentRatesBaseActivity;

import app.ui.CreditCardBalanceTransferActivityInjector;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The package-private constructor limits subclasses to this package.
 */
public abstract class InjectedCreditCardBalanceTransferBaseActivity extends InstallmentRatesBaseActivity {

    private boolean injected = false;

    InjectedCreditCardBalanceTransferBaseActivity() {
        registerInjector();
    }

    private void registerInjector() {
        j0(new e.b_2() {
                @Override
                public void a(Context context) {
                    InjectedCreditCardBalanceTransferBaseActivity.this.inject();
                }
            }
        );
    }

    /**
     * Runs at most once. The cast needs the result of UnsafeCasts.unsafeCast(this) to be a
     * CreditCardBalanceTransferActivity.
     */
    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((CreditCardBalanceTransferActivityInjector) ((eb.c_2) UnsafeCasts.unsafeCast(this)).f()).injectCreditCardBalanceTransfer((CreditCardBalanceTransferActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
