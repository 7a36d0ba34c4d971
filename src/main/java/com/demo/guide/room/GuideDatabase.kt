/*
 * Room database holding the guide search-history table, exposing its DAO and one lazily built
 * shared instance created from the application context.
 */
package com.demo.guide.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

/**
 * @Description guide房使用
 */
@Database(entities = [GuideSearchEntity::class],version = 1)
abstract class GuideDatabase: RoomDatabase (){

    abstract fun guideSearchDao():GuideSearchDao

    companion object{
        @Volatile
        private var instance: GuideDatabase? = null

        fun getDatabaseSingleton(context: Context): GuideDatabase {
            // The outer null check skips locking once built; the inner check under the class lock
            // stops two waiting threads from each building a database.
            return instance ?: synchronized(GuideDatabase::class.java) {
                instance ?: Room.databaseBuilder(context.applicationContext, GuideDatabase::class.java,
                "app_guide_database.db").build().also { instance = it }
            }
        }
    }



}
