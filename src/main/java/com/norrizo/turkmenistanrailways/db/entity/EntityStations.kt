/*
 * One station row; the no-argument constructor leaves both titles unset and stationId at 0 until
 * they are assigned.
 */
package com.norrizo.turkmenistanrailways.db.entity

import androidx.room.Entity
import com.norrizo.turkmenistanrailways.db.base.BaseEntity

@Entity
class EntityStations() : BaseEntity() {

    /**
     * Reading a title before it is set throws UninitializedPropertyAccessException.
     */
    lateinit var titleTm : String
    lateinit var titleRu : String
    var stationId: Long = 0L

    constructor(stationsId: Long, titleTm: String, titleRu: String) : this() {
        this.stationId = stationsId
        this.titleTm = titleTm
        this.titleRu = titleRu
    }
}
