/*
 * Lists found train trips, one card per trip, turning each trip's departure and arrival timestamps
 * into clock times. It also builds a date line from localized short week and month names. Each
 * card holds a nested horizontal list whose WagonTypeAdapter receives the trip and these same
 * formatted strings. setTrips replaces the whole list and redraws every card, and any failure
 * while binding a card is reported as a toast with the exception message.
 */
package com.norrizo.turkmenistanrailways.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norrizo.turkmenistanrailways.R
import com.norrizo.turkmenistanrailways.databinding.FindedTrainRvItemBinding
import com.norrizo.turkmenistanrailways.functions.MainFunctions
import com.norrizo.turkmenistanrailways.functions.MainFunctions.getDateByFormat
import com.norrizo.turkmenistanrailways.functions.MainFunctions.getDayOfWeek
import com.norrizo.turkmenistanrailways.functions.MainFunctions.getNormalWeekDay
import com.norrizo.turkmenistanrailways.functions.MainFunctions.showToast
import com.norrizo.turkmenistanrailways.network.model.trips.Trip
import com.norrizo.turkmenistanrailways.ui.screen.SearchTicketsScreen
import java.text.SimpleDateFormat

class ChooseTicketAdapter(private val searchTicketsScreen: SearchTicketsScreen) :
    RecyclerView.Adapter<ChooseTicketAdapter.ChooseTicketViewHolder>() {
    private var layoutInflater: LayoutInflater? = null
    private var wagonTypeAdapter: WagonTypeAdapter? = null
    /**
     * Starts empty, so the list shows no cards until setTrips is called.
     */
    private var trips: List<Trip> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChooseTicketViewHolder {
        // The inflater is taken from the first parent's context and reused for every later card.
        if (layoutInflater == null) layoutInflater = LayoutInflater.from(parent.context)
        val b = FindedTrainRvItemBinding.inflate(layoutInflater!!, parent, false)
        return ChooseTicketViewHolder(b)
    }

    override fun onBindViewHolder(holder: ChooseTicketViewHolder, position: Int) {
        try {
            val trip = trips[position]
            val format = "yyyy-MM-dd'T'HH:mm:ss"
            // Departure and arrival must have the form date, literal T, then HH:mm:ss. Text that
            // fails to parse, or a null timestamp, throws and is handled by the catch block.
            val formatter = SimpleDateFormat(format)
            val departureTime = formatter.parse(trip.departureTime!!)
            val arrivalTime = formatter.parse(trip.arrivalTime!!)
            val weekIndex =
                MainFunctions.getNormalWeekDay(getDayOfWeek(departureTime))
            val normalWeekDay = getNormalWeekDay(weekIndex)
            val weekNames =
                searchTicketsScreen.resources.getStringArray(R.array.weeks_short)
            val monthNames =
                searchTicketsScreen.resources.getStringArray(R.array.months_short)

            val day = getDateByFormat(departureTime, "dd")
            val monthIndex = getDateByFormat(departureTime, "MM").toInt() - 1
            val year = getDateByFormat(departureTime, "yyyy")
            val departureHour = getDateByFormat(departureTime, "HH")
            val departureMinutes = getDateByFormat(departureTime, "mm")
            val arrivalHour = getDateByFormat(arrivalTime, "HH")
            val arrivalMinutes = getDateByFormat(arrivalTime, "mm")
            val departureHourMinute = "$departureHour:$departureMinutes"
            val arrivalHourMinute = "$arrivalHour:$arrivalMinutes"
            // The line reads week name, comma, day, month name, comma, year, with the week name
            // picked by the index computed above.
            val ticketDateText =
                weekNames[normalWeekDay] + ", " + day + " " + monthNames[monthIndex] + ", " + year
            holder.b.destinationHour.text = departureHourMinute
            holder.b.arrivalHour.text = arrivalHourMinute
            holder.b.ticketDateText.text = ticketDateText
            holder.b.source.text = trip.source
            holder.b.destination.text = trip.destination
            holder.b.distance.text = searchTicketsScreen.resources.getString(
                R.string.route_distance,
                trip.distance
            )
            // travelTime is treated as minutes and split into whole hours and remaining minutes,
            // so 135 gives 2 and 15 for the duration string.
            val travelTime = searchTicketsScreen.resources.getString(
                R.string.time_duration,
                trip.travelTime!! / 60, trip.travelTime!! % 60
            )
            holder.b.travelTime.text = travelTime
            val wagonTypeRv = holder.b.wagonTypeRv
            wagonTypeRv.layoutManager =
                LinearLayoutManager(
                    searchTicketsScreen.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            // A new nested adapter is created on every bind, and the field keeps only the one for
            // the card bound last.
            wagonTypeAdapter = WagonTypeAdapter(
                searchTicketsScreen,
                trip,
                departureHourMinute,
                arrivalHourMinute,
                ticketDateText
            )
            wagonTypeRv.adapter = wagonTypeAdapter
        } catch (e: Exception) {
            val activity = searchTicketsScreen.activity
            if (activity != null) showToast(
                activity,
                e.message.toString()
            )
        }
    }

    override fun getItemCount(): Int {
        return trips.size
    }

    /**
     * notifyDataSetChanged rebinds every visible card, since no per-item differences are computed.
     */
    fun setTrips(trips: List<Trip>) {
        this.trips = trips
        notifyDataSetChanged()
    }

    class ChooseTicketViewHolder(val b: FindedTrainRvItemBinding) : RecyclerView.ViewHolder(b.root)
}
