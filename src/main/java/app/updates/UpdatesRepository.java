/*
 * Forwards each date read and write straight to the local data source. Reads may return null when
 * no row exists for a name, and writes return the count of rows updated.
 */
package app.updates;

import kotlin.jvm.internal.Intrinsics;

public final class UpdatesRepository {
    private final UpdatesLocalDataSource localSource;

    public UpdatesRepository(UpdatesLocalDataSource updatesLocalDataSource) {
        Intrinsics.checkNotNullParameter(updatesLocalDataSource, "updatesLocalDataSource");
        localSource = updatesLocalDataSource;
    }

    public final String getContactNumbersDate() {
        return localSource.getContactNumbersDate();
    }

    public final String getBranchesDate() {
        return localSource.getBranchesDate();
    }

    /**
     * Returns 0 when the table has no row for contact numbers, since the data source only updates
     * existing rows.
     */
    public final int setContactNumbersDate(String date) {
        Intrinsics.checkNotNullParameter(date, "date");
        return localSource.setContactNumbersDate(date);
    }

    public final int setBranchesDate(String date) {
        Intrinsics.checkNotNullParameter(date, "date");
        return localSource.setBranchesDate(date);
    }
}
