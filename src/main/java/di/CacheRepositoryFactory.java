package di;

import cache.CacheRepository;

import com.dorvoria.mobilebanking.data.database.room.AppDatabase;

/**
 * Provides the cache repository over the app database's Dao.
 */
public final class CacheRepositoryFactory {
    private CacheRepositoryFactory() {
    }

    public static CacheRepository provide(AppDatabase appDatabase) {
        return new CacheRepository(appDatabase.getDao());
    }
}
