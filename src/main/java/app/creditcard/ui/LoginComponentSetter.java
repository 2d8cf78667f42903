package app.creditcard.ui;

import app.auth.SecretStrings;

/**
 * Sets the injected {@link SecretStrings} on a {@link CreditCardBiometricsFragment}.
 */

public abstract class LoginComponentSetter {public static void setHelper(CreditCardBiometricsFragment injectable, SecretStrings helper) {
    // Direct field write; validateLogin reads helper, so this must run before login.
    injectable.helper = helper;
  }

}
