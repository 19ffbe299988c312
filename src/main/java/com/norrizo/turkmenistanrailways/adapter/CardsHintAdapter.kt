/*
 * Renders each entry of a mixed list either as a saved payment card or as an "add new card" row,
 * reusing the row views that the ArrayAdapter passes back. Card entries show a masked number, the
 * owner text and a payment type label, while any entry that is not a card shows only the add
 * label.
 */
package com.norrizo.turkmenistanrailways.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.norrizo.turkmenistanrailways.R
import com.norrizo.turkmenistanrailways.db.entity.EntityCards

class CardsHintAdapter(context: Context, resource: Int, objects: ArrayList<Any>) :
    ArrayAdapter<Any>(context, resource, objects) {

    private val layoutInflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    @SuppressLint("SetTextI18n")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row may have been a card row or the add row before, so both branches below
        // set the visibility of all four text views.
        val view: View =
            convertView ?: layoutInflater.inflate(R.layout.item_cards_hint_layout, parent, false)

        val cardNumberText: TextView = view.findViewById(R.id.txtCardNumber)
        val cardOwnerInfoText: TextView = view.findViewById(R.id.txtCardOwnerInfo)
        val cardTypeText: TextView = view.findViewById(R.id.txtCartType)
        val addText: TextView = view.findViewById(R.id.txtAdd)
        // A null entry in the backing list makes this throw.
        val item = getItem(position)!!

        if (item is EntityCards) {
            cardNumberText.visibility = View.VISIBLE
            cardOwnerInfoText.visibility = View.VISIBLE
            cardTypeText.visibility = View.VISIBLE
            addText.visibility = View.INVISIBLE

            cardNumberText.text = getFormattedCardNumber(item)
            cardOwnerInfoText.text = item.cardOwnerInfo
            // Only the exact value "senagat-android" picks the Senagat label; any other card type,
            // including an empty one, gets the Altyn label.
            cardTypeText.text =
                if (item.cardType == "senagat-android") context?.resources?.getString(R.string.booking_confirmation_paymentType_senagat)
                else context?.resources?.getString(R.string.booking_confirmation_paymentType_altyn)
        } else {
            cardNumberText.visibility = View.INVISIBLE
            cardOwnerInfoText.visibility = View.INVISIBLE
            cardTypeText.visibility = View.INVISIBLE
            addText.visibility = View.VISIBLE
            addText.text = context.resources.getString(R.string.paymentCards_newCard_add)
        }

        return view
    }

    /**
     * Keeps the last four characters, so "1234567812345678" becomes "•••• 5678"; a number shorter
     * than four characters is shown whole after the dots.
     */
    private fun getFormattedCardNumber(entityCard: EntityCards): String {
        val numberPart = entityCard.cardNumber.takeLast(4)
        return "•••• $numberPart"
    }
}
