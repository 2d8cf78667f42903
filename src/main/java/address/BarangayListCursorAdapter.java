/*
 * Wraps a Barangay.CursorMapper as a two-argument function for the barangay list of one
 * city/municipality and province. invoke casts its arguments to Cursor and Map and forwards them
 * to fromCursor on the bound mapper.
 */
package address;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import model.Barangay;

import android.database.Cursor;

import java.util.Map;

// Bound reference to the mapper's fromCursor function
final class BarangayListCursorAdapter extends FunctionReferenceImpl implements Function2 {
	BarangayListCursorAdapter(Object mapper) {
		super(2, mapper, Barangay.CursorMapper.class, "fromCursor", "fromCursor(Landroid/database/Cursor;Ljava/util/Map;)Lcom/dorvoria/mobilebanking/data/model/Barangay;", 0);
	}

	public final Barangay read(Cursor cursor, Map map) {
		// A null cursor or map throws before the mapper is reached.
		Intrinsics.checkNotNullParameter(cursor, "p0");
		Intrinsics.checkNotNullParameter(map, "p1");
		return ((Barangay.CursorMapper) this.receiver).fromCursor(cursor, map);
	}

	@Override // Function2
	public Object invoke(Object cursor, Object map) {
		return read((Cursor) cursor, (Map) map);
	}
}
