/*
 * Declares the hook a generated component uses to inject a RedeemPointsFragment.
 */
package app.creditcard.ui;

public interface FragmentInjector2 {
  void inject(RedeemPointsFragment fragment);
}
