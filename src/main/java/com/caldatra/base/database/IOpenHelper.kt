/*
 * Declares a database access contract at two levels. Object-level calls take entities, collections
 * or a Class. Table-level calls take a table name with ContentValues, where-clauses and argument
 * arrays, and return counts, row ids or an android Cursor. Each Cursor-returning method hands that
 * Cursor to the caller, who must close it once finished.
 */
package com.caldatra.base.database

import android.content.ContentValues
import android.database.Cursor

/**
 * 【】数据库操作层: ghost_club:数据库
 */
interface IOpenHelper {

    fun save(obj: Any)
    fun saveAll(obj: Collection<*>)
    fun delete(obj: Any)
    fun deleteAll(obj: Collection<*>)
    fun <T> queryAll(clazz: Class<T>): List<T>
    fun <T> queryAll(clazz: Class<T>, clause: String): List<T>
    /**
     * Returns T rather than T?, so a Kotlin implementation has to produce a value or throw when
     * nothing matches.
     */
    fun <T> queryById(clazz: Class<T>, id: Any): T
    fun del(table: String, columnId: Int): Int
    fun delete(table: String, s: String, args: Array<String>): Int
    fun <T> queryAll(clazz: Class<T>, clause: String, limit: Int): List<T>
    fun clear(clazz: Class<*>)
    fun insert(table: String, values: ContentValues): Long
    fun update(table: String, values: ContentValues): Int
    fun query(table: String, columns: Array<String>): Cursor
    fun query(table: String, columns: Array<String>, selection: String?, selectionArgs: Array<String>?, groupBy: String?, having: String?, orderBy: String?): Cursor
    fun query(table: String, selection: String, selectionArgs: Array<String>, limit: Int): Cursor
    fun update(table: String, values: ContentValues, whereClause: String, whereArgs: Array<String>?): Int
    fun rawQuery(sql: String): Cursor
    /**
     * 查询语句，带条件
     *
     * @param sql  sql语句
     * @param args 条件
     * @return cursor
     */
    fun rawQueryArgs(sql: String, args: Array<String>): Cursor

    companion object {

        const val DATABASE_NAME = "ghost_club"
        /**
         * Holds the same string as DATABASE_NAME, so the two constants name one and the same
         * database.
         */
        const val CITE_DATABASE_NAME = "ghost_club"
        const val NOTE_DATABASE_NAME = "note"
    }


}
