/*
 * Gives the app one shared Room database instance, built on first request from the application
 * context.
 */
package com.dorvoria.mobilebanking.data.database.room

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import dao.Dao

abstract class AppDatabase : RoomDatabase() {

    abstract val dao: Dao

    companion object {
        @Volatile
        private var INSTANCE: AppDatabase? = null

        fun getDatabase(context: Context): AppDatabase {
            // The volatile field lets later calls skip the lock, and the second check inside it
            // stops two threads from each building a database.
            return INSTANCE
                ?: synchronized(this) {
                    val instance = INSTANCE ?: Room.databaseBuilder(
                        context.applicationContext,
                        AppDatabase::class.java,
                        "app_database"
                    ).fallbackToDestructiveMigration().build()
                    INSTANCE = instance
                    instance
                }
        }
    }
}
