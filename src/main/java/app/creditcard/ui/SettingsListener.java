/*
 * Contract for receiving the SettingsFragment once it is available.
 */
package app.creditcard.ui;

public interface SettingsListener {

    void onSettingsAvailable(SettingsFragment fragment);
}
