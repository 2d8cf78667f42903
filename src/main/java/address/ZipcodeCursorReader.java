/*
 * Reads a zipcode string from the current cursor row; getZipcode in AddressLocalDataSource passes
 * the single shared INSTANCE to getDataList, and invoke casts its arguments before reading.
 */
package address;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.database.Cursor;

import java.util.Map;

final class ZipcodeCursorReader extends Lambda implements Function2 {
	public static final ZipcodeCursorReader INSTANCE = new ZipcodeCursorReader();

	ZipcodeCursorReader() {
		super(2);
	}

	// map resolves column names to cursor column indices
	public final String readZipcode(Cursor cursor, Map map) {
		Intrinsics.checkNotNullParameter(cursor, "cursor");
		Intrinsics.checkNotNullParameter(map, "map");
		// The column index is found by name, and a missing "zipcode" entry makes checkNotNull
		// throw rather than reading some other column.
		Object columnIndex = map.get("zipcode");
		Intrinsics.checkNotNull(columnIndex);
		return cursor.getString(((Number) columnIndex).intValue());
	}

	@Override // Function2
	public Object invoke(Object cursor, Object map) {
		return readZipcode((Cursor) cursor, (Map) map);
	}
}
