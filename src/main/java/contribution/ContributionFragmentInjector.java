package contribution;

import app.auth.SecretStrings;

public abstract class ContributionFragmentInjector {

  /**
   * Sets the fragment's secretStrings, replacing any earlier value.
   */
  public static void injectAppPreferences(ContributionFragment instance, SecretStrings secretStrings) {
    instance.secretStrings = secretStrings;
  }

}
