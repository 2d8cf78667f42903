package model

import android.database.Cursor

/**
 * A region row of the local address database (regioncode, region).
 */
data class Region(val code: String, val name: String) {

    class CursorMapper {
        fun fromCursor(cursor: Cursor, columns: Map<String, Int>): Region =
            Region(cursor.getString(columns.getValue("regioncode")), cursor.getString(columns.getValue("region")))
    }

    companion object {
        @JvmField val CURSOR_MAPPER = CursorMapper()
    }
}
