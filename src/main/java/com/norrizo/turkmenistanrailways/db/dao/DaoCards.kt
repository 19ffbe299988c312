/*
 * Card rows addressed by uid, with a LiveData list of all cards and a lookup by card number.
 */
package com.norrizo.turkmenistanrailways.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.norrizo.turkmenistanrailways.db.base.BaseDao
import com.norrizo.turkmenistanrailways.db.entity.EntityCards

@Dao
interface DaoCards: BaseDao<EntityCards> {

    @Query("Delete from entitycards where uid = :uid")
    fun deleteCardByUid(uid : Int)

    /**
     * Comparing uid with itself matches every row with a non-null uid, so the whole table comes
     * back in uid order.
     */
    @Query("Select * from entitycards where uid == uid Order by uid")
    fun getAllCards(): LiveData<List<EntityCards>>

    @Query("Select * from entitycards where cardNumber = :cardNumber")
    fun getCardByCardNumber(cardNumber : String): EntityCards

    /**
     * Overwrites all five data columns of the row with this uid and keeps the uid; an unknown uid
     * changes nothing.
     */
    @Query("update entitycards set cardType =:cardType, cardNumber = :cardNumber, cardOwnerInfo = :cardOwnerInfo, cardExpirationDate = :cardExpirationDate, cardCvc = :cardCvc where uid == :uid")
    fun updateCardsByUid(
        uid : Int,
        cardType: String,
        cardNumber: String,
        cardOwnerInfo: String,
        cardExpirationDate: String,
        cardCvc: String
    ): Unit
}
