/*
 * Binds each object of a payments JSON array to a row showing amount, details, payment type and
 * date. The array is fixed at construction, and the row count is its length.
 */
package com.norrizo.turkmenistanrailways.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norrizo.turkmenistanrailways.R
import com.norrizo.turkmenistanrailways.databinding.ItemTicketPaymentBinding
import com.norrizo.turkmenistanrailways.functions.MainFunctions
import com.norrizo.turkmenistanrailways.ui.screen.OneTicketScreen
import org.json.JSONArray
import org.json.JSONException

class PaymentsAdapter(private val fragmentOneTicket: OneTicketScreen, private val paymentList: JSONArray) : RecyclerView.Adapter<PaymentsAdapter.PaymentsViewHolder>() {

    private lateinit var layoutInflater: LayoutInflater

    class PaymentsViewHolder(var b: ItemTicketPaymentBinding) : RecyclerView.ViewHolder(b.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentsViewHolder {
        layoutInflater = LayoutInflater.from(parent.context)
        val b = ItemTicketPaymentBinding.inflate(layoutInflater, parent, false)
        return PaymentsViewHolder(b)
    }

    override fun onBindViewHolder(holder: PaymentsViewHolder, position: Int) {
        // A missing key or a non-object entry throws JSONException, which is only logged. Fields
        // set before the failure keep their new text, and the rest keep whatever the recycled view
        // showed.
        try {
            val jsonObject = paymentList.getJSONObject(position)
            // The amount is a double formatted through the currency_tmt_short string.
            holder.b.amount.text = fragmentOneTicket.getString(R.string.currency_tmt_short, jsonObject.getDouble("amount"))
            holder.b.details.text = jsonObject.getString("details")
            holder.b.paymentType.text = jsonObject.getString("payment_type")
            // The server date string is converted by MainFunctions before display.
            holder.b.paymentDate.text = MainFunctions.getDateFromServerDate(jsonObject.getString("payment_date"))
        } catch (e: JSONException) {
            Log.d("error_try", "onBindViewHolder: ${e.message}")
        }
    }

    override fun getItemCount(): Int {
        return paymentList.length()
    }


}
