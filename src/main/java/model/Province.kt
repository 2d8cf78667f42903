package model

import android.database.Cursor

/** A province of the address list: its code and name. */
data class Province(val id: String, val name: String) {
    /** Reads one row of the Address table by column name. */
    class CursorMapper {
        fun fromCursor(cursor: Cursor, columns: Map<String, Int>): Province =
            Province(cursor.getString(columns.getValue("provincecode")), cursor.getString(columns.getValue("province")))
    }

    companion object {
        @JvmField
        val CURSOR_MAPPER = CursorMapper()
    }
}
