/*
 * Shows the seats of one open-plan wagon as a fixed grid for the inbound trip and lets the user
 * pick or release them. setWagonPlace builds seatList from the chosen wagon and sets
 * currentTrainWagon, so it must run before any cell is bound. Picks live on the SelectPlaceScreen
 * as four parallel lists (wagon number, seat id, grid position, wagon id), where one index means
 * one pick. passengersInbound is paired with those picks by index, and selectedPassengersInbound
 * is the pool of passengers without a seat. Binding reads these lists to paint each cell, and a
 * tap edits them and then rebinds the tapped cell.
 */
package com.norrizo.turkmenistanrailways.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norrizo.turkmenistanrailways.R
import com.norrizo.turkmenistanrailways.databinding.SelectPlaskardPlaceRvItemBinding
import com.norrizo.turkmenistanrailways.db.entity.EntityPassengers
import com.norrizo.turkmenistanrailways.functions.MainFunctions
import com.norrizo.turkmenistanrailways.utils.Constants
import com.norrizo.turkmenistanrailways.network.model.trip.Seat
import com.norrizo.turkmenistanrailways.network.model.trip.TrainWagon
import com.norrizo.turkmenistanrailways.ui.screen.SelectPlaceScreen

/**
 * Keeps the screen so it can read and write its shared selection lists, views and wagonData.
 */
class SelectPlaskardPlaceAdapterInbound(private val selectPlaceScreen: SelectPlaceScreen) :
    RecyclerView.Adapter<SelectPlaskardPlaceAdapterInbound.SelectPlaceViewHolder>() {
    private lateinit var currentTrainWagon: TrainWagon
    private lateinit var layoutInflater: LayoutInflater
    /**
     * Index k holds the seat labelled k+1, or null where the wagon has no seat with that label; it
     * stays empty until setWagonPlace fills it.
     */
    private var seatList: MutableList<Seat?> = ArrayList()

    class SelectPlaceViewHolder(var b: SelectPlaskardPlaceRvItemBinding) :
        RecyclerView.ViewHolder(b.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectPlaceViewHolder {
        // Taken again from the parent's context each time a holder is created.
        layoutInflater = LayoutInflater.from(parent.context)
        val binding = SelectPlaskardPlaceRvItemBinding.inflate(layoutInflater, parent, false)
        return SelectPlaceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SelectPlaceViewHolder, position: Int) {
        val seat = seatList[position]
        holder.b.passengerNameSurname.visibility = View.GONE
        // Every bind refreshes the screen's counter and save button. With 2 adults, 1 child and 3
        // picks, the text reads 3 of 3 and the button is enabled; with 2 picks it stays disabled.
        selectPlaceScreen.selectedPlaceTextInbound.text = selectPlaceScreen.getString(
            R.string.booking_seats_selected, selectPlaceScreen.selectedPlaceWagonNumberListInbound.size,
            (selectPlaceScreen.wagonData.adult + selectPlaceScreen.wagonData.children)
        )
        selectPlaceScreen.saveBtnInbound.isEnabled = (selectPlaceScreen.wagonData.adult + selectPlaceScreen.wagonData.children ) <= selectPlaceScreen.selectedPlaceWagonNumberListInbound.size
        // Within each run of six cells, only the last three show a divider: position 4 gives 4 % 6
        // = 4, so the divider shows; position 7 gives 1, so it is hidden.
        if (position % 6 >= 3) {
            holder.b.divider.visibility = View.VISIBLE
        } else {
            holder.b.divider.visibility = View.GONE
        }
        // Only the first three cells carry a level caption, formatted with position + 1, so cell 0
        // passes 1.
        if (position < 3) {
            holder.b.floorText.visibility = View.VISIBLE
            holder.b.floorText.text = selectPlaceScreen.getString(
                R.string.bookings_seats_seat_levels_types_multiple,
                position + 1
            )
        } else {
            holder.b.floorText.visibility = View.GONE
        }
        // There is no seat here, so no click handler is set; a reused cell shows this slot's own
        // number and is disabled, so its old listener takes no tap.
        if (seat == null) {
            holder.b.selectPlaceContainer.background = MainFunctions.createDrawable(
                selectPlaceScreen.context,
                R.color.busy_place, 4
            )
            holder.b.placeNumber.text = "${position + 1}"
            holder.b.selectPlaceContainer.isEnabled = false
            return
        }
        // Every seat placed in the grid must have a non-null available flag.
        if (!seat.available!!) {
            holder.b.selectPlaceContainer.background = MainFunctions.createDrawable(
                selectPlaceScreen.context,
                R.color.busy_place, 4
            )
            holder.b.selectPlaceContainer.isEnabled = false
        } else {
            holder.b.selectPlaceContainer.isEnabled = true
            holder.b.selectPlaceContainer.background = MainFunctions.createDrawable(
                selectPlaceScreen.context,
                R.color.white, 4
            )
        }
        // A pick matches this cell only when both this wagon's number and this grid position
        // agree, because the same positions repeat in every wagon.
        for (i in selectPlaceScreen.selectedPlaceWagonNumberListInbound.indices) {
            val wagon = selectPlaceScreen.selectedPlaceWagonNumberListInbound[i]
            if (currentTrainWagon.number != null && wagon == currentTrainWagon.number && selectPlaceScreen.selectedPlacesPositionInbound[i] == position) {
                holder.b.passengerNameSurname.visibility = View.VISIBLE
                // The name is filled only when a passenger is paired with pick i.
                if (selectPlaceScreen.passengersInbound.size > i) {
                    holder.b.passengerNameSurname.text =
                        selectPlaceScreen.passengersInbound[i]!!.name + " " + selectPlaceScreen.passengersInbound[i]!!.surname
                }
                holder.b.selectPlaceContainer.background = MainFunctions.createDrawable(
                    selectPlaceScreen.context,
                    R.color.selected_passenger, 4
                )
            }
        }
        // Free and busy seats show their own label, which equals position + 1 by the way seatList
        // is built.
        holder.b.placeNumber.text = seat.label
        // Each tap first looks for a pick on this exact cell, then either adds a new pick or, when
        // the limit is reached, replaces the newest one.
        holder.b.selectPlaceContainer.setOnClickListener{ view: View? ->
            var saveWagonData = true
            // A second tap on an already selected seat releases it
            for (i in selectPlaceScreen.selectedPlaceWagonNumberListInbound.indices) {
                val selectedWagon = selectPlaceScreen.selectedPlaceWagonNumberListInbound[i]
                if ((currentTrainWagon.number != null) && currentTrainWagon.number == selectedWagon && selectPlaceScreen.selectedPlacesPositionInbound[i] == position) {
                    holder.b.selectPlaceContainer.background = MainFunctions.createDrawable(
                        selectPlaceScreen.context,
                        R.color.white, 4
                    )
                    holder.b.passengerNameSurname.visibility = View.GONE
                    // Removing index i from all four lists keeps them aligned. The passenger
                    // paired with this pick goes back to the pool for the next pick.
                    selectPlaceScreen.selectedPlaceWagonNumberListInbound.removeAt(i)
                    selectPlaceScreen.selectedPlacesIdListInbound.removeAt(i)
                    selectPlaceScreen.selectedPlacesPositionInbound.removeAt(i)
                    selectPlaceScreen.selectWagonIdListInbound.removeAt(i)
                    if (!selectPlaceScreen.passengersInbound.isEmpty()) {
                        selectPlaceScreen.selectedPassengersInbound.add(selectPlaceScreen.passengersInbound[i])
                        selectPlaceScreen.passengersInbound.removeAt(i)
                    }
                    saveWagonData = false
                    break
                }
            }
            // After a release the count has dropped, but saveWagonData keeps the released seat
            // from being picked again in the same tap.
            if ((selectPlaceScreen.wagonData.adult + selectPlaceScreen.wagonData.children ) > selectPlaceScreen.selectedPlaceWagonNumberListInbound.size) {
                if (saveWagonData) {
                    // A new pick is appended to every list and takes the first pooled passenger,
                    // so passengers are seated in pool order.
                    selectPlaceScreen.selectedPlaceWagonNumberListInbound.add(currentTrainWagon.number!!
                    )
                    selectPlaceScreen.selectedPlacesIdListInbound.add(seat.id!!)
                    selectPlaceScreen.selectedPlacesPositionInbound.add(position)
                    selectPlaceScreen.selectWagonIdListInbound.add(currentTrainWagon.id!!)
                    if (!selectPlaceScreen.selectedPassengersInbound.isEmpty()) {
                        selectPlaceScreen.passengersInbound.add(selectPlaceScreen.selectedPassengersInbound[0])
                        selectPlaceScreen.selectedPassengersInbound.removeAt(0)
                    }
                }
            } else {
                // All places are taken: the last selected place is replaced by this one
                if (saveWagonData) {
                    // With the limit reached, the newest pick is dropped and this seat takes its
                    // index. passengersInbound is not touched, so the passenger paired with the
                    // dropped pick now goes with this seat. Example: with a limit of 2, picks at 4
                    // and 9, and a tap at 12, the positions become 4 and 12.
                    val lastSelectedWagonNumber =
                        selectPlaceScreen.selectedPlaceWagonNumberListInbound[selectPlaceScreen.selectedPlaceWagonNumberListInbound.size - 1]
                    if ((currentTrainWagon.number != null) && lastSelectedWagonNumber == currentTrainWagon.number) {
                        // The dropped cell is repainted here only when it is in this wagon and
                        // currently on screen, because the notifyItemChanged call below rebinds
                        // only the tapped cell.
                        val viewHolder =
                            selectPlaceScreen.bottomSheetSelectPlaceRvInbound
                                .findViewHolderForAdapterPosition(selectPlaceScreen.selectedPlacesPositionInbound[selectPlaceScreen.selectedPlacesPositionInbound.size - 1]) as SelectPlaceViewHolder?
                        if (viewHolder != null) {
                            viewHolder.b.selectPlaceContainer.background =
                                MainFunctions.createDrawable(
                                    selectPlaceScreen.context,
                                    R.color.white, 4
                                )
                            viewHolder.b.passengerNameSurname.visibility = View.GONE
                        }
                    }
                    selectPlaceScreen.selectedPlaceWagonNumberListInbound.removeAt(
                        selectPlaceScreen.selectedPlaceWagonNumberListInbound.size - 1
                    )
                    selectPlaceScreen.selectedPlacesIdListInbound.removeAt(
                        selectPlaceScreen.selectedPlacesIdListInbound.size - 1
                    )
                    selectPlaceScreen.selectedPlacesPositionInbound.removeAt(
                        selectPlaceScreen.selectedPlacesPositionInbound.size - 1
                    )
                    selectPlaceScreen.selectWagonIdListInbound.removeAt(
                        selectPlaceScreen.selectWagonIdListInbound.size - 1
                    )
                    selectPlaceScreen.selectedPlaceWagonNumberListInbound.add(
                        currentTrainWagon.number!!
                    )
                    selectPlaceScreen.selectedPlacesIdListInbound.add(seat.id!!)
                    selectPlaceScreen.selectedPlacesPositionInbound.add(position)
                    selectPlaceScreen.selectWagonIdListInbound.add(currentTrainWagon.id!!)
                }
            }
            // Rebinding the tapped cell paints it from the updated lists and refreshes the counter
            // and save button.
            notifyItemChanged(position)
        }
    }

    /**
     * Takes the wagon at position in trainWagonList, rebuilds the grid from its seats and scrolls
     * to the first free seat.
     */
    fun setWagonPlace(trainWagonList: List<TrainWagon>?, position: Int, recyclerView: RecyclerView) {
        // A null list leaves the current grid untouched. An empty list clears the seats, and the
        // grid, but keeps the previous wagon.
        if (trainWagonList == null)  return
        seatList.clear()
        if (!trainWagonList.isEmpty()){
            currentTrainWagon = trainWagonList[position]
            // Place seats by label 1..60; labels missing from the wagon become null (busy)
            for (i in 1..Constants.PLASKART_MAX_SIZE) {
                var hasSeat = false
                // Every seat whose label equals i is appended, and seats whose labels are none of
                // these numbers never enter the grid. Example: seats labelled "1" and "3" give
                // [seat 1, null, seat 3, null, ...].
                for (j in currentTrainWagon.seats!!.indices) {
                    val seat = currentTrainWagon.seats!![j]
                    if (seat.label.equals(i.toString())) {
                        seatList.add(seat)
                        hasSeat = true
                    }
                }
                if (!hasSeat) {
                    seatList.add(null)
                }
            }
            notifyDataSetChanged()
            try {
                // Counts the cells before the first available seat: for [null, busy seat, free
                // seat] it stops at 2.
                var positionAvailablePlace = 0
                for (seat in seatList) {
                    if (seat != null && seat.available == true) {
                        break
                    }
                    positionAvailablePlace++
                }
                // -1 when no seat is available
                if (positionAvailablePlace == seatList.size) {
                    positionAvailablePlace = -1
                }
                // Any exception from scrolling is caught and only logged.
                recyclerView.smoothScrollToPosition(positionAvailablePlace)
            } catch (e: Exception) {
                Log.e("DATAF: ", e.toString())
            }
        } else notifyDataSetChanged()
    }

    /**
     * The grid has 60 cells, matching the list built in setWagonPlace, and none while it is empty.
     */
    override fun getItemCount(): Int {
        return if (seatList.isEmpty()) 0 else Constants.PLASKART_MAX_SIZE
    }
}
