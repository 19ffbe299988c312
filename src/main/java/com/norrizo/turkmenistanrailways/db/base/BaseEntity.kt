package com.norrizo.turkmenistanrailways.db.base

import androidx.room.PrimaryKey

/**
 * Every entity's row id. 0 means not stored yet: the DAOs insert it as null, so SQLite assigns one.
 */
open class BaseEntity {
    @PrimaryKey(autoGenerate = true)
    var uid: Int = 0
}
