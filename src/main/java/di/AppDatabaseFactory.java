package di;

import android.app.Application;

import com.dorvoria.mobilebanking.data.database.room.AppDatabase;

/**
 * Provides the app's Room database, the one instance AppDatabase keeps.
 */
public final class AppDatabaseFactory {
    private AppDatabaseFactory() {
    }

    public static AppDatabase provide(Application application) {
        return AppDatabase.Companion.getDatabase(application);
    }
}
