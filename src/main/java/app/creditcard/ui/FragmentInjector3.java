package app.creditcard.ui;

/**
 * Member-injection entry point for an EgiftRedeemFragment instance.
 */
public interface FragmentInjector3 {

  void inject(EgiftRedeemFragment egiftRedeemFragment);

}
