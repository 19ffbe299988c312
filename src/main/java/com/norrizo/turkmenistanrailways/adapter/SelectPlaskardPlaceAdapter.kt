/*
 * Shows the seats of one wagon as a fixed grid of PLASKART_MAX_SIZE cells and lets the user pick
 * one seat per passenger. setWagonPlace must run first: it picks the wagon, lays its seats out by
 * label into seatList and scrolls to the first free seat. Each bind colours a cell by its state
 * and rewrites the screen's selected-count text and save button. Taps change the selection, which
 * SelectPlaceScreen holds in four parallel lists (wagon number, seat id, grid position, wagon id).
 * These lists share one index with its passengers list, while selectedPassengers holds passengers
 * who have no seat yet.
 */
package com.norrizo.turkmenistanrailways.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norrizo.turkmenistanrailways.R
import com.norrizo.turkmenistanrailways.databinding.SelectPlaskardPlaceRvItemBinding
import com.norrizo.turkmenistanrailways.functions.MainFunctions
import com.norrizo.turkmenistanrailways.utils.Constants
import com.norrizo.turkmenistanrailways.network.model.trip.Seat
import com.norrizo.turkmenistanrailways.network.model.trip.TrainWagon
import com.norrizo.turkmenistanrailways.ui.screen.SelectPlaceScreen

/**
 * Reads and writes selection state owned by fragmentSelectPlace, so a selection survives switching
 * wagons. Cells match a selection by wagon number plus grid position, not by seat id.
 */
class SelectPlaskardPlaceAdapter(
    private val fragmentSelectPlace: SelectPlaceScreen
) : RecyclerView.Adapter<SelectPlaskardPlaceAdapter.SelectPlaceViewHolder>(){

    private lateinit var layoutInflater : LayoutInflater
    /**
     * Set only by setWagonPlace. Binding needs it, and that works because the item count stays 0
     * until setWagonPlace has filled seatList for this wagon.
     */
    private lateinit var currentTrainWagon: TrainWagon
    /**
     * Index i holds the seat labelled i+1, or null when the wagon has no such seat. Seats whose
     * label is not a number from 1 to PLASKART_MAX_SIZE are left out.
     */
    private val seatList : MutableList<Seat?> = mutableListOf()

    /**
     * b stays public so that a click on one cell can reach another cell's views through
     * findViewHolderForAdapterPosition.
     */
    class SelectPlaceViewHolder(
        var b: SelectPlaskardPlaceRvItemBinding
    ): RecyclerView.ViewHolder(b.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectPlaceViewHolder {
        layoutInflater = LayoutInflater.from(parent.context)
        val binding = SelectPlaskardPlaceRvItemBinding.inflate(layoutInflater, parent, false)
        return SelectPlaceViewHolder(binding)
    }

    /**
     * The grid has 60 cells once setWagonPlace has filled seatList with its 60 entries, and none
     * before that or when it had no wagon.
     */
    override fun getItemCount(): Int = if (seatList.isEmpty()) 0 else Constants.PLASKART_MAX_SIZE

    override fun onBindViewHolder(holder: SelectPlaceViewHolder, position: Int) {
        val seat = seatList[position]
        holder.b.passengerNameSurname.visibility = View.GONE
        // Refreshed on every bind, so the count and the save button follow each tap once
        // notifyItemChanged rebinds the tapped cell.
        fragmentSelectPlace.selectedPlaceText.text = fragmentSelectPlace.getString(
                R.string.booking_seats_selected,
                fragmentSelectPlace.selectedPlaceWagonNumberList.size,
                fragmentSelectPlace.wagonData.adult + fragmentSelectPlace.wagonData.children
            )
        // Save turns on only when at least as many seats are selected, across all wagons, as there
        // are adults plus children.
        fragmentSelectPlace.saveBtn.isEnabled =
            fragmentSelectPlace.wagonData.adult + fragmentSelectPlace.wagonData.children <= fragmentSelectPlace.selectedPlaceWagonNumberList.size

        // In each run of six cells, the last three get a divider. Position 4 gives 4 % 6 = 4, so
        // it is shown; position 7 gives 1, so it is hidden.
        if (position%6 >= 3){
            holder.b.divider.visibility = View.VISIBLE
        }else{
            holder.b.divider.visibility = View.GONE
        }
        // Only the first three cells carry a level heading, numbered 1 to 3 from position+1.
        if (position < 3){
            holder.b.floorText.visibility = View.VISIBLE
            holder.b.floorText.text = fragmentSelectPlace.getString(
                R.string.bookings_seats_seat_levels_types_multiple,
                position+1
            )
        }else{
            holder.b.floorText.visibility = View.GONE
        }

        if (seat == null){
            holder.b.selectPlaceContainer.background = MainFunctions.createDrawable(
                fragmentSelectPlace.context,R.color.busy_place,4)
            // A reused cell keeps its label and click listener: the slot shows its own number and
            // takes no tap.
            holder.b.placeNumber.text = "${position + 1}"
            holder.b.selectPlaceContainer.isEnabled = false
        }else {
            // available is forced non-null here, so a seat without that value throws during bind.
            if (!seat.available!!) {
                holder.b.selectPlaceContainer.background = MainFunctions.createDrawable(
                    fragmentSelectPlace.context, R.color.busy_place, 4
                )
                holder.b.selectPlaceContainer.isEnabled = false
            }else{
                holder.b.selectPlaceContainer.isEnabled = true
                holder.b.selectPlaceContainer.background = MainFunctions.createDrawable(
                    fragmentSelectPlace.context,R.color.white,4)
            }
            // A selected seat is repainted over its busy or free colour. Every selection is
            // checked because several wagons share these lists, and only an entry with this
            // wagon's number and this position matches.
            for (i in 0 until fragmentSelectPlace.selectedPlaceWagonNumberList.size) {
                val numberWagon = fragmentSelectPlace.selectedPlaceWagonNumberList[i]
                if (currentTrainWagon.number != null) {
                    if (numberWagon == currentTrainWagon.number) {
                        if (fragmentSelectPlace.selectedPlacesPosition[i] == position) {
                            holder.b.passengerNameSurname.visibility = View.VISIBLE
                            // The name is set only when a passenger sits at the same index.
                            // Otherwise the now visible field keeps whatever text the reused cell
                            // had.
                            if (fragmentSelectPlace.passengers.size > i) {
                                val strPassenger =
                                    fragmentSelectPlace.passengers[i].name + " " + fragmentSelectPlace.passengers[i].surname
                                holder.b.passengerNameSurname.text = strPassenger
                            }
                            holder.b.selectPlaceContainer.background =
                                MainFunctions.createDrawable(
                                    fragmentSelectPlace.context, R.color.selected_passenger, 4
                                )
                        }
                    }
                }
            }

            // Uses the seat's own label, which equals position+1 for any seat placed by
            // setWagonPlace.
            holder.b.placeNumber.text = seat.label

            holder.b.selectPlaceContainer.setOnClickListener {
                // Stays true unless the tapped seat is already selected in this wagon, in which
                // case the tap deselects it instead.
                var isNewPlace = true
                for (i in 0 until fragmentSelectPlace.selectedPlaceWagonNumberList.size) {
                    if (currentTrainWagon.number!! == fragmentSelectPlace.selectedPlaceWagonNumberList[i]) {
                        if (fragmentSelectPlace.selectedPlacesPosition[i] == position) {
                            holder.b.selectPlaceContainer.background =
                                MainFunctions.createDrawable(
                                    fragmentSelectPlace.context,
                                    R.color.white,
                                    4
                                )
                            holder.b.passengerNameSurname.visibility = View.GONE
                            isNewPlace = false
                            // All four lists drop the same index so they stay aligned, and the
                            // passenger at that index goes back to the pool.
                            fragmentSelectPlace.selectedPlaceWagonNumberList.removeAt(i)
                            fragmentSelectPlace.selectedPlacesIdList.removeAt(i)
                            fragmentSelectPlace.selectedPlacesPosition.removeAt(i)
                            fragmentSelectPlace.selectWagonIdList.removeAt(i)
                            if (!fragmentSelectPlace.passengers.isEmpty()) {
                                fragmentSelectPlace.selectedPassengers.add(fragmentSelectPlace.passengers[i])
                                fragmentSelectPlace.passengers.removeAt(i)
                            }
                            break
                        }
                    }
                }

                // If there is room, the new seat is appended and the first unseated passenger from
                // the pool takes the new index. Example: with 2 adults, 1 child and 1 seat chosen,
                // 3 > 1, so the seat is added.
                if ((fragmentSelectPlace.wagonData.adult + fragmentSelectPlace.wagonData.children) > fragmentSelectPlace.selectedPlaceWagonNumberList.size) {
                    if (isNewPlace) {
                        fragmentSelectPlace.selectedPlaceWagonNumberList.add(currentTrainWagon.number!!)
                        fragmentSelectPlace.selectedPlacesIdList.add(seat.id!!)
                        fragmentSelectPlace.selectedPlacesPosition.add(position)
                        fragmentSelectPlace.selectWagonIdList.add(currentTrainWagon.id!!)
                        if (!fragmentSelectPlace.selectedPassengers.isEmpty()) {
                            fragmentSelectPlace.passengers.add(fragmentSelectPlace.selectedPassengers[0])
                            fragmentSelectPlace.selectedPassengers.removeAt(0)
                        }
                    }
                } else {
                    // If there is no room, the most recent selection is dropped and the new seat
                    // takes its place at the end. The passenger at that last index therefore moves
                    // to the new seat.
                    if (isNewPlace) {
                        val lastWagon =
                            fragmentSelectPlace.selectedPlaceWagonNumberList[fragmentSelectPlace.selectedPlaceWagonNumberList.size - 1]
                        // The old cell is reset by hand only when it is in this wagon and on
                        // screen. Otherwise it is drawn from the updated lists at its next bind.
                        if (currentTrainWagon.number != null) {
                            if (lastWagon == currentTrainWagon.number) {
                                val viewHolderSelectedWagonPlace =
                                    fragmentSelectPlace.bottomSheetSelectPlaceRv.findViewHolderForAdapterPosition(
                                        fragmentSelectPlace.selectedPlacesPosition[fragmentSelectPlace.selectedPlacesPosition.size - 1]
                                    ) as SelectPlaskardPlaceAdapter.SelectPlaceViewHolder?
                                if (viewHolderSelectedWagonPlace != null) {
                                    viewHolderSelectedWagonPlace.b.selectPlaceContainer.background =
                                        MainFunctions.createDrawable(
                                            fragmentSelectPlace.context,
                                            R.color.white,
                                            4
                                        )
                                    viewHolderSelectedWagonPlace.b.passengerNameSurname.visibility =
                                        View.GONE
                                }
                            }
                        }
                        fragmentSelectPlace.selectedPlaceWagonNumberList.removeAt(fragmentSelectPlace.selectedPlaceWagonNumberList.size - 1)
                        fragmentSelectPlace.selectedPlacesIdList.removeAt(fragmentSelectPlace.selectedPlacesIdList.size - 1)
                        fragmentSelectPlace.selectedPlacesPosition.removeAt(fragmentSelectPlace.selectedPlacesPosition.size - 1)
                        fragmentSelectPlace.selectWagonIdList.removeAt(fragmentSelectPlace.selectWagonIdList.size - 1)
                        fragmentSelectPlace.selectedPlaceWagonNumberList.add(currentTrainWagon.number!!)
                        fragmentSelectPlace.selectedPlacesIdList.add(seat.id!!)
                        fragmentSelectPlace.selectedPlacesPosition.add(position)
                        fragmentSelectPlace.selectWagonIdList.add(currentTrainWagon.id!!)
                    }
                }
                // Rebinds the tapped cell to draw its new state and refresh the counter and the
                // save button.
                notifyItemChanged(position)
            }
        }
    }
    /**
     * A null list returns at once and leaves the previous grid in place, while an empty list
     * clears the grid to zero cells. position must be a valid index into trainWagonList.
     */
    fun setWagonPlace(trainWagonList: MutableList<TrainWagon>?, position: Int, recyclerView: RecyclerView) {
        if (trainWagonList == null) return
        seatList.clear()
        if (!trainWagonList.isEmpty()){
            currentTrainWagon = trainWagonList[position]
            // Scans all seats for each label from 1 upward, so a wagon with n seats costs
            // PLASKART_MAX_SIZE × n comparisons.
            for (index in 1..Constants.PLASKART_MAX_SIZE) {
                var hasSeat = false
                for (wagonSeat in currentTrainWagon.seats!!) {
                    if (wagonSeat.label == index.toString()) {
                        seatList.add(wagonSeat)
                        hasSeat = true
                    }
                }
                if (!hasSeat) seatList.add(null)
            }
            notifyDataSetChanged()
            try {
                // Stays -1 when no seat is available, and that value is passed to the scroll as it
                // is. Any exception from the search or the scroll is logged rather than thrown.
                var emptyIndex = -1

                // Цикл для поиска первого пустого индекса
                for ((index, seat) in seatList.withIndex()) {
                    if (seat != null && seat.available == true) {
                        emptyIndex = index
                        break
                    }
                }

                recyclerView.smoothScrollToPosition(emptyIndex)
            }catch (e: Exception){
                Log.e("DATAF: ", e.toString())
            }
        } else notifyDataSetChanged()
    }
}
