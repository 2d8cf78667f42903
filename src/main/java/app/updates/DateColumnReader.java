/*
 * Maps one cursor row to the string in its date column, using a map from column names to indexes.
 * The single shared instance serves as the row mapper for date queries.
 */
package app.updates;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.database.Cursor;

import java.util.Map;

final class DateColumnReader extends Lambda implements Function2 {
    public static final DateColumnReader INSTANCE = new DateColumnReader();

    DateColumnReader() {
        super(2);
    }

    /**
     * Throws if the map has no date entry, and the entry must be a Number holding the column
     * index.
     */
    public final String readDate(Cursor cursor, Map columns) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Intrinsics.checkNotNullParameter(columns, "columns");
        Object obj = columns.get("date");
        Intrinsics.checkNotNull(obj);
        return cursor.getString(((Number) obj).intValue());
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return readDate((Cursor) obj, (Map) obj2);
    }
}
