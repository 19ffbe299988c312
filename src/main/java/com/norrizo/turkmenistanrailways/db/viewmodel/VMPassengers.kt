/*
 * Gives the UI passenger storage through RepositoryPassengers: insert-if-absent keyed by document
 * number, a LiveData of all passengers, and update or delete by uid. The duplicate check runs
 * synchronously, and only the insert is deferred to the write executor.
 */
package com.norrizo.turkmenistanrailways.db.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.norrizo.turkmenistanrailways.db.entity.EntityPassengers
import com.norrizo.turkmenistanrailways.db.repository.RepositoryPassengers

class VMPassengers(application: Application) : AndroidViewModel(application) {

   private var repository  : RepositoryPassengers = RepositoryPassengers(application)


    fun addPersonToDB(
        name: String?,
        surname: String?,
        birthday: String?,
        birthdayServerFormat: String?,
        gender: Int,
        documentType: Int,
        documentNumber: String?,
        userTariff: String?) {
        // A match on document number means the call does nothing, so changed details for a known
        // document are dropped unless updatePassengersByUid is used.
        val passengers = repository.getPassengerByDocumentNumber(documentNumber)
        if(passengers == null) {
            // Each nullable string is unwrapped with !!, so a null name, surname, birthday,
            // server-format birthday, document number or tariff throws here; gender and
            // documentType are plain Ints.
            val data = EntityPassengers(
                name!!,
                surname!!,
                birthday!!,
                birthdayServerFormat!!,
                gender,
                documentType,
                documentNumber!!,
                userTariff!!)

            repository.addPersonToDB(data)
        }
    }
    val allPassengers = repository.getAllPassengers()

    fun deletePassengersByUid(uid: Int) {
        repository.deletePassengersByUid(uid)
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
        userTariff: String?) {
        repository.updatePassengersByUid(uid,name,surname,birthday,birthdayServerFormat,gender,documentType,documentNumber,userTariff)
    }
}
