/*
 * Stores, removes and lists rows of the ContactNumber table on the DatabaseProvider it is built
 * with. Each job goes to a SqlDataAccessDefaults helper along with this object and the table name,
 * and rows read back become ContactNumber objects through the model's fromCursor.
 */
package contact;

import android.content.ContentValues;
import android.database.sqlite.SQLiteOpenHelper;

import app.model.ContactNumber;

import database.DatabaseProvider;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import storage.SqlDataAccess;

/**
 * Reads and writes the ContactNumber table through the one DatabaseProvider passed in.
 */
public final class ContactNoDataSource implements SqlDataAccess {
    private final DatabaseProvider dataSource;

    public ContactNoDataSource(DatabaseProvider readWriteDatabase) {
        // A null provider fails here with an exception that names readWriteDatabase, instead of
        // failing later at the first query.
        Intrinsics.checkNotNullParameter(readWriteDatabase, "readWriteDatabase");
        this.dataSource = readWriteDatabase;
    }

    @Override
    public List getDataList(SQLiteOpenHelper database, String sql, String[] selectionArgs, Function2 mapper) {
        return SqlDataAccess.SqlDataAccessDefaults.rawQueryList(this, database, sql, selectionArgs, mapper);
    }

    public final long insertContactNumber(ContactNumber contactNumber) {
        Intrinsics.checkNotNullParameter(contactNumber, "contactNumber");
        // The model supplies its own column values, so the inserted columns are exactly those that
        // toContentValues fills in.
        ContentValues values = contactNumber.toContentValues();
        return SqlDataAccess.SqlDataAccessDefaults.insert(this, dataSource, "ContactNumber", values);
    }

    public final int deleteContactNumber(int contactNumberId) {
        // The id is bound as a string to the single placeholder. Because contactNumberID is the
        // table's primary key, at most one row can match.
        return SqlDataAccess.SqlDataAccessDefaults.delete(this, dataSource, "ContactNumber", "contactNumberID = ?", new String[]{String.valueOf(contactNumberId)});
    }

    /** The numbers of one branch, in the order they were stored. */
    public final List<ContactNumber> getContactNumbers(int branchId) {
        // The mapper casts the cursor and the String-to-Integer map it receives, then lets
        // ContactNumber build each row from them.
        return getDataList(dataSource, "SELECT * FROM ContactNumber WHERE branchID = ?", new String[]{String.valueOf(branchId)},
                (cursor, columns) -> ContactNumber.Companion.fromCursor((android.database.Cursor) cursor, (java.util.Map<String, Integer>) columns));
    }
}
