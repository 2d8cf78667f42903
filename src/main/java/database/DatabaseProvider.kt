package database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * The app's one local SQLite database: the branch list, the branches' contact numbers and the
 * date of each list's last update, which the branch screens send to the bank to fetch only what
 * changed since. One instance serves the whole process.
 */
class DatabaseProvider private constructor(context: Context) :
    SQLiteOpenHelper(context, "branches.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE Branch (branchID INTEGER PRIMARY KEY, branchName TEXT NOT NULL, " +
                "branchAddress TEXT NOT NULL, branchLatitude REAL NOT NULL, branchLongitude REAL NOT NULL, " +
                "type INTEGER NOT NULL)"
        )
        db.execSQL(
            "CREATE TABLE ContactNumber (contactNumberID INTEGER PRIMARY KEY, branchID INTEGER NOT NULL, " +
                "numberType TEXT NOT NULL, number TEXT NOT NULL, areaCode TEXT NOT NULL, countryCode TEXT NOT NULL)"
        )
        db.execSQL("CREATE TABLE Updates (name TEXT PRIMARY KEY, date TEXT NOT NULL)")
        // The data sources only update these rows, so both are there from the start; an empty
        // date asks the bank for every entry.
        for (name in arrayOf("BRANCHES", "BRANCHES_CONTACT_NUMBERS")) {
            db.execSQL("INSERT INTO Updates (name, date) VALUES (?, ?)", arrayOf<Any>(name, ""))
        }
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    companion object {
        @Volatile
        private var instance: DatabaseProvider? = null

        @JvmStatic
        fun getInstance(context: Context): DatabaseProvider =
            instance ?: synchronized(this) {
                instance ?: DatabaseProvider(context.applicationContext).also { instance = it }
            }

        operator fun get(context: Context): DatabaseProvider = getInstance(context)
    }
}
