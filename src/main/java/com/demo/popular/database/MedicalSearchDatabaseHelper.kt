/*
 * Keeps a per-user list of searched words in a SQLite table whose primary key is word plus user
 * id. Every companion function opens a fresh helper on "MedicalSearchHistory.db" at version 1 and
 * scopes rows by Utils.getUid(). insert stamps a word with the current time. findAll reads that
 * user's words back newest first and trims the surplus through deleteById. clearAll wipes all of
 * one user's rows.
 */
package com.demo.popular.database

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

import com.demo.popular.bean.LLClientDataBean
import com.telvoto.baselibrary.utils.Utils

import java.util.ArrayList

class MedicalSearchDatabaseHelper(
    val context: Context,
    name: String,
    version: Int
) : SQLiteOpenHelper(context, name, null, version) {
    private val createSearchHis =
        "create table medical_search_history(word text, time text, uid text, primary key(word, uid))"

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(createSearchHis)
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Discards every stored history row whenever the database version changes.
        db.execSQL("drop table if exists medical_search_history")
    }

    companion object {
        fun insert(context: Context, str: String): Long {
            if (Utils.getUid().isEmpty())
                return -1
            val dbHelper =
                MedicalSearchDatabaseHelper(context, "MedicalSearchHistory.db", 1)
            val db = dbHelper.writableDatabase
            val values = ContentValues().apply {
                //组装数据
                put("word", str)
                // The time is stored as milliseconds in text form; these digit strings share one
                // length, so the "time DESC" order in findAll still puts the newest first.
                put("time", System.currentTimeMillis().toString())
                put("uid", Utils.getUid())
            }
            // Inserting the same word again for the same uid breaks the primary key, so insert
            // returns -1 and the earlier time is kept.
            val id = db.insert("medical_search_history", null, values)
            dbHelper.close()
            return id
        }

        fun clearAll(context: Context) {
            if (Utils.getUid().isEmpty())
                return
            val dbHelper = MedicalSearchDatabaseHelper(context, "MedicalSearchHistory.db", 1)
            dbHelper.writableDatabase.execSQL("delete from medical_search_history where uid = ?", arrayOf<Any?>(Utils.getUid()))
            dbHelper.close()
        }

        fun deleteById(context: Context, str: String): Int {
            val dbHelper = MedicalSearchDatabaseHelper(context, "MedicalSearchHistory.db", 1)
            val db = dbHelper.writableDatabase
            val count = db.delete("medical_search_history", "word=? and uid=?", arrayOf(str, Utils.getUid()))
            dbHelper.close()
            return count
        }

        fun findAll(context: Context, list: ArrayList<LLClientDataBean>) {
            if (Utils.getUid().isEmpty())
                return
            list.clear()
            val dbHelper = MedicalSearchDatabaseHelper(context, "MedicalSearchHistory.db", 1)
            val db = dbHelper.readableDatabase
            // Only rows for the current uid are read, newest first.
            val cursor = db.query("medical_search_history", null, "uid = ?", arrayOf(Utils.getUid()), null, null, "time DESC")
            if (cursor.moveToFirst()) {
                do {
                    val word = cursor.getString(cursor.getColumnIndex("word"))
                    list.add(LLClientDataBean(hot_word = word))
                } while (cursor.moveToNext())
            }
            cursor.close()
            dbHelper.close()
            // Above 20 rows, indices 20 and up are deleted from both table and list, leaving the
            // newest 20; e.g. 22 rows removes 21, 20. Walking downward keeps removeAt from
            // shifting indices not yet visited.
            if (list.size > 20) {
                for (index in list.size - 1 downTo 20) {
                    deleteById(context, list[index].hot_word)
                    list.removeAt(index)
                }
            }
        }
    }
}
