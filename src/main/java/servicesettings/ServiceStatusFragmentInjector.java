package servicesettings;

import app.auth.SecretStrings;

public abstract class ServiceStatusFragmentInjector {

  /**
   * Sets the fragment's secretStrings, replacing any earlier value.
   */
  public static void injectAppPreferences(ServiceStatusFragment instance, SecretStrings secretStrings) {
    instance.secretStrings = secretStrings;
  }

}
