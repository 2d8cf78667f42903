package app.creditcard.ui;

import app.auth.SecretStrings;

/**
 * Sets the injected {@link SecretStrings} on a {@link CreditCardPaymentFragment}.
 */

public abstract class FragmentComponentSetter {public static void setHelper(CreditCardPaymentFragment injectable,
      SecretStrings helper) {
    // Plain field assignment with no null check; a null helper is stored as is.
    injectable.session = helper;
  }

}
