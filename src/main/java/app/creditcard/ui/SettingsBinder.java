/*
 * Injects the presenter into a SettingsFragment by writing its package-visible field directly.
 */
package app.creditcard.ui;

import app.auth.SecretStrings;

public abstract class SettingsBinder {

    public static void bindPresenter(SettingsFragment fragment, SecretStrings presenter) {
        fragment.presenter = presenter;
    }
}
