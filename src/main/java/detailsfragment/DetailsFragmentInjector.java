package detailsfragment;

import app.auth.SecretStrings;

public abstract class DetailsFragmentInjector {

  /**
   * Sets the fragment's secretStrings, replacing any earlier value.
   */
  public static void injectAppPreferences(DetailsFragment instance, SecretStrings secretStrings) {
    instance.secretStrings = secretStrings;
  }

}
