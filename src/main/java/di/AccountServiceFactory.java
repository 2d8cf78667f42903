package di;

import address.AddressLocalDataSource;

import database.ReadDatabase;

/**
 * Provides the address source over the reference database.
 */
public final class AccountServiceFactory {
    private AccountServiceFactory() {
    }

    public static AddressLocalDataSource provide(ReadDatabase readDatabase) {
        return new AddressLocalDataSource(readDatabase);
    }
}
