/*
 * Declares a callback that receives a PandaVoucherFragment once it is attached.
 */
package app.creditcard.ui;

public interface PandaVoucherFragmentCallback {
    void onFragmentAttached(PandaVoucherFragment fragment);
}
