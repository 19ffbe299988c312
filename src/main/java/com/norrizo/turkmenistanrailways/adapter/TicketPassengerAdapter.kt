/*
 * Shows one list row per passenger ticket of a booking, parsed from the booking's JSON string.
 * setBooking turns that string into the tickets array and refreshes the list; onBindViewHolder
 * then reads the ticket at each position and its "pnrs" array. The first entry fills the main
 * ticket views; a second entry, when present, fills the views named Inbound. A status of 3 marks
 * an entry as refunded. Row clicks navigate from the row's own NavController to the return-ticket
 * or QR-code screen, open the ticket's PDF link in another app, or expand and collapse the details
 * panel.
 */
package com.norrizo.turkmenistanrailways.adapter

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.norrizo.turkmenistanrailways.R
import com.norrizo.turkmenistanrailways.databinding.ItemTicketPassengerBinding
import com.norrizo.turkmenistanrailways.db.entity.EntityBooking
import com.norrizo.turkmenistanrailways.functions.MainFunctions
import com.norrizo.turkmenistanrailways.ui.screen.OneTicketScreen
import com.norrizo.turkmenistanrailways.ui.screen.OneTicketScreenDirections
import java.text.ParseException
import java.text.SimpleDateFormat
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class TicketPassengerAdapter(private val fragment: OneTicketScreen) : RecyclerView.Adapter<TicketPassengerAdapter.TicketPassengerAdapterViewHolder>(){

    private var entityBooking: EntityBooking? = null
    /**
     * Holds one JSON object per row, and getItemCount reports its length; until setBooking
     * succeeds it is empty, so the list shows no rows.
     */
    var tickets = JSONArray()
    /**
     * Taken from the parent's context each time a holder is created, so it follows whatever
     * context the RecyclerView was inflated in.
     */
    private lateinit var layoutInflater: LayoutInflater

    /**
     * Keeps the generated binding so binding code reaches each view directly instead of looking it
     * up.
     */
    class TicketPassengerAdapterViewHolder(var b: ItemTicketPassengerBinding) : RecyclerView.ViewHolder(b.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketPassengerAdapterViewHolder {
        layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemTicketPassengerBinding.inflate(
            layoutInflater, parent, false
        )
        return TicketPassengerAdapterViewHolder(binding)
    }

    /**
     * Binds in three guarded stages (second entry, refund state of the first entry, then passenger
     * and trip details); a JSON failure in the first two stages returns early and leaves the later
     * views as the recycled row last had them.
     */
    override fun onBindViewHolder(holder: TicketPassengerAdapterViewHolder, position: Int) {

        var thisTicket: JSONObject
        var pnrs: JSONArray
        var thisPnr: JSONObject
        // An empty "pnrs" array makes get(0) throw JSONException, so such a ticket binds nothing
        // at all.
        try {
            thisTicket = tickets.get(position) as JSONObject
            pnrs = thisTicket.getJSONArray("pnrs")
            thisPnr = pnrs.get(0) as JSONObject

            Log.e("DATAF: ", pnrs.toString())
        } catch (e: JSONException){
            Log.d("error_try", "onBindViewHolder: ${e.message}")
            return
        }

        // With two entries the Inbound block is shown and filled; with one it is hidden. Setting
        // GONE explicitly matters because a recycled holder may still be visible from a two-entry
        // ticket.
        if(pnrs.length() > 1){
            try {
                holder.b.inboundContainer.visibility = View.VISIBLE
                val inboundPnr = pnrs.get(1) as JSONObject
                // Status 3 shows the refunded label and disables the button; any other status
                // re-enables it, again because holders are reused.
                if(inboundPnr.getInt("status") == 3){
                    holder.b.returnTicketTextInbound.text = fragment.getString(R.string.booking_detail_tickets_pnr_refunded)
                    holder.b.returnTicketBtnInbound.isEnabled = false
                } else {
                    holder.b.returnTicketTextInbound.text = fragment.getString(R.string.booking_detail_tickets_pnr_refund)
                    holder.b.returnTicketBtnInbound.isEnabled = true
                }
                holder.b.ticketDateTextInbound.text = MainFunctions.getDateFromServerDate(inboundPnr.getString("departure_time"))
                holder.b.trainNumberInbound.text = "№" + inboundPnr.getString("train_run_number")
                holder.b.serviceTypeTitleInbound.text = inboundPnr.getString("service_type_title")
                holder.b.wagonTypeInbound.text = inboundPnr.getString("wagon_type_title")
                holder.b.wagonNumberInbound.text = inboundPnr.getInt("wagon_number").toString()
                holder.b.placeNumberInbound.text = inboundPnr.getInt("seat_label").toString()
                // The rounded backgrounds are rebuilt on every bind rather than once per holder.
                holder.b.wagonNumberInbound.background = MainFunctions.createDrawable(fragment.context, R.color.black5, 20)
                holder.b.placeNumberInbound.background = MainFunctions.createDrawable(fragment.context, R.color.selected_passenger, 20)
                holder.b.returnTicketBtnInbound.background = MainFunctions.createDrawable(fragment.context, 4, 1, R.color.text_secondary30)
                holder.b.returnTicketBtnInbound.setOnClickListener { returnTicketClick(holder) }


                // The pattern has no zone, so both times are read in the device's default zone and
                // then reformatted to hour and minute joined by a colon.
                val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                try {
                    val departure = sdf.parse(inboundPnr.getString("departure_time"))
                    val arrival = sdf.parse(inboundPnr.getString("arrival_time"))
                    val departureHour = MainFunctions.getDateByFormat(departure, "HH")
                    val departureMinute = MainFunctions.getDateByFormat(departure, "mm")
                    val arrivalHour = MainFunctions.getDateByFormat(arrival, "HH")
                    val arrivalMinute = MainFunctions.getDateByFormat(arrival, "mm")
                    val fDepartureTime = "$departureHour:$departureMinute"
                    val fArrivalTime = "$arrivalHour:$arrivalMinute"
                    holder.b.destinationHourInbound.text = fDepartureTime
                    holder.b.arrivalHourInbound.text = fArrivalTime
                    holder.b.sourceInbound.text = inboundPnr.getString("source")
                    holder.b.destinationInbound.text = inboundPnr.getString("destination")
                } catch (e: ParseException) {
                    Log.e("error_try", "setSummaryData: ${e.message}")
                }
            } catch (e: JSONException){
                Log.d("error_try", "onBindViewHolder: ${e.message}")
                return
            }
        } else {
            holder.b.inboundContainer.visibility = View.GONE
        }

        try {
            // For a refunded first entry the QR and PDF buttons are hidden as well, not just the
            // return button.
            if(thisPnr.getInt("status") == 3){
                holder.b.openQrCode.visibility = View.GONE
                holder.b.openPdf.visibility = View.GONE
                holder.b.returnTicketText.text = fragment.getString(R.string.booking_detail_tickets_pnr_refunded)
                holder.b.returnTicketBtn.isEnabled = false
            } else {
                holder.b.openQrCode.visibility = View.VISIBLE
                holder.b.openPdf.visibility = View.VISIBLE
                holder.b.returnTicketText.text = fragment.getString(R.string.booking_detail_tickets_pnr_refund)
                holder.b.returnTicketBtn.isEnabled = true
            }
        } catch (e: JSONException){
            Log.d("error_try", "onBindViewHolder: ${e.message}")
            return
        }

        try {

            // pdf stays empty when "pdf_url" is an empty string; no app opens that empty Uri, and the
            // click then does nothing. A missing key throws and is caught at the end.
            var pdf: String? = ""
            if(thisTicket.getString("pdf_url").isNotEmpty()) {
                pdf = thisTicket.getString("pdf_url")
            }
            // Name and surname are joined with one space; a missing "passenger" object skips every
            // view below it.
            val passenger = thisTicket.getJSONObject("passenger")
            holder.b.nameSurname.text = passenger.getString("name") + " " + passenger.getString("surname")
            holder.b.ticketDateText.text = MainFunctions.getDateFromServerDate(thisPnr.getString("departure_time"))
            holder.b.trainNumber.text = "№" + thisPnr.getString("train_run_number")
            holder.b.serviceTypeTitle.text = thisPnr.getString("service_type_title")
            holder.b.wagonType.text = thisPnr.getString("wagon_type_title")
            holder.b.wagonNumber.text = thisPnr.getInt("wagon_number").toString()
            holder.b.placeNumber.text = thisPnr.getInt("seat_label").toString()
            holder.b.wagonNumber.background = MainFunctions.createDrawable(fragment.context, R.color.black5, 20)
            holder.b.placeNumber.background = MainFunctions.createDrawable(fragment.context, R.color.selected_passenger, 20)
            holder.b.returnTicketBtn.background = MainFunctions.createDrawable(fragment.context, 4, 1, R.color.text_secondary30)
            holder.b.returnTicketBtn.setOnClickListener { returnTicketClick(holder) }
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            try {
                val departure = sdf.parse(thisPnr.getString("departure_time"))
                val arrival = sdf.parse(thisPnr.getString("arrival_time"))
                val departureHour = MainFunctions.getDateByFormat(departure, "HH")
                val departureMinute = MainFunctions.getDateByFormat(departure, "mm")
                val arrivalHour = MainFunctions.getDateByFormat(arrival, "HH")
                val arrivalMinute = MainFunctions.getDateByFormat(arrival, "mm")
                val fDepartureTime = "$departureHour:$departureMinute"
                val fArrivalTime = "$arrivalHour:$arrivalMinute"
                holder.b.destinationHour.text = fDepartureTime
                holder.b.arrivalHour.text = fArrivalTime
                holder.b.source.text = thisPnr.getString("source")
                holder.b.destination.text = thisPnr.getString("destination")
            } catch (e: ParseException) {
                Log.e("error_try", "setSummaryData: ${e.message}")
            }

            // The listener only toggles the details panel and swaps its arrow icon; it reads no
            // ticket data.
            holder.b.passengerTicketBtn.setOnClickListener {
                val openedView  = holder.b.openedView
                val btn         = holder.b.expandView

                openCloseTicketView(openedView, btn)
            }


            // The adapter position captured at bind time is what the QR screen receives.
            holder.b.openQrCode.setOnClickListener {
                openQrCodeClick(position, holder)
            }
            // pdf is never null here: it holds either the link or the empty string it was
            // initialised with.
            holder.b.openPdf.setOnClickListener { openPdfClick(pdf!!) }
        } catch (e: JSONException) {
            Log.d("error_try", "onBindViewHolder: ${e.message}")
        }

    }


    /**
     * Navigates with no arguments, so the outbound and Inbound return buttons lead to the same
     * screen without saying which entry was chosen.
     */
    private fun returnTicketClick(holder: TicketPassengerAdapterViewHolder){
        val action: NavDirections = OneTicketScreenDirections.actionOneTicketScreenToReturnTicketScreen()
        holder.b.root.findNavController().navigate(action)
    }

    /**
     * Asks any installed app to view the link; if none can handle it the error is only logged, and
     * if the fragment has no activity nothing happens.
     */
    private fun openPdfClick(pdfUrl: String){
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(pdfUrl)
        try {
            fragment.activity?.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Log.e("error_try", "openPdfClick: ${e.message}")
        }
    }

    /**
     * Navigates by raw action id with a hand-built Bundle, so the QR screen must read the integer
     * under the key "position" itself.
     */
    private fun openQrCodeClick(position: Int, holder: TicketPassengerAdapterViewHolder){
        val args = Bundle()
        args.putInt("position", position)

        val action: NavDirections = OneTicketScreenDirections.actionOneTicketScreenToQrCodeScreen()
        holder.b.root.findNavController().navigate(action.actionId, args)
    }


    /**
     * Only VISIBLE counts as open; a panel that is INVISIBLE or GONE is opened by the next tap.
     */
    private fun openCloseTicketView(thisInfo: LinearLayout, thisButton: AppCompatImageView){
        if(thisInfo.visibility == View.VISIBLE){
            thisInfo.visibility = View.GONE
            thisButton.setImageResource(R.drawable.ic_arrow_expand)
        } else {
            thisInfo.visibility = View.VISIBLE
            thisButton.setImageResource(R.drawable.icon_arrow)
        }
    }

    override fun getItemCount(): Int {
        return tickets.length()
    }

    /**
     * A parse failure keeps the previous tickets, yet the list is still fully refreshed;
     * notifyDataSetChanged rebinds every row.
     */
    fun setBooking(booking: EntityBooking){
        this.entityBooking = booking
        try{
            this.tickets = JSONArray(booking.ticketsJSONString)
        } catch (e: Exception){
            Log.d("error_try", "setBooking: ${e.message}")
        }
        notifyDataSetChanged()
    }

}
