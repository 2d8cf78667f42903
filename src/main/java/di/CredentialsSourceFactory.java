package di;

import android.content.Context;

import database.ReadDatabase;

/**
 * Provides the reference database that the address and nationality sources read.
 */
public final class CredentialsSourceFactory {
    private CredentialsSourceFactory() {
    }

    public static ReadDatabase provide(Context context) {
        return ReadDatabase.Companion.getInstance(context);
    }
}
