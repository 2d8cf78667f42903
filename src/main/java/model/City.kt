package model

import android.database.Cursor

/** A city or municipality of the address list: its code and name. */
data class City(val id: String, val name: String) {
    /** Reads one row of the Address table by column name. */
    class CursorMapper {
        fun fromCursor(cursor: Cursor, columns: Map<String, Int>): City =
            City(cursor.getString(columns.getValue("city_municipalitycode")), cursor.getString(columns.getValue("city_municipality")))
    }

    companion object {
        @JvmField
        val CURSOR_MAPPER = CursorMapper()
    }
}
