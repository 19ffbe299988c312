/*
 * Lists saved bookings in a RecyclerView, filling each row from the booking entity and from its
 * stored tickets JSON. The JSON is an array whose first object holds a "pnrs" array, and the first
 * pnr supplies the departure date and a status that decides whether the QR-code button shows.
 * Tapping the ticket or QR-code button stores the booking in StaticVariables.globalBooking and
 * then navigates from SavedBookingsFragment to the matching screen. setBookings replaces the whole
 * list and redraws every row.
 */
package com.norrizo.turkmenistanrailways.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.norrizo.turkmenistanrailways.R
import com.norrizo.turkmenistanrailways.databinding.ViewHolderSavedBookingBinding
import com.norrizo.turkmenistanrailways.db.entity.EntityBooking
import com.norrizo.turkmenistanrailways.functions.MainFunctions
import com.norrizo.turkmenistanrailways.ui.fragment.SavedBookingsFragment
import com.norrizo.turkmenistanrailways.ui.fragment.SavedBookingsFragmentDirections
import com.norrizo.turkmenistanrailways.utils.StaticVariables
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList

class SavedTicketsAdapter(private val fragmentTickets: SavedBookingsFragment) :
    RecyclerView.Adapter<SavedTicketsAdapter.SavedTicketsViewHolder>() {

    private var bookings: List<EntityBooking> = ArrayList()
    private lateinit var layoutInflater: LayoutInflater

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SavedTicketsViewHolder {
        // Kept in a field and replaced on every call, using the parent's context.
        layoutInflater = LayoutInflater.from(parent.context)
        val binding = ViewHolderSavedBookingBinding.inflate(layoutInflater, parent, false)
        return SavedTicketsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SavedTicketsViewHolder, position: Int) {

        // A row is left unbound while the fragment has no context, since the margins and date
        // below need it.
        if (fragmentTickets.context == null) return

        val current = bookings[position]

        holder.b.bookingNumber.text = current.bookingNumber
        holder.b.totalPrice.text = "${current.totalPrice} m"
        holder.b.route.text = "${current.source} - ${current.destination}"

        // The first row gets 70 for its bottom margin instead of 10, both passed through dpToPx;
        // the top margin is 10 for every row.
        if (position == 0)
            MainFunctions.setMargins(holder.b.mainContainer,0, MainFunctions.dpToPx(fragmentTickets.context,10),0,MainFunctions.dpToPx(fragmentTickets.context,70))
        else
            MainFunctions.setMargins(holder.b.mainContainer,0, MainFunctions.dpToPx(fragmentTickets.context,10),0,MainFunctions.dpToPx(fragmentTickets.context,10))

        try {
            val informationJSON = JSONArray(current.ticketsJSONString)
            with(informationJSON.get(0) as JSONObject) {
                val pnrs = getJSONArray("pnrs")
                // More than one pnr in the first information object marks the booking as a round
                // trip; with a single pnr the badge is hidden.
                if (pnrs.length() > 1)
                    holder.b.roundtrip.visibility = View.VISIBLE
                else
                    holder.b.roundtrip.visibility = View.GONE

                with(pnrs.get(0) as JSONObject) {
                    val departureDate =
                        MainFunctions.getOnlyDateFromServerDate(getString("departure_time"))
                    val departureMillis = departureDate!!.time
                    val splittedDate = MainFunctions.getDateByMilliseconds(departureMillis)
                    // An empty result leaves the date text as it was; otherwise the second element
                    // is passed to getDateString reduced by one, so a value of 5 reaches it as 4.
                    if (splittedDate.isNotEmpty())
                        holder.b.date.text = MainFunctions.getDateString(
                            fragmentTickets.activity,
                            splittedDate[0],
                            splittedDate[1] - 1,
                            splittedDate[2]
                        )
                }
            }
        } catch (e: JSONException) {
            Log.d("error_try", "onBindViewHolder: " + e.message)

        }

        try {
            val jsonArray = JSONArray(bookings[position].ticketsJSONString)

            // Returning here also skips attaching both click listeners further down, so such a row
            // gets no click handling.
            if (fragmentTickets.activity == null) return
            if (jsonArray.length() > 0) {
                val informationJSON = jsonArray.getJSONObject(0)
                val pnrsJSONArray = informationJSON.getJSONArray("pnrs")
                if (pnrsJSONArray.length() > 0) {
                    val firstPnr = pnrsJSONArray.getJSONObject(0)
                    // Status 3 on the first pnr hides the QR-code button and any other status
                    // shows it; because both branches set visibility, a recycled row does not
                    // carry over the previous booking's state when pnrs is non-empty.
                    if (firstPnr.getInt("status") == 3)
                        holder.b.qrCodes.visibility = View.GONE
                    else
                        holder.b.qrCodes.visibility = View.VISIBLE
                }
            }
            // The passenger count is the number of entries in the tickets array, not the number of
            // pnrs; a JSON error above skips this line.
            holder.b.people.text = fragmentTickets.getString(R.string.booking_form_passenger_nAdults, jsonArray.length())
        } catch (e: JSONException) {
            Log.d("error_try", "onBindViewHolder: " + e.message)
            e.printStackTrace()
        }

        holder.b.ticketBtn.setOnClickListener {
            ticketClick(current, holder)
        }

        holder.b.qrCodes.setOnClickListener {
            qrCodeClick(current, holder)
        }
    }

    private fun qrCodeClick(current: EntityBooking, holder: SavedTicketsViewHolder) {
        if (fragmentTickets.activity == null) return
        // The booking is handed over through this shared static field and set before navigate, so
        // it is already in place when the destination is created.
        StaticVariables.globalBooking = current

        val directions = SavedBookingsFragmentDirections.actionSavedBookingsFragmentToQrCodeScreen()
        holder.b.root.findNavController().navigate(directions)
    }

    private fun ticketClick(current: EntityBooking, holder: SavedTicketsViewHolder) {
        if (fragmentTickets.activity == null) return
        StaticVariables.globalBooking = current

        val directions =
            SavedBookingsFragmentDirections.actionSavedBookingsFragmentToOneTicketScreen()
        holder.b.root.findNavController().navigate(directions)
    }

    override fun getItemCount(): Int {
        return bookings.size
    }

    fun setBookings(bookings: List<EntityBooking>) {
        this.bookings = bookings
        notifyDataSetChanged()
    }

    class SavedTicketsViewHolder(var b: ViewHolderSavedBookingBinding) :
        RecyclerView.ViewHolder(b.root)
}
