package login;

import com.dorvoria.mobilebanking.creditcards.login.activities.CreditCardLoginActivity;

/**
 * Implemented by the generated component; LoginActivityBase calls it once to inject the screen.
 */
public interface CreditCardLoginInjector {
    void inject(CreditCardLoginActivity creditCardLoginActivity);
}
