package app.creditcard.ui;

import app.auth.SecretStrings;

/**
 * Sets the session on a {@link PandaVoucherFragment}.
 */
abstract public class PandaVoucherFragmentBinder {
    /**
     * Call this before submitRedemption, which reads the auth token from this session.
     */
    public static void bindSession(PandaVoucherFragment pandaVoucherFragment, SecretStrings session) {
        pandaVoucherFragment.session = session;
    }
}
