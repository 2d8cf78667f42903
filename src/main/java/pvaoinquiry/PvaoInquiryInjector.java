package pvaoinquiry;

import app.auth.SecretStrings;

import com.dorvoria.mobilebanking.pvao.activities.PvaoInquiryActivity;

public abstract class PvaoInquiryInjector {

  /**
   * Sets the activity's secretStrings, replacing any earlier value.
   */
  public static void injectAppPreferences(PvaoInquiryActivity instance, SecretStrings secretStrings) {
    instance.secretStrings = secretStrings;
  }

}
