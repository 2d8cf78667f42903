package model

import android.database.Cursor

/**
 * A barangay row of the local address database (barangaycode, barangay, zipcode).
 */
data class Barangay(val code: String, val name: String, val zipCode: String) {

    val barangay_code: String get() = code
    val barangay_name: String get() = name
    val description: String get() = name

    class CursorMapper {
        /**
         * Each column index is looked up by name in columns, and getValue throws
         * NoSuchElementException if any of the three names is missing.
         */
        fun fromCursor(cursor: Cursor, columns: Map<String, Int>): Barangay =
            Barangay(cursor.getString(columns.getValue("barangaycode")), cursor.getString(columns.getValue("barangay")),
                cursor.getString(columns.getValue("zipcode")))
    }

    companion object {
        @JvmField val CURSOR_MAPPER = CursorMapper()
    }
}
