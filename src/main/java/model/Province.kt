package model

import android.database.Cursor

/**
 * A province row of the local address database (provincecode, province).
 */
data class Province(val code: String, val name: String) {

    val province_code: String get() = code
    val province_name: String get() = name
    val description: String get() = name

    class CursorMapper {
        fun fromCursor(cursor: Cursor, columns: Map<String, Int>): Province =
            Province(cursor.getString(columns.getValue("provincecode")), cursor.getString(columns.getValue("province")))
    }

    companion object {
        @JvmField val CURSOR_MAPPER = CursorMapper()
    }
}
