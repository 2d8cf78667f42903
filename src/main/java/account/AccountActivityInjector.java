package account;

import com.dorvoria.mobilebanking.mobilebanking.accountmanagement.activities.BaseAccountActivity;

/**
 * Implemented by the activity component; injects the account-management screens that have no
 * injector of their own (linking an account).
 */
public interface AccountActivityInjector {
    void injectBaseAccountActivity(BaseAccountActivity activity);
}
