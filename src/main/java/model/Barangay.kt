package model

import android.database.Cursor

/** A barangay of the address list: its code, name and zip code. */
data class Barangay(val id: String, val name: String, val zipcode: String) {
    /** Reads one row of the Address table by column name. */
    class CursorMapper {
        fun fromCursor(cursor: Cursor, columns: Map<String, Int>): Barangay =
            Barangay(cursor.getString(columns.getValue("barangaycode")), cursor.getString(columns.getValue("barangay")), cursor.getString(columns.getValue("zipcode")))
    }

    companion object {
        @JvmField
        val CURSOR_MAPPER = CursorMapper()
    }
}
