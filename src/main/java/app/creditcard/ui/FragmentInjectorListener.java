package app.creditcard.ui;

public interface FragmentInjectorListener {

  /**
   * Member-injection entry point for a PalMilesRedeemFragment instance.
   */
  void inject(PalMilesRedeemFragment palMilesRedeemFragment);

}
