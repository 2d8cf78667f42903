/*
 * Reads and writes date strings in the Updates table, where each row is keyed by a name such as
 * BRANCHES. Reads run a parameterized query through getDataList and map each row with
 * DateColumnReader. Only the first result is returned, or null when no row matches. Writes only
 * update rows that already exist.
 */
package app.updates;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import database.DatabaseProvider;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.List;

import storage.SqlDataAccess;

import kotlin.collections.CollectionsKt;

public final class UpdatesLocalDataSource implements SqlDataAccess {

    public static final Companion companion = new Companion(null);
    private final DatabaseProvider database;

    public static final class Companion {

        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public UpdatesLocalDataSource(DatabaseProvider readWriteDatabase) {
        Intrinsics.checkNotNullParameter(readWriteDatabase, "readWriteDatabase");
        database = readWriteDatabase;
    }

    /**
     * The name is bound as a query argument rather than joined into the SQL text.
     */
    private final String queryDate(String name) {
        return (String) CollectionsKt.firstOrNull(
                getDataList(
                        database, "SELECT date FROM Updates WHERE name = ?", new String[]{name}, DateColumnReader.INSTANCE));
    }

    /**
     * Returns the number of rows changed, which is 0 when no row has this name, because update
     * never inserts a new row.
     */
    private final int updateDate(String name, String date) {
        SQLiteDatabase writableDatabase = database.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("date", date);
        return writableDatabase.update("Updates", values, "name = ?", new String[]{name});
    }

    @Override
    public List getDataList(SQLiteOpenHelper helper, String statement, String[] statementArgs, Function2 function2) {
        return SqlDataAccess.SqlDataAccessDefaults.rawQueryList(this, helper, statement, statementArgs, function2);
    }

    /**
     * Returns null when the Updates table has no row for this name.
     */
    public final String getContactNumbersDate() {
        return queryDate("BRANCHES_CONTACT_NUMBERS");
    }

    public final String getBranchesDate() {
        return queryDate("BRANCHES");
    }

    public final int setContactNumbersDate(String date) {
        Intrinsics.checkNotNullParameter(date, "date");
        return updateDate("BRANCHES_CONTACT_NUMBERS", date);
    }

    public final int setBranchesDate(String date) {
        Intrinsics.checkNotNullParameter(date, "date");
        return updateDate("BRANCHES", date);
    }
}
