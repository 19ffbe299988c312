/*
 * Mediates between VMStations and the station DAO of the shared RailwaysDB. Inserts and updates by
 * station id are queued on the write executor, while the single-station lookup runs on the calling
 * thread. getStationsList turns two spellings of a search into LIKE patterns for a single DAO
 * query.
 */
package com.norrizo.turkmenistanrailways.db.repository

import android.app.Application
import androidx.lifecycle.LiveData
import com.norrizo.turkmenistanrailways.db.RailwaysDB
import com.norrizo.turkmenistanrailways.db.dao.DaoStations
import com.norrizo.turkmenistanrailways.db.entity.EntityStations

class RepositoryStations(application: Application) {

    private val daoStations : DaoStations = RailwaysDB.getInstance(application)!!.daoStations()!!

    fun addStationToDB(entityStations: EntityStations) {
        RailwaysDB.databaseWriteExecutor.execute {
            daoStations.insert(entityStations)
        }
    }

  fun  getStationById(stationId: Long): EntityStations? {
        return daoStations.getStationById(stationId)
    }
    fun updateStationById(stationId: Long,titleTm: String?, titleRu: String?) {
        RailwaysDB.databaseWriteExecutor.execute {
            daoStations.updateStationById(stationId,titleTm,titleRu)
        }
    }
    fun getAllStations(): LiveData<List<EntityStations>> {
        return daoStations.getAllStations()
    }

  /**
   * Example: search "mar" becomes "%mar%". An empty search yields "%%", which as a LIKE pattern
   * matches any non-null value.
   */
  fun  getStationsList(search: String,convertedSearch: String): LiveData<List<EntityStations>> {
        // Wrap both spellings in wildcards for a LIKE match
        val userInput = "%"+search+"%"
        val convertedInput = "%"+convertedSearch+"%"

        return daoStations.getStationsList(userInput,convertedInput)
    }

}
