/*
 * Handles the turn-off confirmation dialog. The positive answer re-checks the toggle, and the
 * negative answer runs cancelBiometricSetup, which clears preferences and unchecks it.
 */
package app.creditcard.ui;

import app.util2.DialogUtils;

class ConfirmCallback implements DialogUtils.DialogCallback {
    final BiometricSettingsFragment fragment;

    ConfirmCallback(BiometricSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPositive() {
        // keep the toggle on
        fragment.setToggleChecked(true);
    }

    @Override
    public void onNegative() {
        // turn biometrics off
        fragment.cancelBiometricSetup();
    }
}
