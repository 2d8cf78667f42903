package di;

import app.auth.SecretStrings;

/**
 * Provides the SecretStrings that the generated component hands to every screen it injects.
 */
public final class AppPreferencesFactory {
    private AppPreferencesFactory() {
    }

    public static SecretStrings provide() {
        return SecretStrings.Companion.getInstance();
    }
}
