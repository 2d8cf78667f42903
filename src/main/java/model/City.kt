package model

import android.database.Cursor

/**
 * A city or municipality row of the local address database (city_municipalitycode, city_municipality).
 */
data class City(val code: String, val name: String) {

    val city_code: String get() = code
    val city_name: String get() = name
    val description: String get() = name

    class CursorMapper {
        fun fromCursor(cursor: Cursor, columns: Map<String, Int>): City =
            City(cursor.getString(columns.getValue("city_municipalitycode")), cursor.getString(columns.getValue("city_municipality")))
    }

    companion object {
        @JvmField val CURSOR_MAPPER = CursorMapper()
    }
}
