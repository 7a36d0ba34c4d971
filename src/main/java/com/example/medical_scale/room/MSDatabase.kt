/*
 * Keeps one process-wide Room database for the search-history table and hands out its DAO through
 * guideSearchDao. The database is built lazily on the first request and reused afterwards. It is
 * built from the application context, so it does not hold on to an activity.
 */
package com.example.medical_scale.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.demo.guide.room.MSSearchDao

@Database(entities = [
    MSSearchEntity::class
], version = 1, exportSchema = false)
abstract class MSDatabase : RoomDatabase() {
    abstract fun guideSearchDao(): MSSearchDao

    companion object {
        @Volatile
        private var instance: MSDatabase? = null
        fun getDatabaseSingleton(context: Context): MSDatabase {
            if (instance == null) {
                synchronized(MSDatabase::class.java) {
                    // The second null check inside the lock stops two threads that both passed the
                    // first check from each building a database.
                    if (instance == null) {
                        instance = Room.databaseBuilder(context.applicationContext, MSDatabase::class.java,
                            "app_ms_database.db")!!
                            .build()
                    }
                }
            }
            return instance!!
        }
    }
}
