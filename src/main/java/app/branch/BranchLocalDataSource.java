/*
 * Reads and writes rows of the Branch table through the SqlDataAccess default helpers, using the
 * DatabaseProvider given at construction as the SQLiteOpenHelper for every call. Inserts and
 * deletes go through the insert and delete overrides. Both list queries build one "SELECT * FROM
 * Branch WHERE ..." string and pass a BranchCursorMapper to getDataList to turn rows into Branch
 * objects. getBranches covers rows with type 0 and getOtherBranches covers rows with type 1.
 */
package app.branch;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import android.content.ContentValues;
import android.database.sqlite.SQLiteOpenHelper;

import database.DatabaseProvider;
import app.model.Branch;

import java.util.List;

import storage.SqlDataAccess;

public final class BranchLocalDataSource implements SqlDataAccess {

    private final DatabaseProvider dataSource;

    public BranchLocalDataSource(DatabaseProvider readWriteDatabase) {
        Intrinsics.checkNotNullParameter(readWriteDatabase, "readWriteDatabase");
        this.dataSource = readWriteDatabase;
    }

    @Override public List getDataList(SQLiteOpenHelper database, String sql, String[] selectionArgs, Function2 mapper) {
        return SqlDataAccess.SqlDataAccessDefaults.rawQueryList(this, database, sql, selectionArgs, mapper);
    }

    /**
     * Converts the branch to ContentValues and returns whatever the shared insert helper returns
     * for the Branch table.
     */
    public final long insertBranch(Branch branch) {
        Intrinsics.checkNotNullParameter(branch, "branch");
        return insert(dataSource, "Branch", branch.toContentValues());
    }

    public long insert(SQLiteOpenHelper database, String tableName, ContentValues values) {
        return SqlDataAccess.SqlDataAccessDefaults.insert(this, database, tableName, values);
    }

    public final int deleteBranch(int branchId) {
        // The id is bound as a string argument, so deleting id 12 runs with whereArgs {"12"}
        // rather than splicing the number into the SQL.
        return delete(dataSource, "Branch", "branchID =?", new String[]{String.valueOf(branchId)});
    }

    public int delete(SQLiteOpenHelper database, String tableName, String whereClause, String[] whereArgs) {
        return SqlDataAccess.SqlDataAccessDefaults.delete(this, database, tableName, whereClause, whereArgs);
    }

    /**
     * A non-blank searchQuery takes precedence, and localId is then ignored. For example, search
     * "north" binds "%north%" to both placeholders and matches rows whose name or address contains
     * it, sorted by name. With a blank search and localId "5", only the type-0 row with branchID 5
     * is returned. If both are blank or null, all type-0 rows come back in no stated order.
     */
    public final List getBranches(String searchQuery, String localId) {
        String whereClause;
        String[] selectionArgs;
        if (searchQuery == null || StringsKt.isBlank(searchQuery)) {
            if (localId == null || StringsKt.isBlank(localId)) {
                whereClause = "WHERE type = 0";
                selectionArgs = null;
            } else {
                whereClause = "WHERE type = 0 AND branchID = ?";
                selectionArgs = new String[]{"" + localId};
            }
        } else {
            whereClause = "WHERE type = 0 AND (branchName LIKE ? OR branchAddress LIKE ?) ORDER BY branchName";
            selectionArgs = new String[]{"%" + searchQuery + "%", "%" + searchQuery + "%"};
        }
        StringBuilder sb = new StringBuilder();
        sb.append("SELECT * FROM ");
        sb.append("Branch");
        // The space separates the table name from the WHERE clause; without it the SQL would read
        // "BranchWHERE".
        sb.append(' ');
        sb.append(whereClause);
        return getDataList(dataSource, sb.toString(), selectionArgs, new BranchCursorMapperA(Branch.CREATOR));
    }

    /**
     * Null and blank queries both list every type-1 row, unordered. A non-blank query filters name
     * or address with surrounding wildcards and orders by branchName.
     */
    public final List getOtherBranches(String searchQuery) {
        String whereClause;
        String[] selectionArgs;
        if (searchQuery == null) {
            whereClause = "WHERE type = 1";
            selectionArgs = null;
        } else if (StringsKt.isBlank(searchQuery)) {
            // A blank query has nothing to bind to the LIKE placeholders, so all branches of this type are listed
            whereClause = "WHERE type = 1";
            selectionArgs = null;
        } else {
            whereClause = "WHERE type = 1 AND (branchName LIKE ? OR branchAddress LIKE ?) ORDER BY branchName";
            selectionArgs = new String[]{"%" + searchQuery + "%", "%" + searchQuery + "%"};
        }
        StringBuilder sb = new StringBuilder();
        sb.append("SELECT * FROM ");
        sb.append("Branch");
        sb.append(' ');
        sb.append(whereClause);
        return getDataList(dataSource, sb.toString(), selectionArgs, new BranchCursorMapperB(Branch.CREATOR));
    }
}
