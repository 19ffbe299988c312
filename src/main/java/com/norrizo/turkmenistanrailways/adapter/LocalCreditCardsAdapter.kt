/*
 * Lists the saved cards on the saved-cards screen, one item per entry of the list last passed to
 * setCards. Binding fills in the owner, the masked number, the expiry and the payment-type label.
 * It also gives the last item a larger bottom margin. Binding is skipped while the fragment has no
 * activity or context, because the string lookups and dp conversion need them.
 */
package com.norrizo.turkmenistanrailways.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norrizo.turkmenistanrailways.R
import com.norrizo.turkmenistanrailways.databinding.ItemCardLayoutBinding
import com.norrizo.turkmenistanrailways.db.entity.EntityCards
import com.norrizo.turkmenistanrailways.functions.MainFunctions
import com.norrizo.turkmenistanrailways.ui.screen.SavedCardsScreen

class LocalCreditCardsAdapter(private val savedCardsScreen: SavedCardsScreen) :
    RecyclerView.Adapter<LocalCreditCardsAdapter.LocalCreditCardsHolder?>() {
    private var cardsList: List<EntityCards> = ArrayList<EntityCards>()
    class LocalCreditCardsHolder(var binding: ItemCardLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocalCreditCardsHolder {
        return LocalCreditCardsHolder(
            ItemCardLayoutBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: LocalCreditCardsHolder, position: Int) {
        // When this is skipped, a recycled holder keeps whatever content it showed before.
        if (savedCardsScreen.activity != null && savedCardsScreen.context != null) {
            val card = cardsList[position]
            holder.binding.ownerSurnameName.text = card.cardOwnerInfo
            holder.binding.cardNumber.text =
                "•••• •••• •••• ${card.cardNumber.substring(card.cardNumber.length - 4)}"
            holder.binding.cardExpirationDate.text = card.cardExpirationDate

            holder.binding.cardType.text =
                if (card.cardType == "senagat-android") savedCardsScreen.getString(R.string.booking_confirmation_paymentType_senagat) else savedCardsScreen.getString(
                    R.string.booking_confirmation_paymentType_altyn
                )
            // The last card gets extra bottom space
            if (position == itemCount - 1) MainFunctions.setMargins(
                holder.binding.mainContainer,
                0,
                MainFunctions.dpToPx(savedCardsScreen.context, 10),
                0,
                MainFunctions.dpToPx(savedCardsScreen.context, 70)
            )
            else MainFunctions.setMargins(
                holder.binding.mainContainer,
                0,
                MainFunctions.dpToPx(savedCardsScreen.context, 10), 0,
                MainFunctions.dpToPx(savedCardsScreen.context, 10)
            )
        }
    }

    override fun getItemCount(): Int {
        return cardsList.size
    }

    /**
     * The whole list is replaced and stored by reference, and every item is redrawn.
     */
    fun setCards(cardsList: List<EntityCards>) {
        this.cardsList = cardsList
        notifyDataSetChanged()
    }
}
