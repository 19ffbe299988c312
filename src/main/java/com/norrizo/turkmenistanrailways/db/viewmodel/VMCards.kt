/*
 * Lets the UI add, list, update and delete stored cards through RepositoryCards. Adding is skipped
 * when the card number already exists, and that check runs synchronously before the insert is
 * queued. Updates and deletes address rows by uid and run on the calling thread.
 */
package com.norrizo.turkmenistanrailways.db.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.norrizo.turkmenistanrailways.db.entity.EntityCards
import com.norrizo.turkmenistanrailways.db.repository.RepositoryCards

class VMCards (application: Application) : AndroidViewModel(application) {

    private var repository  : RepositoryCards = RepositoryCards(application)


    fun addCardToDB(
        cardType: String,
        cardNumber: String,
        cardOwnerInfo: String,
        cardExpirationDate: String,
        cardCvc: String) {
        // A duplicate card number makes the call a silent no-op, so existing details are not
        // overwritten here; updateCardsByUid is the path for that.
        if (repository.getCardByCardNumber(cardNumber) == null) {
            repository.addCardToDB(EntityCards(cardType, cardNumber, cardOwnerInfo, cardExpirationDate, cardCvc))
        }
    }
    val allCards = repository.getAllCards()

    fun deleteCardsByUid(uid: Int) {
        repository.deleteCardByUid(uid)
    }

    fun updateCardsByUid(
        uid: Int,
        cardType: String,
        cardNumber: String,
        cardOwnerInfo: String,
        cardExpirationDate: String,
        cardCvc: String) {
        repository.updateCardsByUid(uid,cardType,cardNumber,cardOwnerInfo,cardExpirationDate,cardCvc)
    }
}
