/*
 * Passes passenger records between VMPassengers and the passenger DAO of the shared RailwaysDB.
 * Inserts are queued on the write executor and return before the row exists. The lookup by
 * document number, the delete and the update run synchronously on the caller's thread, and
 * getAllPassengers returns the DAO's LiveData for observers.
 */
package com.norrizo.turkmenistanrailways.db.repository

import android.app.Application
import androidx.lifecycle.LiveData
import com.norrizo.turkmenistanrailways.db.RailwaysDB
import com.norrizo.turkmenistanrailways.db.dao.DaoPassengers
import com.norrizo.turkmenistanrailways.db.entity.EntityPassengers

class RepositoryPassengers(application: Application) {

    private val daoPassengers : DaoPassengers = RailwaysDB.getInstance(application)!!.daoPassengers()!!

    fun addPersonToDB(entityPassengers: EntityPassengers) {
        RailwaysDB.databaseWriteExecutor.execute {
            daoPassengers.insert(entityPassengers)
        }
    }

    /**
     * Returns null when no row matches; VMPassengers treats that null as the signal to insert a
     * new passenger.
     */
    fun getPassengerByDocumentNumber(documentNumber: String?): EntityPassengers? {
        return daoPassengers.getPassengerByDocumentNumber(documentNumber)
    }

    fun getAllPassengers(): LiveData<List<EntityPassengers>> {
        return daoPassengers.getAllPassengers()
    }

    fun deletePassengersByUid(uid: Int) {
        daoPassengers.deletePassengersByUid(uid)
    }

    fun updatePassengersByUid(
        uid: Int,
        name: String?,
        surname: String?,
        birthday: String?,
        birthdayServerFormat: String?,
        gender: Int,
        documentType: Int,
        documentNumber: String?,
        userTariff: String?
    ) {
        daoPassengers.updatePassengersByUid(
            uid,
            name,
            surname,
            birthday,
            birthdayServerFormat,
            gender,
            documentType,
            documentNumber,
            userTariff
        )
    }
}
