/*
 * Gives VMCards access to the card table of the shared RailwaysDB through its DAO. Only
 * addCardToDB goes through the write executor. The lookup, delete and update calls run directly on
 * whatever thread calls them.
 */
package com.norrizo.turkmenistanrailways.db.repository

import android.app.Application
import androidx.lifecycle.LiveData
import com.norrizo.turkmenistanrailways.db.RailwaysDB
import com.norrizo.turkmenistanrailways.db.dao.DaoCards
import com.norrizo.turkmenistanrailways.db.entity.EntityCards

class RepositoryCards(application: Application) {

    /**
     * Either !! throws if RailwaysDB.getInstance or daoCards() yields null, so construction fails
     * rather than a later call.
     */
    private val daoCards : DaoCards = RailwaysDB.getInstance(application)!!.daoCards()!!

    fun addCardToDB(entityCards: EntityCards) {
        RailwaysDB.databaseWriteExecutor.execute {
            daoCards.insert(entityCards)
        }
    }

    fun getCardByCardNumber(cardNumber: String): EntityCards? {
        return daoCards.getCardByCardNumber(cardNumber)
    }

    fun getAllCards(): LiveData<List<EntityCards>> {
        return daoCards.getAllCards()
    }

    fun deleteCardByUid(uid: Int) {
        daoCards.deleteCardByUid(uid)
    }

    fun updateCardsByUid(
        uid: Int,
        cardType: String,
        cardNumber: String,
        cardOwnerInfo: String,
        cardExpirationDate: String,
        cardCvc: String
    ) {
        daoCards.updateCardsByUid(
            uid,
            cardType,
            cardNumber,
            cardOwnerInfo,
            cardExpirationDate,
            cardCvc
        )
    }
}
