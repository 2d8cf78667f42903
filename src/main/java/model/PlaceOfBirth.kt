package model

import android.database.Cursor

/**
 * A province with one of its cities or municipalities, as the place-of-birth list shows them.
 */
data class PlaceOfBirth(val province: Province, val cityMunicipality: City) {

    class CursorMapper {
        fun fromCursor(cursor: Cursor, columns: Map<String, Int>): PlaceOfBirth =
            PlaceOfBirth(Province.CURSOR_MAPPER.fromCursor(cursor, columns), City.CURSOR_MAPPER.fromCursor(cursor, columns))
    }

    companion object {
        @JvmField val CURSOR_MAPPER = CursorMapper()
    }
}
