/*
 * Carries the text typed in the first dialog into the PIN prompt. onConfirm calls validatePassword
 * with BankingApp.defaultUsername, then that stored text as the username argument and the PIN as
 * the password. Cancel and error uncheck the toggle, and canSubmit always returns true.
 */
package app.creditcard.ui;

import app.util2.BankingApp;
import app.util2.DialogHelper;

class PasswordPromptCallback implements DialogHelper.DialogListener {
    final BiometricSettingsFragment fragment;
    final String password;

    PasswordPromptCallback(BiometricSettingsFragment fragment, String password) {
        this.fragment = fragment;
        this.password = password;
    }

    @Override
    public void onCancel() {
        fragment.setToggleChecked(false);
    }

    @Override
    public void onError() {
        fragment.setToggleChecked(false);
    }

    @Override
    public void onConfirm(String pin) {
        fragment.validatePassword(BankingApp.defaultUsername, password,
                pin);
    }

    @Override
    public boolean canSubmit() {
        return true;
    }
}
