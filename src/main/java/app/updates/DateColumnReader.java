package app.updates;

import Kb.Function2;

import Lb.Intrinsics;
import Lb.Lambda;

import android.database.Cursor;

import java.util.Map;

/**
 * One shared, stateless instance taking two arguments: a cursor and a map of column names to
 * indices.
 */
final class DateColumnReader extends Lambda implements Function2 {
    public static final DateColumnReader INSTANCE = new DateColumnReader();

    DateColumnReader() {
        super(2);
    }

    public final String readDate(Cursor cursor, Map columns) {
        Intrinsics.f(cursor, "cursor");
        Intrinsics.f(columns, "columns");
        Object obj = columns.get("date");
        // The map must hold a "date" index.
        Intrinsics.c(obj);
        return cursor.getString(((Number) obj).intValue());
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return readDate((Cursor) obj, (Map) obj2);
    }
}
