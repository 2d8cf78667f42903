/*
 * Wraps a Region.CursorMapper as a two-argument function, so getRegionsByProvince can map each
 * distinct region row. invoke casts its arguments to Cursor and Map, and read calls fromCursor on
 * the mapper bound as receiver.
 */
package address;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import model.Region;

import android.database.Cursor;

import java.util.Map;

// Bound reference to the mapper's fromCursor function
final class RegionCursorAdapter extends FunctionReferenceImpl implements Function2 {
	RegionCursorAdapter(Object mapper) {
		super(2, mapper, Region.CursorMapper.class, "fromCursor", "fromCursor(Landroid/database/Cursor;Ljava/util/Map;)Lcom/dorvoria/mobilebanking/data/model/Region;", 0);
	}

	public final Region read(Cursor cursor, Map map) {
		// A null cursor or map throws before the mapper is reached.
		Intrinsics.checkNotNullParameter(cursor, "p0");
		Intrinsics.checkNotNullParameter(map, "p1");
		return ((Region.CursorMapper) this.receiver).fromCursor(cursor, map);
	}

	@Override // Function2
	public Object invoke(Object cursor, Object map) {
		return read((Cursor) cursor, (Map) map);
	}
}
