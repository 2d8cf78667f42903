/*
 * Hook that ThirdPartyPaymentsFragment calls from onAttach with itself, before its first data
 * load.
 */
package app.thirdparty.ui;

public interface FragmentAttachListener {
	void attachFragment(ThirdPartyPaymentsFragment thirdPartyPaymentsFragment);
}
