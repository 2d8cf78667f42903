/*
 * Wraps common SQLite operations on an SQLiteOpenHelper behind an interface whose helpers live in
 * SqlDataAccessDefaults as static methods that take the interface instance first. insert and
 * delete use the writable database. rawQueryList runs a query on the readable database and turns
 * every row into an object through a caller-supplied factory, which receives the cursor and a
 * column-name-to-index map. getDataList with a mask fills in a null default for the selection
 * arguments before calling the interface method.
 */
package storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public interface SqlDataAccess {
    List getDataList(SQLiteOpenHelper sqLiteOpenHelper, String sql, String[] selectionArgs, Function2 createData);

    public static abstract class SqlDataAccessDefaults {
        public static long insert(SqlDataAccess sqlDataAccess, SQLiteOpenHelper sqLiteOpenHelper, String table, ContentValues values) {
            Intrinsics.checkNotNullParameter(sqLiteOpenHelper, "sqLiteOpenHelper");
            Intrinsics.checkNotNullParameter(table, "table");
            Intrinsics.checkNotNullParameter(values, "values");
            // Conflict value 5 is SQLiteDatabase.CONFLICT_REPLACE, so a row that clashes on a
            // unique key is replaced. The result is the new row id, or -1 on failure.
            return sqLiteOpenHelper.getWritableDatabase().insertWithOnConflict(table, null, values, 5);
        }

        public static int delete(SqlDataAccess sqlDataAccess, SQLiteOpenHelper sqLiteOpenHelper, String table, String whereClause, String[] whereArgs) {
            Intrinsics.checkNotNullParameter(sqLiteOpenHelper, "sqLiteOpenHelper");
            Intrinsics.checkNotNullParameter(table, "table");
            Intrinsics.checkNotNullParameter(whereClause, "whereClause");
            // Returns the number of rows removed.
            return sqLiteOpenHelper.getWritableDatabase().delete(table, whereClause, whereArgs);
        }

        public static List rawQueryList(SqlDataAccess sqlDataAccess, SQLiteOpenHelper sqLiteOpenHelper, String sql, String[] selectionArgs, Function2 createData) {
            Intrinsics.checkNotNullParameter(sqLiteOpenHelper, "sqLiteOpenHelper");
            Intrinsics.checkNotNullParameter(sql, "sql");
            Intrinsics.checkNotNullParameter(createData, "createData");

            Cursor cursor = sqLiteOpenHelper.getReadableDatabase().rawQuery(sql, selectionArgs);
            Intrinsics.checkNotNull(cursor);
            try {

            String[] columnNames = cursor.getColumnNames();
            Intrinsics.checkNotNullExpressionValue(columnNames, "getColumnNames(...)");

            // Maps each column name to its index for the row factory.
            Collection collection = new ArrayList(columnNames.length);
            int i = 0;
            // For columns id and name the map becomes {id=0, name=1}.
            for (String columnName : columnNames) {
                Intrinsics.checkNotNull(columnName);
                collection.add(TuplesKt.to(columnName, Integer.valueOf(i)));
                i++;
            }

            Map map = MapsKt.toMap(collection);
            // moveToFirst returns false for an empty result, which leaves the list empty.
            // Otherwise the factory runs once per row, with the cursor positioned on that row.
            boolean hasRows = cursor.moveToFirst();

            List list = new ArrayList();
            if (hasRows) {
                do {
                    Object data = createData.invoke(cursor, map);
                    list.add(data);
                } while (cursor.moveToNext());
            }

            return list;
            } finally {
                // Closing in finally releases the cursor even when the factory throws.
                cursor.close();
            }
        }

        public static List getDataList(SqlDataAccess sqlDataAccess, SQLiteOpenHelper sqLiteOpenHelper, String sql, String[] selectionArgs, Function2 createData, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getDataList");
            }
            // Bit 4 of the mask marks selectionArgs as omitted; for example, mask 4 passes null
            // while mask 0 passes the given array.
            return sqlDataAccess.getDataList(sqLiteOpenHelper, sql, (mask & 4) != 0 ? null : selectionArgs, createData);
        }
    }
}
