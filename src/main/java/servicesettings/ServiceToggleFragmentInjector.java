package servicesettings;

import app.auth.SecretStrings;
import app.thirdparty.ui.ServiceToggleFragment;

public abstract class ServiceToggleFragmentInjector {

  /**
   * Sets the fragment's secretStrings, replacing any earlier value.
   */
  public static void injectAppPreferences(ServiceToggleFragment instance, SecretStrings secretStrings) {
    instance.secretStrings = secretStrings;
  }

}
