/*
 * Shows one card-picker row per passenger, each a dropdown of the saved cards followed by an "add
 * new card" entry. setCardListAdapter supplies the cards, rebuilds the dropdown list and adapter,
 * and redraws all rows. On bind, a row whose index has a matching card preselects it and stores it
 * in checkScreen.entityCards at that passenger index. Picking an item either replaces that entry
 * or opens the add-card screen.
 */
package com.norrizo.turkmenistanrailways.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.norrizo.turkmenistanrailways.R
import com.norrizo.turkmenistanrailways.databinding.PassengersTicketsRvItemBinding
import com.norrizo.turkmenistanrailways.db.entity.EntityCards
import com.norrizo.turkmenistanrailways.singletone_classes.WagonData
import com.norrizo.turkmenistanrailways.ui.screen.CheckScreen
import com.norrizo.turkmenistanrailways.ui.screen.CheckScreenDirections

class CreditCardsAdapter(private val checkScreen: CheckScreen) : RecyclerView.Adapter<CreditCardsAdapter.CreditCardsHolder?>() {
    private lateinit var layoutInflater: LayoutInflater
    /**
     * Holds whichever card a row bound or picked most recently, so rows overwrite each other;
     * reading it before any assignment throws.
     */
    lateinit var selectedCard: EntityCards
    /**
     * After setCardListAdapter this holds the cards and then the add-entry string, so its size is
     * entityCardsList.size + 1.
     */
    private val cardList = ArrayList<Any>()
    private var entityCardsList = ArrayList<EntityCards>()
    private val wagonData: WagonData = WagonData.getInstance()!!
    /**
     * Built over the still-empty cardList; setCardListAdapter replaces it once cards arrive.
     */
    private var adapter: CardsHintAdapter = CardsHintAdapter(
        checkScreen.requireContext(), R.layout.item_cards_hint_layout, cardList
    )

    class CreditCardsHolder(val b: PassengersTicketsRvItemBinding) :
        RecyclerView.ViewHolder(b.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CreditCardsHolder {
        this.layoutInflater = LayoutInflater.from(parent.context)
        return CreditCardsHolder(PassengersTicketsRvItemBinding.inflate(layoutInflater, parent, false))
    }

    override fun onBindViewHolder(holder: CreditCardsHolder, position: Int) {
        val b = holder.b
        b.passengerSpinnerContainer.hint = checkScreen.getString(R.string.booking_pay_with_card)
        // Every row gets the same dropdown adapter instance.
        b.passengersSpinner.setAdapter(adapter)
        // This holds only when a card exists at this row's index. With two cards cardList.size is
        // 3, so rows 0 and 1 are preselected and row 2 stays empty.
        if (cardList.size > position + 1) {
            checkScreen.entityCards[position] = entityCardsList[position]
            selectedCard = entityCardsList[position]

            val paymentType =
                if (selectedCard.cardType == "senagat-android") checkScreen.getString(R.string.booking_confirmation_paymentType_senagat) else checkScreen.getString(
                    R.string.booking_confirmation_paymentType_altyn
                )
            // Splitting on spaces and hyphens turns "Surname Given" into the label "Surname G.". A
            // single word is shown unchanged.
            val owner = selectedCard.cardOwnerInfo.split(" ", "-")
            val ownerName =
                if (owner.size >= 2) ("${owner[0]} ${owner[1].getOrNull(0) ?: ""}.") else selectedCard.cardOwnerInfo
            // Takes the last four characters, so a cardNumber shorter than four characters throws.
            b.passengersSpinner.setText(
                "$ownerName    •••• ${selectedCard.cardNumber.substring(selectedCard.cardNumber.length - 4)}   $paymentType",
                TextView.BufferType.NORMAL
            )
        }
        // The lambda captures this row's passenger index, so a pick writes to that passenger's
        // slot.
        b.passengersSpinner.setOnItemClickListener { _, _, itemPosition, _ ->
            // The last entry of the list is the "add new card" item
            if (cardList.size == itemPosition + 1) {
                b.passengersSpinner.setText("")
                b.root.findNavController().navigate(
                    CheckScreenDirections.actionCheckScreenToAddPaymentCardScreen()
                )
            } else {
                // The pick replaces this passenger's preselected card. itemPosition indexes
                // entityCardsList because the add entry is handled above.
                checkScreen.entityCards[position] = entityCardsList[itemPosition]
                selectedCard = checkScreen.entityCards[position]!!

                val paymentType =
                    if (selectedCard.cardType == "senagat-android") checkScreen.getString(R.string.booking_confirmation_paymentType_senagat) else checkScreen.getString(
                        R.string.booking_confirmation_paymentType_altyn
                    )
                val owner = selectedCard.cardOwnerInfo.split(" ", "-")
                val ownerName =
                    if (owner.size >= 2) ("${owner[0]} ${owner[1].getOrNull(0) ?: ""}.") else selectedCard.cardOwnerInfo
                b.passengersSpinner.setText(
                    "$ownerName   •••• ${selectedCard.cardNumber.substring(selectedCard.cardNumber.length - 4)}   $paymentType",
                    TextView.BufferType.NORMAL
                )
            }
        }
    }

    /**
     * The given list is kept by reference as entityCardsList, and cardList is refilled from it.
     */
    fun setCardListAdapter(entityCards: ArrayList<EntityCards>) {
        entityCardsList = entityCards
        cardList.clear()
        for (i in entityCards.indices) cardList.add(entityCards[i])
        // The add entry must stay last, because the click listener detects it by comparing
        // itemPosition with cardList.size.
        cardList.add(checkScreen.getString(R.string.paymentCards_newCard_add))
        adapter = CardsHintAdapter(
            checkScreen.requireContext(), R.layout.item_cards_hint_layout, cardList
        )
        notifyDataSetChanged()
    }

    /**
     * The row count comes from the passenger counts and not from the card count, so rows can
     * outnumber cards.
     */
    override fun getItemCount(): Int {
        return wagonData.adult + wagonData.children
    }
}
