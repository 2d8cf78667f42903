/*
 * Declares the inject entry point that HiltBaseFragment.injectOnce calls on the generated
 * component.
 */
package app.changepassword;

public interface ChangePasswordFragmentComponent {

  void inject(ChangePasswordFragment fragment);
}
