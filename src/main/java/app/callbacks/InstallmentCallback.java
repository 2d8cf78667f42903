package app.callbacks;

import com.dorvoria.mobilebanking.creditcards.installment.InstallmentRatesBaseActivity;

/**
 * Implemented by the activity component; InstallmentInjectingBaseActivity calls it once to inject
 * the installment screens.
 */
public interface InstallmentCallback {
    void onInstallmentSelected(InstallmentRatesBaseActivity activity);
}
