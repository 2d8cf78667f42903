/*
 * Wraps a City.CursorMapper as a two-argument function, so getCityMunicipality in
 * AddressLocalDataSource can map its query rows. invoke casts its arguments to Cursor and Map, and
 * read calls fromCursor on the mapper bound as receiver.
 */
package address;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import model.City;

import android.database.Cursor;

import java.util.Map;

// Bound reference to the mapper's fromCursor function
final class CityMunicipalityCursorAdapter extends FunctionReferenceImpl implements Function2 {
	CityMunicipalityCursorAdapter(Object mapper) {
		super(2, mapper, City.CursorMapper.class, "fromCursor",
			"fromCursor(Landroid/database/Cursor;Ljava/util/Map;)Lcom/dorvoria/mobilebanking/data/model/CityMunicipality;", 0);
	}

	public final City read(Cursor cursor, Map map) {
		// A null cursor or map throws before the mapper is reached.
		Intrinsics.checkNotNullParameter(cursor, "p0");
		Intrinsics.checkNotNullParameter(map, "p1");
		return ((City.CursorMapper) this.receiver).fromCursor(cursor, map);
	}

	@Override // Function2
	public Object invoke(Object cursor, Object map) {
		return read((Cursor) cursor, (Map) map);
	}
}
