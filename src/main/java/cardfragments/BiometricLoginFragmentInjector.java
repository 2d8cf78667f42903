package cardfragments;

import app.auth.SecretStrings;

public abstract class BiometricLoginFragmentInjector {

  /**
   * Sets the fragment's secretStrings, replacing any earlier value.
   */
  public static void injectAppPreferences(BiometricLoginFragment instance, SecretStrings secretStrings) {
    instance.secretStrings = secretStrings;
  }

}
