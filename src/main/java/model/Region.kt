package model

import android.database.Cursor

/** A region of the address list: its code and name. */
data class Region(val id: String, val name: String) {
    /** Reads one row of the Address table by column name. */
    class CursorMapper {
        fun fromCursor(cursor: Cursor, columns: Map<String, Int>): Region =
            Region(cursor.getString(columns.getValue("regioncode")), cursor.getString(columns.getValue("region")))
    }

    companion object {
        @JvmField
        val CURSOR_MAPPER = CursorMapper()
    }
}
