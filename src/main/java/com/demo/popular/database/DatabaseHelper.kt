/*
 * Keeps a per-user search history in a SQLite table where each row holds a word, its insert time
 * and the user id from Utils.getUid(). Each companion function builds its own helper on the same
 * database file, runs one operation scoped to the current uid and closes the database before
 * returning. findAll loads the words newest first into the caller's list and trims anything past
 * 20 by calling deleteById for each extra word.
 */
package com.demo.popular.database

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

import com.demo.popular.bean.LLClientDataBean
import com.telvoto.baselibrary.utils.Utils

class DatabaseHelper(val context: Context, name: String, version: Int) : SQLiteOpenHelper(context, name, null, version) {

    /**
     * The composite key allows one row per word per user, so adding a word that user already has
     * fails instead of refreshing its time.
     */
    private val createSearchHis = "create table search_history(" +
            "word text, " +
            "time text, " +
            "uid text, " +
            "primary key(word, uid))"

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(createSearchHis)
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db.execSQL("drop table if exists search_history")
    }


    companion object{
        fun insert(context: Context, str: String): Long {
            val uid = Utils.getUid()
            // An empty uid returns -1, the same value db.insert returns on failure, so callers
            // cannot tell the two cases apart.
            if (uid.isEmpty())
                return -1;
            val db = DatabaseHelper(context, "SearchHistory.db", 1).writableDatabase
            val cv = ContentValues()
            cv.put("word", str)
            // The time is stored as text, so "time DESC" sorts by text, which matches numeric
            // order only while every value has the same number of digits.
            cv.put("time", "${System.currentTimeMillis()}")
            cv.put("uid", Utils.getUid())
            val res = db.insert("search_history", null, cv)
            db.close()
            return res
        }

        fun clearAll(context: Context) {
            val uid = Utils.getUid()
            if (uid.isEmpty())
                return
            val db = DatabaseHelper(context, "SearchHistory.db", 1).writableDatabase
            db.execSQL("delete from search_history where uid = ?", arrayOf<Any?>(Utils.getUid()))
            db.close()
        }

        fun deleteById(context: Context, str: String): Int {
            val db = DatabaseHelper(context, "SearchHistory.db", 1).writableDatabase
            // Returns the number of rows removed, which the primary key limits to 0 or 1.
            val res = db.delete("search_history", "word=? and uid=?", arrayOf(str, Utils.getUid()))
            db.close()
            return res
        }

        fun findAll(context: Context, li: ArrayList<LLClientDataBean>) {
            val uid = Utils.getUid()
            if (uid.isEmpty())
                return
            li.clear()
            val db = DatabaseHelper(context, "SearchHistory.db", 1).readableDatabase
            val cursor = db.query("search_history", null, "uid = ?", arrayOf(Utils.getUid()), null, null, "time DESC")
            if (cursor.moveToFirst()) {
                do {
                    val word = cursor.getString(cursor.getColumnIndex("word"))
                    val bean = LLClientDataBean(hot_word = word)
                    li.add(bean)
                } while (cursor.moveToNext())
            }
            cursor.close()
            db.close()
            // Trim the history, deleting the oldest entries from the database as well
            if (li.size > 20) {
                // Walking from the end keeps the remaining indexes valid; with 23 rows, indexes
                // 22, 21 and 20 are deleted, leaving the 20 newest.
                for (i in (li.size - 1) downTo 20) {
                    deleteById(context, li[i].hot_word!!)
                    li.removeAt(i)
                }
            }
        }
    }

}
