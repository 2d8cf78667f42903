package contribution;

import app.auth.SecretStrings;

public abstract class FlagsFragmentInjector {

  /**
   * Sets the fragment's secretStrings, replacing any earlier value.
   */
  public static void injectAppPreferences(FlagsFragment instance, SecretStrings secretStrings) {
    instance.secretStrings = secretStrings;
  }

}
