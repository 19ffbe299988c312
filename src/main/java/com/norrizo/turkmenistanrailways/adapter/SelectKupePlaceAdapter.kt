/*
 * Shows the seats of one compartment wagon as a grid of numbered slots and lets the user pick a
 * place for each booked passenger. setWagonPlace places each seat in the slot matching its label
 * and refreshes the grid. onBindViewHolder draws each slot and installs a tap handler. The
 * selection lives in parallel lists on SelectPlaceScreen (wagon numbers, seat ids, slot positions,
 * wagon ids and assigned passengers), and each tap edits every list at the same index so the lists
 * stay aligned.
 */
package com.norrizo.turkmenistanrailways.adapter

import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norrizo.turkmenistanrailways.R
import com.norrizo.turkmenistanrailways.databinding.SelectKupePlaceRvItemBinding
import com.norrizo.turkmenistanrailways.functions.MainFunctions
import com.norrizo.turkmenistanrailways.utils.Constants
import com.norrizo.turkmenistanrailways.network.model.trip.Seat
import com.norrizo.turkmenistanrailways.network.model.trip.TrainWagon
import com.norrizo.turkmenistanrailways.ui.screen.SelectPlaceScreen

/**
 * setWagonPlace clears only seatList, so selections stored in the screen's lists outlast a switch
 * of wagon and are matched back to cells by wagon number.
 */
class SelectKupePlaceAdapter(private val fragmentSelectPlace: SelectPlaceScreen) :
    RecyclerView.Adapter<SelectKupePlaceAdapter.SelectPlaceViewHolder>() {

    private lateinit var layoutInflater: LayoutInflater
    /**
     * Indexed by adapter position: slot p holds the seat labelled p+1, or null when the wagon has
     * no seat with that label.
     */
    private val seatList = mutableListOf<Seat?>()
    /**
     * Set by setWagonPlace in the same call that fills seatList; while seatList is empty
     * getItemCount is 0, so no bind reads it before then.
     */
    private lateinit var currentTrainWagon: TrainWagon


    class SelectPlaceViewHolder(var b: SelectKupePlaceRvItemBinding) :
        RecyclerView.ViewHolder(b.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectPlaceViewHolder {
        layoutInflater = LayoutInflater.from(parent.context)
        return SelectPlaceViewHolder(SelectKupePlaceRvItemBinding.inflate(layoutInflater, parent, false))

    }

    override fun onBindViewHolder(holder: SelectPlaceViewHolder, position: Int) {
        // Skips binding once the screen has no activity, since the getString calls below need an
        // attached screen.
        if (fragmentSelectPlace.activity == null) return
        val seat = seatList[position]

        // Hidden first so a recycled cell never keeps an earlier passenger's name; the selection
        // loop below shows it again for a selected place.
        holder.b.passengerNameSurname.visibility = View.GONE
        // Redone on every bind so the counter follows each tap's notifyItemChanged; 1 adult, 1
        // child and one picked place pass the arguments 1 and 2.
        fragmentSelectPlace.selectedPlaceText.text =
            fragmentSelectPlace.getString(
                R.string.booking_seats_selected,
                fragmentSelectPlace.selectedPlaceWagonNumberList.size,
                fragmentSelectPlace.wagonData.adult + fragmentSelectPlace.wagonData.children
            )

        // Save turns on only when every passenger has a place: 2 adults and 1 child need 3 entries
        // in the list.
        fragmentSelectPlace.saveBtn.isEnabled =
            fragmentSelectPlace.wagonData.adult + fragmentSelectPlace.wagonData.children <= fragmentSelectPlace.selectedPlaceWagonNumberList.size



        //Level label for the first four places
        if (position < 4) {
            //DownPlace
            if (position % 2 == 0) {
                // Even positions are lower berths and odd ones upper, so positions 0 and 2 get the
                // down label and 1 and 3 the up label.
                holder.b.floorText
                    .text = fragmentSelectPlace.getString(R.string.bookings_seats_seat_levels_types_upDown_down)

            }
            // Upper place
            else {
                holder.b.floorText
                    .text = fragmentSelectPlace.getString(R.string.bookings_seats_seat_levels_types_upDown_up)

            }
            holder.b.floorText.visibility = View.VISIBLE
        } else {
            // Hidden explicitly because a recycled cell from the first row would otherwise keep
            // its level label.
            holder.b.floorText.visibility = View.GONE
        }

        //Add empty Place
        if (seat == null) {
            // No seat with this label: show the slot number in the busy colour, disabled so that a
            // reused cell's click listener takes no tap, and return before the listener is set.
            holder.b.placeNumber.text = "${position + 1}"
            holder.b.selectPlaceContainer.isEnabled = false
            holder.b.selectPlaceContainer.background =
                MainFunctions.createDrawable(
                    fragmentSelectPlace.context,
                    R.color.busy_place,
                    4
                )
            return
        }

        //Free place
        if (seat.available!!) {
            holder.b.selectPlaceContainer.isEnabled = true
            holder.b.selectPlaceContainer.background =
                MainFunctions.createDrawable(
                    fragmentSelectPlace.context,
                    R.color.white,
                    4
                )

        } else {
            //Busy place
            holder.b.selectPlaceContainer.background =
                MainFunctions.createDrawable(
                    fragmentSelectPlace.context,
                    R.color.busy_place,
                    4
                )

            // A disabled cell still gets the listener below, but it receives no taps.
            holder.b.selectPlaceContainer.isEnabled = false
        }

        //Highlight places already selected in this wagon
        for (i in 0 until fragmentSelectPlace.selectedPlaceWagonNumberList.size) {
            // Entry i across the screen's lists is one selected place.
            val numberOfAddedWagon = fragmentSelectPlace.selectedPlaceWagonNumberList[i]
            // Both the wagon number and the position must match, because the same slot position
            // recurs in every wagon.
            if (numberOfAddedWagon == currentTrainWagon.number && fragmentSelectPlace.selectedPlacesPosition[i] == position) {
                holder.b.passengerNameSurname.visibility = View.VISIBLE
                // The passengers list can be shorter than the selection lists, so a place may be
                // highlighted without a name.
                if (fragmentSelectPlace.passengers.size > i) {
                    holder.b.passengerNameSurname.text =
                        "${fragmentSelectPlace.passengers[i].name} ${fragmentSelectPlace.passengers[i].surname}"
                }
                holder.b.selectPlaceContainer.background =
                    MainFunctions.createDrawable(
                        fragmentSelectPlace.context,
                        R.color.selected_passenger,
                        4
                    )
            }
        }

        // setWagonPlace put this seat at slot label-1, so the shown label equals position+1.
        holder.b.placeNumber.text = seat.label

        // Reattached on each bind and captures this bind's seat and position; the position is
        // stored as is, so it must follow the slot layout of setWagonPlace.
        holder.b.selectPlaceContainer.setOnClickListener {

            if (fragmentSelectPlace.activity == null) return@setOnClickListener


            // Cleared when the tap hits an already selected place, which the loop turns into a
            // deselection.
            var isNeedToAddPlace = true


            for (i in 0 until fragmentSelectPlace.selectedPlaceWagonNumberList.size) {
                val currentWagonNumber = currentTrainWagon.number!!
                if (currentWagonNumber == fragmentSelectPlace.selectedPlaceWagonNumberList[i] && fragmentSelectPlace.selectedPlacesPosition[i] == position) {
                    holder.b.selectPlaceContainer.background =
                        MainFunctions.createDrawable(fragmentSelectPlace.context, R.color.white, 4)
                    holder.b.passengerNameSurname.visibility = View.GONE
                    //Deselect the place and give its passenger back
                    fragmentSelectPlace.selectedPlaceWagonNumberList.removeAt(i)
                    fragmentSelectPlace.selectedPlacesIdList.removeAt(i)
                    fragmentSelectPlace.selectedPlacesPosition.removeAt(i)
                    fragmentSelectPlace.selectWagonIdList.removeAt(i)
                    // The passenger at the same index goes back to the selectedPassengers pool so
                    // the next new place can take it.
                    if (fragmentSelectPlace.passengers.size > 0) {
                        fragmentSelectPlace.selectedPassengers.add(fragmentSelectPlace.passengers[i])
                        fragmentSelectPlace.passengers.removeAt(i)
                    }


                    isNeedToAddPlace = false
                    // Stops at the first match, because the lists just shrank and the loop range
                    // was fixed before the removal.
                    break
                }
            }


            // Checked after any deselection, so with 2 passengers and 2 places, tapping a selected
            // one drops the count to 1 but adds nothing because isNeedToAddPlace is false.
            if (fragmentSelectPlace.wagonData.adult + fragmentSelectPlace.wagonData.children > fragmentSelectPlace.selectedPlaceWagonNumberList.size) {
                //add selected place
                if (isNeedToAddPlace) {
                    fragmentSelectPlace.selectedPlaceWagonNumberList.add(currentTrainWagon.number!!)
                    fragmentSelectPlace.selectedPlacesIdList.add(seat.id!!)
                    fragmentSelectPlace.selectedPlacesPosition.add(position)
                    fragmentSelectPlace.selectWagonIdList.add(currentTrainWagon.id!!)
                    // The first pooled passenger is appended so that passengers stays
                    // index-aligned with the new place at the end of the lists.
                    if (fragmentSelectPlace.selectedPassengers.size > 0) {
                        fragmentSelectPlace.passengers.add(fragmentSelectPlace.selectedPassengers[0])

                        fragmentSelectPlace.selectedPassengers.removeAt(0)
                    }
                }

            } else {
                // All places taken: replace the last selected place with this one
                if (isNeedToAddPlace) {
                    // The replaced cell is repainted directly only if it belongs to this wagon's
                    // grid; findViewHolderForAdapterPosition gives null for an off-screen slot,
                    // which is redrawn unselected on its next bind.
                    if (fragmentSelectPlace.selectedPlaceWagonNumberList[fragmentSelectPlace.selectedPlaceWagonNumberList.size - 1] == currentTrainWagon.number) {
                        val lastSelectedHolder =
                            (fragmentSelectPlace.bottomSheetSelectPlaceRv.findViewHolderForAdapterPosition(
                                fragmentSelectPlace.selectedPlacesPosition[fragmentSelectPlace.selectedPlacesPosition.size - 1]
                            )) as SelectPlaceViewHolder?
                        if (lastSelectedHolder != null) {
                            lastSelectedHolder.b.selectPlaceContainer.background =
                                MainFunctions.createDrawable(
                                    fragmentSelectPlace.context,
                                    R.color.white,
                                    4
                                )
                            lastSelectedHolder.b.passengerNameSurname.visibility = View.GONE

                        }
                    }
                    // The last entry is removed from all four lists together; passengers is left
                    // unchanged, so the passenger at that index now owns the new place.
                    fragmentSelectPlace.selectedPlaceWagonNumberList.removeAt(fragmentSelectPlace.selectedPlaceWagonNumberList.size - 1)
                    fragmentSelectPlace.selectedPlacesIdList.removeAt(fragmentSelectPlace.selectedPlacesIdList.size - 1)
                    fragmentSelectPlace.selectedPlacesPosition.removeAt(fragmentSelectPlace.selectedPlacesPosition.size - 1)
                    fragmentSelectPlace.selectWagonIdList.removeAt(fragmentSelectPlace.selectWagonIdList.size - 1)

                    // With one passenger holding position 2 in this wagon, tapping position 6
                    // leaves a single entry with position 6 and this wagon's number.
                    fragmentSelectPlace.selectedPlaceWagonNumberList.add(currentTrainWagon.number!!)
                    fragmentSelectPlace.selectedPlacesIdList.add(seat.id!!)
                    fragmentSelectPlace.selectedPlacesPosition.add(position)
                    fragmentSelectPlace.selectWagonIdList.add(currentTrainWagon.id!!)
                }
            }
            // Only the tapped cell is redrawn, and that rebind also updates the counter and the
            // Save button.
            notifyItemChanged(position)
        }
    }

    override fun getItemCount(): Int {
        // Fixed grid size: only slots 0..35 of seatList are shown; none until setWagonPlace has
        // filled seatList, or when it had no wagon.
        return if (seatList.isEmpty()) 0 else Constants.KUPE_MAX_SIZE
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setWagonPlace(trainWagonList: MutableList<TrainWagon>?, position: Int, recyclerView: RecyclerView) {
        if (trainWagonList == null) return
        seatList.clear()
        if (trainWagonList.isNotEmpty()) {
            currentTrainWagon = trainWagonList[position]

            // Labels 1 to 60 map to slots 0 to 59, and seats with other labels are never shown;
            // seats labelled 1, 2 and 4 give s1, s2, null, s4, null and so on. Two seats with the
            // same label are both added and push every later slot back by one.
            for (j in 1..60) {
                var isSet = false
                for (i in 0 until currentTrainWagon.seats!!.size) {
                    val seat = currentTrainWagon.seats!![i]
                    if (seat.label.equals(j.toString())) {
                        seatList.add(seat)
                        isSet = true
                    }
                }
                if (!isSet) {
                    //add empty view
                    seatList.add(null)
                }

            }
            notifyDataSetChanged()

            //scroll to the first selectable place
            try {
                // indexOfFirst gives -1 when no seat is available, as in a fully booked wagon.
                val scrollTo = seatList.indexOfFirst { it?.available == true }
                recyclerView.smoothScrollToPosition(scrollTo)
            } catch (e: java.lang.Exception) {
                // A failed scroll is only logged, because the grid has already been refreshed.
                Log.e("DATAF: ", "$e")
            }
        } else notifyDataSetChanged()
    }
}
