package di;

import database.ReadDatabase;

import nationality.data.NationalityLocalDataSource;

/**
 * Provides the nationality source over the reference database.
 */
public final class PaymentServiceFactory {
    private PaymentServiceFactory() {
    }

    public static NationalityLocalDataSource provide(ReadDatabase readDatabase) {
        return new NationalityLocalDataSource(readDatabase);
    }
}
