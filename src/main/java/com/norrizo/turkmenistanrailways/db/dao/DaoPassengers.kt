/*
 * Passenger rows addressed by uid, with a LiveData list of all passengers and a lookup by document
 * number that returns null when nothing matches.
 */
package com.norrizo.turkmenistanrailways.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.norrizo.turkmenistanrailways.db.base.BaseDao
import com.norrizo.turkmenistanrailways.db.entity.EntityPassengers

@Dao
interface DaoPassengers: BaseDao<EntityPassengers> {

    /**
     * When no row has this uid, nothing is deleted.
     */
    @Query("Delete from entitypassengers where uid = :uid")
    fun deletePassengersByUid(uid : Int)

    /**
     * uid == uid holds for every non-null uid, so all passengers are returned in uid order.
     */
    @Query("Select * from entitypassengers where uid == uid Order by uid")
    fun getAllPassengers(): LiveData<List<EntityPassengers>>

    /**
     * A null documentNumber binds as SQL NULL, which matches no row, so the result is null.
     */
    @Query("Select * from entitypassengers where documentNumber = :documentNumber")
    fun getPassengerByDocumentNumber(documentNumber : String?): EntityPassengers?

    @Query("Update entitypassengers set name = :name, surname = :surname, birthday = :birthday, birthdayServerFormat = :birthdayServerFormat, gender = :gender, documentType = :documentType, documentNumber = :documentNumber, userTariff = :userTariff where uid == :uid")
    fun updatePassengersByUid(
        uid : Int,
        name: String?,
        surname: String?,
        birthday: String?,
        birthdayServerFormat: String?,
        gender: Int,
        documentType: Int,
        documentNumber: String?,
        userTariff: String?
    ): Unit
}
