package di;

import android.content.Context;

import app.auth.SecretStrings;

import storage.CryptoManager;

/**
 * Provides the AEAD keeper that the preferences serializer encrypts with.
 */
public final class SettingsServiceFactory {
    private SettingsServiceFactory() {
    }

    public static CryptoManager provide(Context context, SecretStrings secretStrings) {
        return new CryptoManager(context, secretStrings);
    }
}
