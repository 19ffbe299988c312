/*
 * Shows one row per booked seat, adults first and then children, with counts taken from the
 * WagonData singleton. Each row gets a dropdown of saved passengers of the matching tariff, and
 * the chosen EntityPassengers is written into the screen's entityPassengers at that row's
 * position. setPassengerListAdapter splits the passenger list by userTariff, builds parallel name
 * lists ending with an add entry, and redraws every row. Until it is called, the name lists are
 * empty and the dropdowns show nothing. Picking the trailing add entry clears the field and opens
 * the add-passenger screen.
 */
package com.norrizo.turkmenistanrailways.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.norrizo.turkmenistanrailways.R
import com.norrizo.turkmenistanrailways.databinding.PassengersTicketsRvItemBinding
import com.norrizo.turkmenistanrailways.db.entity.EntityPassengers
import com.norrizo.turkmenistanrailways.singletone_classes.WagonData
import com.norrizo.turkmenistanrailways.ui.screen.PassengersTicketsScreen
import com.norrizo.turkmenistanrailways.ui.screen.PassengersTicketsScreenDirections

class PassengerByTicketAdapter(private val passengersTicketsScreen: PassengersTicketsScreen) : RecyclerView.Adapter<PassengerByTicketAdapter.PassengerByTicketHolder>() {
    private lateinit var layoutInflater: LayoutInflater
    /**
     * Entity lists and name lists share indices, but each name list has one extra trailing add
     * entry.
     */
    private val entityChildList = mutableListOf<EntityPassengers>()
    private val entityAdultList = mutableListOf<EntityPassengers>()
    private val childList = mutableListOf<String>()
    private val adultList = mutableListOf<String>()
    private val passengerList = mutableListOf<String>()

    private var entityPassengersList: List<EntityPassengers> = emptyList()

    class PassengerByTicketHolder(var b: PassengersTicketsRvItemBinding) : RecyclerView.ViewHolder(b.root)
    /**
     * The !! operator throws at construction if getInstance returns null.
     */
    private val wagonData = WagonData.getInstance()!!

    private var adapter: HintAdapter

    init {
        // This first adapter uses passengerList; onBindViewHolder replaces it per row with an
        // adult or child list.
        adapter = HintAdapter(passengersTicketsScreen.context, R.layout.item_list_layout, R.id.passenger_text, passengerList)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PassengerByTicketHolder {
        // The inflater is created from the first parent and reused for later rows.
        if (!::layoutInflater.isInitialized) layoutInflater = LayoutInflater.from(parent.context)
        val b = PassengersTicketsRvItemBinding.inflate(layoutInflater, parent, false)
        return PassengerByTicketHolder(b)
    }

    override fun onBindViewHolder(holder: PassengerByTicketHolder, position: Int) {
        // Positions 0 to adult-1 are adult rows and the rest are child rows; with adult=2 and
        // children=1, position 2 is a child row and uses child index 2-2=0.
        if (wagonData.adult - 1 >= position) {
            holder.b.passengerSpinnerContainer.hint = passengersTicketsScreen.getString(R.string.booking_passengers_hint, position + 1, passengersTicketsScreen.getString(R.string.passengers_tariff_adult))
            adapter = HintAdapter(passengersTicketsScreen.requireContext(), R.layout.item_list_layout, R.id.passenger_text, adultList)
            holder.b.passengersSpinner.setAdapter(adapter)
            // adultList.size is the number of saved adults plus one, so this holds only when a
            // saved adult exists at this index; with 2 saved adults (size 3), rows 0 and 1 are
            // prefilled.
            if (adultList.size > position + 1) {
                passengersTicketsScreen.entityPassengers[position] = entityAdultList[position]
                holder.b.passengersSpinner.setText(adapter.getItem(position), false)
            }
        } else {
            holder.b.passengerSpinnerContainer.hint = passengersTicketsScreen.getString(R.string.booking_passengers_hint, position + 1, passengersTicketsScreen.getString(R.string.passengers_tariff_child))
            adapter = HintAdapter(passengersTicketsScreen.requireContext(), R.layout.item_list_layout, R.id.passenger_text, childList)
            holder.b.passengersSpinner.setAdapter(adapter)
            // The same test on the child list, using the index relative to the first child row.
            if (childList.size > position + 1 - wagonData.adult) {
                passengersTicketsScreen.entityPassengers[position] = entityChildList[position - wagonData.adult]
                holder.b.passengersSpinner.setText(adapter.getItem(position - wagonData.adult), false)
            }
        }

        // The listener tells child from adult by the hint text, not by position; i is the index
        // within the dropdown list.
        holder.b.passengersSpinner.setOnItemClickListener { _, _, i, _ ->
            if (holder.b.passengerSpinnerContainer.hint.toString().contains(passengersTicketsScreen.getString(R.string.passengers_tariff_child))) {
                // The last index is the add entry, which has no matching entity.
                if (childList.size == i + 1) {
                    holder.b.passengersSpinner.setText("")
                    val action = PassengersTicketsScreenDirections.actionPassengersTicketsScreenToAddPassengerScreen()
                    holder.b.root.findNavController().navigate(action)
                } else {
                    // Valid because childList and entityChildList share indices for every entry
                    // except the trailing add entry.
                    passengersTicketsScreen.entityPassengers[position] = entityChildList[i]
                }
            } else {
                if (adultList.size == i + 1) {
                    holder.b.passengersSpinner.setText("")
                    val action = PassengersTicketsScreenDirections.actionPassengersTicketsScreenToAddPassengerScreen()
                    holder.b.root.findNavController().navigate(action)
                } else {
                    passengersTicketsScreen.entityPassengers[position] = entityAdultList[i]
                }
            }
        }

    }

    fun setPassengerListAdapter(entityPassengers: List<EntityPassengers>) {
        entityAdultList.clear()
        entityChildList.clear()
        entityPassengersList = entityPassengers
        for (passenger in entityPassengersList) {
            // Any tariff other than exactly "adult" is treated as a child.
            if (passenger.userTariff == "adult") entityAdultList.add(passenger)
            else entityChildList.add(passenger)
        }
        adultList.clear()
        childList.clear()
        passengerList.clear()
        // passengerList holds every passenger regardless of tariff and feeds only the adapter
        // rebuilt below.
        for (i in entityPassengers.indices) {
            passengerList.add(entityPassengers[i].name + " " + entityPassengers[i].surname)
        }
        for (i in entityChildList.indices) {
            childList.add(entityChildList[i].name + " " + entityChildList[i].surname)
        }
        for (i in entityAdultList.indices) {
            adultList.add(entityAdultList[i].name + " " + entityAdultList[i].surname)
        }
        Log.d("TAG_list_sizes", "setPassengerListAdapter: ${adultList.size} ${childList.size}  ${passengerList.size}")
        // The last entry of each list opens the add-passenger screen
        childList.add(passengersTicketsScreen.getString(R.string.passengers_add))
        adultList.add(passengersTicketsScreen.getString(R.string.passengers_add))
        passengerList.add(passengersTicketsScreen.getString(R.string.passengers_add))
        adapter = HintAdapter(passengersTicketsScreen.context, R.layout.item_list_layout, R.id.passenger_text, passengerList)
        // The row count comes from WagonData, not this list, so all rows are rebound to pick up
        // the new dropdowns.
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int {
        return wagonData.adult + wagonData.children
    }


}
