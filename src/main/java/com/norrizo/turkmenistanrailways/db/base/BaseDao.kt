/*
 * Generic insert, update and delete operations that each DAO inherits for its own entity type.
 */
package com.norrizo.turkmenistanrailways.db.base

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

interface BaseDao <E> {
    /**
     * On a key clash, REPLACE removes the old row and writes the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert (entity: List<E>)

    @Update
    fun update (vararg entity: E)

    @Update
    fun update(entity: E)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert (entity: E)

    @Delete
    fun delete (entity: E)

    @Delete
    fun delete (vararg entity: E)
}
