package injection;

import com.dorvoria.mobilebanking.mobilebanking.login.activities.MobileBankingActivity;

/**
 * Implemented by the generated component; LoginBaseActivity calls it once to inject the screen.
 */
public interface ActivityInjector {
    void injectActivity(MobileBankingActivity mobileBankingActivity);
}
