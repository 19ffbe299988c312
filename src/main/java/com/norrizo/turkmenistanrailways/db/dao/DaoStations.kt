/*
 * Station rows with a LiveData list of all stations, an exact-title search, and reads and edits
 * keyed by stationId rather than uid.
 */
package com.norrizo.turkmenistanrailways.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.norrizo.turkmenistanrailways.db.base.BaseDao
import com.norrizo.turkmenistanrailways.db.entity.EntityStations

@Dao
interface DaoStations: BaseDao<EntityStations> {
    @Query("Select * from entitystations where uid == uid Order by uid")
    fun getAllStations(): LiveData<List<EntityStations>>

    /**
     * Changes every row that carries this stationId and leaves uid and stationId as they are.
     */
    @Query("update EntityStations set  titleTm = :titleTm, titleRu = :titleRu where stationId = :stationId")
    fun updateStationById(stationId: Long, titleTm: String?, titleRu: String?): Unit

    /**
     * Matching is exact, not LIKE: search "A" finds titleTm "A" but not "AB", and results sort by
     * titleTm, then titleRu.
     */
    @Query("Select * from entitystations where titleTm = :search or titleRu =:convertedSearch order by titleTm, titleRu")
    fun getStationsList(search : String, convertedSearch : String): LiveData<List<EntityStations>>

    @Query("Select * from entitystations where stationId = :stationId")
    fun getStationById(stationId: Long): EntityStations?
}
