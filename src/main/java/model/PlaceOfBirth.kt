package model

import android.database.Cursor

/** A place of birth: a city or municipality with its province. */
data class PlaceOfBirth(val province: Province, val cityMunicipality: City) {
    /** Reads one row of the Address table by column name. */
    class CursorMapper {
        fun fromCursor(cursor: Cursor, columns: Map<String, Int>): PlaceOfBirth =
            PlaceOfBirth(Province.CURSOR_MAPPER.fromCursor(cursor, columns), City.CURSOR_MAPPER.fromCursor(cursor, columns))
    }

    companion object {
        @JvmField
        val CURSOR_MAPPER = CursorMapper()
    }
}
