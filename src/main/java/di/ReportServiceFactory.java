package di;

import storage.CryptoManager;
import storage.UserPreferencesSerializer;

/**
 * Provides the encrypted serializer of the stored user preferences.
 */
public final class ReportServiceFactory {
    private ReportServiceFactory() {
    }

    public static UserPreferencesSerializer provide(CryptoManager cryptoManager) {
        return new UserPreferencesSerializer(cryptoManager);
    }
}
