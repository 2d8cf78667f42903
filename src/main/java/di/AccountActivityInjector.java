package di;

import com.dorvoria.mobilebanking.mobilebanking.accountmanagement.activities.BaseAccountActivity;

/**
 * Implemented by the generated component; accountmanagement InjectableAppActivity calls it once to inject the screen.
 */
public interface AccountActivityInjector {
    void injectBaseAccountActivity(BaseAccountActivity baseAccountActivity);
}
