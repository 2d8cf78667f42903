/*
 * Holds one static switch, isEnabled, which always returns true.
 */
package app.accounts.viewmodel;

public abstract class AppConfig {
    public static boolean isEnabled() {
        return true;
    }
}
