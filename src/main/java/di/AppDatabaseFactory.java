/*
 * Hands out the database from AppDatabase's companion getDatabase, passing only the Context; the
 * private constructor blocks instances.
 */
package di;

import android.content.Context;

import com.dorvoria.mobilebanking.data.database.room.AppDatabase;

/**
 * Provides the app's one Room database.
 */
public final class AppDatabaseFactory {
    private AppDatabaseFactory() {
    }

    public static AppDatabase provide(Context context) {
        return AppDatabase.Companion.getDatabase(context);
    }
}
