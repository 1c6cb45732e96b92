/*
 * Exposes one SQLite table (columns x1 text, x2 integer) through the ContentProvider query,
 * insert, update and delete calls. The URI passed in is used only as the notification target and
 * never selects a table. The nested helper creates the table on first open. onCreate stores the
 * writable handle in database, which every other method reads. If database is null, each operation
 * returns null or 0 without touching storage.
 */
package com.evrimex.attention.zaluan.sdf

import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.net.Uri

/**
 * Content provider backed by a single SQLite table; notifies observers of the URI after changes.
 */
class FocusProvider : ContentProvider() {

    var database: SQLiteDatabase? = null
    /**
     * Must match the table name created in FocusDbHelper.onCreate, because every operation targets
     * it whatever URI is passed in.
     */
    var tableName = "focusProvider"

    override fun onCreate(): Boolean {
        // 初始化数据库
        database = FocusDbHelper(context).writableDatabase
        return true
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        // 删除数据
        val delete = database?.delete(tableName, selection, selectionArgs)
        // Observers are notified only when at least one row was removed, so a delete that matches
        // nothing, or has no database, stays silent.
        if (delete != null && delete > 0) {
            context?.contentResolver?.notifyChange(uri, null)
        }
        return delete ?: 0
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        // 插入数据
        database?.insert(tableName, null, values)
        context?.contentResolver?.notifyChange(uri, null)
        return null
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        // 查询数据
        return database?.query(tableName, projection, selection, selectionArgs, null, null, sortOrder)
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        // 更新数据
        val update = database?.update(tableName, values, selection, selectionArgs)
        if (update != null && update > 0) {
            context?.contentResolver?.notifyChange(uri, null)
        }
        return update ?: 0
    }

    /**
     * Version 1 with an empty onUpgrade, so the schema is only ever created and never migrated.
     */
    class FocusDbHelper(context: Context?) : SQLiteOpenHelper(context, "focusProvider.db", null, 1) {

        override fun onCreate(db: SQLiteDatabase?) {
            db?.execSQL("create table focusProvider(x1 text,x2 integer)")
        }

        override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        }

    }
}
