/*
 * Records the words a user has searched in the search_history table of "SearchHistory.db", keyed
 * by word and user id. Each companion function builds a new helper at version 1 and filters rows
 * by Utils.getUid(). insert adds a timestamped word. findAll fills a caller-supplied list newest
 * first and prunes older entries via deleteById. clearAll removes the current user's rows.
 */
package com.demo.popular.database

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

import com.demo.popular.bean.LLClientDataBean
import com.telvoto.baselibrary.utils.Utils

import java.util.ArrayList

class SearchDatabaseHelper(
    val context: Context,
    name: String,
    version: Int
) : SQLiteOpenHelper(context, name, null, version) {
    private val createSearchHis =
        "create table search_history(word text, time text, uid text, primary key(word, uid))"

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(createSearchHis)
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Any version change simply throws the stored history away.
        db.execSQL("drop table if exists search_history")
    }

    companion object {
        fun insert(context: Context, str: String): Long {
            if (Utils.getUid().isEmpty())
                return -1
            val dbHelper =
                SearchDatabaseHelper(context, "SearchHistory.db", 1)
            val db = dbHelper.writableDatabase
            val values = ContentValues().apply {
                //组装数据
                put("word", str)
                // Milliseconds as text; equal-length digit strings make the text ordering in
                // findAll match time order.
                put("time", System.currentTimeMillis().toString())
                put("uid", Utils.getUid())
            }
            // Returns the new row id, or -1 when the word already exists for this uid, since
            // (word, uid) is the primary key and the old time remains.
            val id = db.insert("search_history", null, values)
            dbHelper.close()
            return id
        }

        fun clearAll(context: Context) {
            if (Utils.getUid().isEmpty())
                return
            val dbHelper = SearchDatabaseHelper(context, "SearchHistory.db", 1)
            dbHelper.writableDatabase.execSQL("delete from search_history where uid = ?", arrayOf<Any?>(Utils.getUid()))
            dbHelper.close()
        }

        fun deleteById(context: Context, str: String): Int {
            val dbHelper = SearchDatabaseHelper(context, "SearchHistory.db", 1)
            val db = dbHelper.writableDatabase
            val count = db.delete("search_history", "word=? and uid=?", arrayOf(str, Utils.getUid()))
            dbHelper.close()
            return count
        }

        fun findAll(context: Context, list: ArrayList<LLClientDataBean>) {
            if (Utils.getUid().isEmpty())
                return
            // The list is emptied first, so it ends up holding only this user's rows.
            list.clear()
            val dbHelper = SearchDatabaseHelper(context, "SearchHistory.db", 1)
            val db = dbHelper.readableDatabase
            val cursor = db.query("search_history", null, "uid = ?", arrayOf(Utils.getUid()), null, null, "time DESC")
            if (cursor.moveToFirst()) {
                do {
                    val word = cursor.getString(cursor.getColumnIndex("word"))
                    list.add(LLClientDataBean(hot_word = word))
                } while (cursor.moveToNext())
            }
            cursor.close()
            dbHelper.close()
            // With more than 20 entries, everything from index 20 onward is removed from both the
            // database and the list; 25 rows leaves 20. Iterating from the end keeps the remaining
            // indices valid.
            if (list.size > 20) {
                for (index in list.size - 1 downTo 20) {
                    deleteById(context, list[index].hot_word)
                    list.removeAt(index)
                }
            }
        }
    }
}
