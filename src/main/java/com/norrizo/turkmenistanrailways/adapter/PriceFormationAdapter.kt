/*
 * Shows one row per price component in priceList. Each row displays the component's title and an
 * amount summed over all tickets. The amount at row n adds the n-th price_formation entry of every
 * pnr in every ticket.
 */
package com.norrizo.turkmenistanrailways.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norrizo.turkmenistanrailways.R
import com.norrizo.turkmenistanrailways.databinding.PriceFormationItemBinding
import com.norrizo.turkmenistanrailways.ui.screen.OneTicketScreen
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class PriceFormationAdapter(private val fragmentOneTicket: OneTicketScreen, private val priceList: JSONArray, private val tickets: JSONArray) : RecyclerView.Adapter<PriceFormationAdapter.PriceFormationViewHolder>() {

    private lateinit var layoutInflater: LayoutInflater

    class PriceFormationViewHolder(var b: PriceFormationItemBinding) : RecyclerView.ViewHolder(b.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PriceFormationViewHolder {
        layoutInflater = LayoutInflater.from(parent.context)
        val b = PriceFormationItemBinding.inflate(layoutInflater, parent, false)
        return PriceFormationViewHolder(b)
    }

    override fun onBindViewHolder(holder: PriceFormationViewHolder, position: Int) {
        try {
            // Returns before getString when the fragment is detached.
            if (fragmentOneTicket.activity == null) return
            val jsonObject = priceList.getJSONObject(position)
            var totalPrice: Double = 0.0
            // Example: 2 tickets with 1 and 2 pnrs whose entries at this position are 10, 20 and 5
            // give 35.
            for (i in 0 until tickets.length()) {
                val ticket: JSONObject = tickets.getJSONObject(i)
                val pnrs: JSONArray = ticket.getJSONArray("pnrs")
                for (k in 0 until pnrs.length()) {
                    // Every pnr must be a JSON object whose price_formation has an entry at this
                    // index, in the same order as priceList. A missing entry throws JSONException,
                    // which is logged and leaves the price and title unset.
                    totalPrice += (pnrs[k] as JSONObject).getJSONArray("price_formation").getJSONObject(position).getDouble("amount")
                }
            }
            holder.b.price.text = fragmentOneTicket.getString(R.string.currency_tmt_short, totalPrice)
            // The title comes from priceList, while the price comes only from the tickets.
            holder.b.title.text = jsonObject.getString("title")
        } catch (e: JSONException) {
            Log.d("error_try", "onBindViewHolder: ${e.message}")
        }
    }

    override fun getItemCount(): Int {
        return priceList.length()
    }


}
