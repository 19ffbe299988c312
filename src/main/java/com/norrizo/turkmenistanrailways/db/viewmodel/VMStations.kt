/*
 * Keeps the station table in step with incoming station data and serves name searches to the UI.
 * addStations upserts by station id. getStationsList builds a second spelling of the query with
 * Turkmen letters, and RepositoryStations matches either spelling.
 */
package com.norrizo.turkmenistanrailways.db.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.norrizo.turkmenistanrailways.db.entity.EntityStations
import com.norrizo.turkmenistanrailways.db.repository.RepositoryStations

class VMStations(application: Application) : AndroidViewModel(application) {

    private var repository  : RepositoryStations = RepositoryStations(application)


    fun addStations(stationsId: Long, titleTm: String?, titleRu: String?) {


        // The insert path unwraps both titles with !!, while the update path passes null titles
        // through.
        if(repository.getStationById(stationsId)==null) {
                val station = EntityStations(stationsId, titleTm!!, titleRu!!)
            repository.addStationToDB(station)
        } else {
            repository.updateStationById(stationsId, titleTm, titleRu)
        }

    }
    val allStations = repository.getAllStations()

  fun  getStationsList(search: String) : LiveData<List<EntityStations>> {
      // Replace plain Latin letters with their Turkmen counterparts so both spellings match
      var charToString: String
      val convertedInput= StringBuilder()
      // Mapping is per character and case-sensitive. For example, "kosa" becomes "köşa", and
      // "Kosa" becomes "Köşa" with K untouched. Only lower-case y, u, o, s and c are replaced;
      // every other character is copied as is.
      search.forEach{char->
          charToString = char.toString()
          when (charToString) {
              "y" -> {
                  convertedInput.append("ý")
              }
              "u" -> {
                  convertedInput.append("ü")
              }
              "o" -> {
                  convertedInput.append("ö")
              }
              "s" -> {
                  convertedInput.append("ş")
              }
              "c" -> {
                  convertedInput.append("ç")
              }
              else -> {
                  convertedInput.append(charToString)
              }
          }
      }
       // Both the raw and the converted text are sent, so a title matches whether the user typed
       // the plain Latin letter or the Turkmen one.
       return repository.getStationsList(search,convertedInput.toString())
    }
}
