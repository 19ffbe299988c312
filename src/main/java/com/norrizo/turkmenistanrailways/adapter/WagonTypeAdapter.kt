/*
 * Shows each wagon type of one trip as a card with its name and price, enabled only when it has
 * seats. Tapping a card copies the trip and wagon choice into the shared WagonData or
 * WagonDataBack singletons and then navigates. For a round trip, the first tap fills WagonData,
 * records the outbound arrival time in StaticVariables.globalArrivalDate and re-opens the search
 * screen. A later tap records the return departure and compares the two times, asking for
 * confirmation first if the return leaves before the outbound arrives, then fills WagonDataBack
 * and opens the passengers screen. Every tap ends by clearing WagonData's earlier seat and
 * passenger selections.
 */
package com.norrizo.turkmenistanrailways.adapter

import android.annotation.SuppressLint
import android.app.Dialog
import android.util.Log
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.norrizo.turkmenistanrailways.R
import com.norrizo.turkmenistanrailways.databinding.VagonTypeRvItemBinding
import com.norrizo.turkmenistanrailways.functions.MainFunctions
import com.norrizo.turkmenistanrailways.network.model.trips.Trip
import com.norrizo.turkmenistanrailways.network.model.trips.WagonType
import com.norrizo.turkmenistanrailways.singletone_classes.WagonData
import com.norrizo.turkmenistanrailways.singletone_classes.WagonDataBack
import com.norrizo.turkmenistanrailways.ui.screen.SearchTicketsScreen
import com.norrizo.turkmenistanrailways.ui.screen.SearchTicketsScreenDirections
import com.norrizo.turkmenistanrailways.utils.Constants
import com.norrizo.turkmenistanrailways.utils.StaticVariables
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import kotlin.collections.emptyList

/**
 * The three time and date strings arrive already formatted and are copied unchanged into the
 * singletons on selection.
 */
class WagonTypeAdapter(private val searchTicketsScreen: SearchTicketsScreen,
    private val trip: Trip, private val destinationHourAndMinute: String, private val arrivalHourAndMinute: String, private val ticketDateWithWeekText: String) :
    RecyclerView.Adapter<WagonTypeAdapter.WagonTypeViewHolder>(){

    /**
     * Created from the first parent's context and reused for every later view holder.
     */
    private var layoutInflater: LayoutInflater? = null

    class WagonTypeViewHolder(var b: VagonTypeRvItemBinding) : RecyclerView.ViewHolder(b.root)
    override fun getItemCount(): Int {
        /**
         * Throws if the trip has no wagonTypes list; the list size is the item count.
         */
        return trip.wagonTypes!!.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WagonTypeViewHolder {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.context)
        }
        val binding = VagonTypeRvItemBinding.inflate(layoutInflater!!,parent,false)
        return WagonTypeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WagonTypeViewHolder, position: Int) {
        val current = trip.wagonTypes!![position]

        holder.b.wagonName.text = current.wagonTypeTitle
        // The price is placed into the currency string resource as its format argument.
        holder.b.wagonPrice.text = searchTicketsScreen.getString(R.string.currency_tmt_short, current.price)
        holder.b.wagonTypeContainer.background =
            MainFunctions.createDrawable(searchTicketsScreen.context, R.color.ticket_type, 15)

        // The also block sets the alpha as a side effect before the Boolean is assigned, so a card
        // without seats is disabled and drawn at half opacity.
        if (current.hasSeats!!) holder.b.wagonTypeContainer.isEnabled = true.also { holder.b.wagonTypeContainer.alpha = 1.0f }
        else holder.b.wagonTypeContainer.isEnabled = false.also {   holder.b.wagonTypeContainer.alpha = 0.5f }

        // Set on every bind so the listener captures the wagon type at this position rather than
        // one from a recycled row.
        holder.b.wagonTypeContainer.setOnClickListener { openFragmentPassengerTicket(current,holder.b) }
    }

    @SuppressLint("SimpleDateFormat")
    private fun openFragmentPassengerTicket(current: WagonType, binding: VagonTypeRvItemBinding) {
        val wagonData = WagonData.getInstance()!!
        val wagonDataBack = WagonDataBack.getInstance()!!
        var action: NavDirections
        // Any value other than ROUND_TRIP takes the one-way branch below.
        if (wagonData.howToGoType==Constants.ROUND_TRIP){
            // A false flag means the outbound leg has not been chosen yet in this round-trip flow.
            if (!wagonData.isInboundTicketSelected) {
                wagonData.distance = trip.distance!!
                wagonData.travelTime = trip.travelTime!!
                wagonData.wagonId = trip.id!!
                wagonData.destinationHourAndMinute = destinationHourAndMinute
                wagonData.arrivalHourAndMinute = arrivalHourAndMinute
                wagonData.ticketDateWithWeekText = ticketDateWithWeekText
                wagonData.wagonType = current.wagonTypeId!!
                wagonData.wagonTypeText = current.wagonTypeTitle
                // Setting the flag routes the next tap into the return-leg branch.
                wagonData.isInboundTicketSelected = true

                try {
                    Log.d("TAG_hello", "taaak ava: ${trip.arrivalTime}")
                    val myFormat = "yyyy-MM-dd'T'HH:mm:ss"
                    val sdf = SimpleDateFormat(myFormat)
                    // A ParseException is caught below and leaves globalArrivalDate at its
                    // previous value, while a null arrivalTime throws instead.
                    StaticVariables.globalArrivalDate = sdf.parse(trip.arrivalTime!!)?.time!!
                } catch (e: ParseException) {
                    Log.d("error_try", "openFragmentPassengerTicket: ${e.message}")
                }

                Log.d("TAG_wagon_id", "openFragmentPassengerTicket: ${wagonData.wagonId}")
                // Navigates from the search screen back to itself rather than to the passengers
                // screen.
                action = SearchTicketsScreenDirections.actionSearchTicketsScreenSelf()
                binding.root.findNavController().navigate(action)
            }
            else
            {
                try {
                    Log.d("TAG_hello", "taaak: ${trip.departureTime}")

                    val myFormat = "yyyy-MM-dd'T'HH:mm:ss"
                    val sdf = SimpleDateFormat(myFormat)

                    // The return trip's departure time in epoch milliseconds, compared below
                    // against the stored outbound arrival.
                    StaticVariables.globalDestinationDate = sdf.parse(trip.departureTime).time


                } catch (e: ParseException) {
                    Log.d("error_try", "openFragmentPassengerTicket: ${e.message}")
                }

                // For example, an arrival of 5000 and a departure of 4000 show the dialog, while
                // equal values go straight on.
                if(StaticVariables.globalArrivalDate>StaticVariables.globalDestinationDate){
                    showDialog(wagonDataBack, current, binding)

                }else{
                    // WagonDataBack is filled only here or in the dialog's confirm handler, so it
                    // always describes the return leg.
                    wagonDataBack.distance = trip.distance!!
                    wagonDataBack.travelTime = trip.travelTime!!
                    wagonDataBack.wagonId = trip.id!!
                    wagonDataBack.destinationHourAndMinute = destinationHourAndMinute
                    wagonDataBack.arrivalHourAndMinute = arrivalHourAndMinute
                    wagonDataBack.ticketDateWithWeekText = ticketDateWithWeekText
                    wagonDataBack.wagonType = current.wagonTypeId!!
                    wagonDataBack.wagonTypeText = current.wagonTypeTitle!!
                    Log.d("TAG_wagon_id", "openFragmentPassengerTicket: ${wagonDataBack.wagonId}")

                    action = SearchTicketsScreenDirections.actionSearchTicketsScreenToPassengersTicketsScreen()
                    binding.root.findNavController().navigate(action)
                }


            }

        }
        else{
            // The one-way path fills the same WagonData fields as the outbound round-trip path and
            // also sets the selected flag.
            wagonData.distance = trip.distance!!
            wagonData.travelTime = trip.travelTime!!
            wagonData.wagonId = trip.id!!
            wagonData.destinationHourAndMinute = destinationHourAndMinute
            wagonData.arrivalHourAndMinute = arrivalHourAndMinute
            wagonData.ticketDateWithWeekText = ticketDateWithWeekText
            wagonData.wagonType = current.wagonTypeId!!
            wagonData.wagonTypeText = current.wagonTypeTitle
            wagonData.isInboundTicketSelected = true

            action = SearchTicketsScreenDirections.actionSearchTicketsScreenToPassengersTicketsScreen()
            binding.root.findNavController().navigate(action)
        }

        //DeleteOlds
        wagonData.selectedPassengersList = ArrayList()
        wagonData.selectedPlacesPosition = emptyList()
        wagonData.selectedPlaceWagonNumberList = emptyList()
        // The journeys count is reset to zero together with the selection lists.
        wagonData.journeys = 0
        wagonData.selectedWagonIdList = emptyList()
        wagonData.selectedPlacesIdList = emptyList()


        Log.d("TAG_hello", "openFragmentPassengerTicket: ${StaticVariables.globalDestinationDate}  ${StaticVariables.globalArrivalDate}")
        Log.d("TAG_hello", "openFragmentPassengerTicketqqq: ${trip.departureTime}  ${trip.arrivalTime}")
    }

    /**
     * Reuses the delete-ticket dialog layout with its image hidden to confirm a return trip that
     * departs before the outbound arrival. Confirming fills WagonDataBack exactly as the direct
     * path does, navigates to the passengers screen and dismisses. Cancelling only dismisses, so
     * WagonDataBack keeps its earlier values.
     */
    fun showDialog(
        wagonDataBack: WagonDataBack,
        current: WagonType,
        binding: VagonTypeRvItemBinding
    ){
        val dialog = Dialog(searchTicketsScreen.requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back or an outside tap closes the dialog like the cancel button, without saving
        // anything.
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.delete_ticket_dialog)

        val title = dialog.findViewById<TextView>(R.id.delete_title)
        val subTitle = dialog.findViewById<TextView>(R.id.delete_subtitle)
        val image = dialog.findViewById<ImageView>(R.id.delete_image)
        image.visibility = GONE
        title.text = searchTicketsScreen.getString(R.string.dialog_confirm)
        subTitle.text = searchTicketsScreen.getString(R.string.booking_trips_inbound_confirm_late_2)
        val confirmBtn = dialog.findViewById<TextView>(R.id.delete_btn)
        val cancelBtn = dialog.findViewById<TextView>(R.id.cancel_button)
        confirmBtn.text = "O\u041a"
        cancelBtn.text = searchTicketsScreen.getString(R.string.dialog_confirm_no)
        confirmBtn.setOnClickListener {
            wagonDataBack.distance = trip.distance!!
            wagonDataBack.travelTime = trip.travelTime!!
            wagonDataBack.wagonId = trip.id!!
            wagonDataBack.destinationHourAndMinute = destinationHourAndMinute
            wagonDataBack.arrivalHourAndMinute = arrivalHourAndMinute
            wagonDataBack.ticketDateWithWeekText = ticketDateWithWeekText
            wagonDataBack.wagonType = current.wagonTypeId!!
            wagonDataBack.wagonTypeText = current.wagonTypeTitle!!
            Log.d("TAG_wagon_id", "openFragmentPassengerTicket: ${wagonDataBack.wagonId}")

            val action = SearchTicketsScreenDirections.actionSearchTicketsScreenToPassengersTicketsScreen()
            binding.root.findNavController().navigate(action)
            dialog.dismiss()
        }
        cancelBtn.setOnClickListener {
            dialog.dismiss()
        }
        // The existing window attributes are copied first, so only the width and height change;
        // the dialog then spans the screen width and wraps its content height.
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(dialog.window!!.attributes)
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window!!.attributes = lp

        dialog.show()
    }
}
