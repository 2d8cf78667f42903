/*
 * Declares the injection target through which an AccountOpeningActivity receives its dependencies.
 */
package injection.accountopening;

import com.dorvoria.mobilebanking.mobilebanking.general.activities.AccountOpeningActivity;

public interface AccountOpeningActivityInjector {
    void inject(AccountOpeningActivity openingActivity);
}
