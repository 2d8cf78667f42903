/*
 * Creates reference.db on first open and fills its Address and Nationality tables from the fixed
 * rows in the companion object, and getInstance gives every caller the same helper. The rows are
 * written only when the file is created, so a later edit to the arrays reaches a device only when
 * reference.db is made anew.
 */
package database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * The read-only reference tables the forms pick from: the address hierarchy (region, province,
 * city or municipality, barangay and zip code, one row a barangay) and the nationalities, with the
 * columns the data sources' queries read. One instance serves the whole process.
 */
class ReadDatabase private constructor(context: Context) :
    SQLiteOpenHelper(context, "reference.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE Address (regioncode TEXT NOT NULL, region TEXT NOT NULL, provincecode TEXT NOT NULL, " +
                "province TEXT NOT NULL, city_municipalitycode TEXT NOT NULL, city_municipality TEXT NOT NULL, " +
                "barangaycode TEXT PRIMARY KEY, barangay TEXT NOT NULL, zipcode TEXT NOT NULL)"
        )
        db.execSQL("CREATE TABLE Nationality (code TEXT PRIMARY KEY, description TEXT NOT NULL)")
        for (row in ADDRESSES) {
            // The statement names no columns, so the nine values bind in table column order. A
            // repeated barangaycode would break the primary key and make execSQL throw, which
            // makes the creation fail.
            db.execSQL("INSERT INTO Address VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)", row)
        }
        for (row in NATIONALITIES) {
            db.execSQL("INSERT INTO Nationality VALUES (?, ?)", row)
        }
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    companion object {
        /**
         * Holds one row per barangay. In these rows each code extends its parent's, for example
         * barangay 137404001 starts with city code 137404, province code 1374 and region code 13.
         */
        private val ADDRESSES = arrayOf<Array<Any>>(
            arrayOf("13", "NCR", "1374", "METRO MANILA", "137404", "QUEZON CITY", "137404001", "BAGONG PAG-ASA", "1105"),
            arrayOf("13", "NCR", "1374", "METRO MANILA", "137404", "QUEZON CITY", "137404002", "BAHAY TORO", "1106"),
            arrayOf("13", "NCR", "1376", "NCR, FOURTH DISTRICT", "137602", "MAKATI CITY", "137602001", "BEL-AIR", "1209"),
            arrayOf("07", "REGION VII", "0722", "CEBU", "072217", "CEBU CITY", "072217001", "LAHUG", "6000"),
            arrayOf("07", "REGION VII", "0722", "CEBU", "072230", "MANDAUE CITY", "072230001", "BAKILID", "6014"),
        )

        private val NATIONALITIES = arrayOf<Array<Any>>(
            arrayOf("PH", "FILIPINO"),
            arrayOf("US", "AMERICAN"),
            arrayOf("JP", "JAPANESE"),
        )

        @Volatile
        private var instance: ReadDatabase? = null

        @JvmStatic
        fun getInstance(context: Context): ReadDatabase =
            instance ?: synchronized(this) {
                // The instance is checked again under the lock, so two threads that both passed
                // the first check still build only one helper. Using the application context keeps
                // no activity alive.
                instance ?: ReadDatabase(context.applicationContext).also { instance = it }
            }
    }
}
