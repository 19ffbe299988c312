/*
 * Renders the seat grid of one compartment wagon for the return leg and edits the seat selection
 * held on SelectPlaceScreen. setWagonPlace has to run first: it picks a wagon, fills seatList with
 * one slot per label 1..60 (null where the wagon has no such seat) and redraws the grid. Each
 * bound cell shows its seat's state and, on tap, adds, removes or swaps an entry across four
 * parallel lists on the screen (wagon numbers, seat ids, grid positions, wagon ids), which the
 * code keeps equal in length and order. Passenger entries move between passengersInbound and
 * selectedPassengersInbound in step with those lists.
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

class SelectKupePlaceAdapterInbound(private val selectPlaceScreen: SelectPlaceScreen) :
    RecyclerView.Adapter<SelectKupePlaceAdapterInbound.SelectPlaceViewHolder>() {

    /**
     * Index i holds the seat labelled i+1, or null when the wagon has none. It stays empty until
     * setWagonPlace runs with a non-empty list.
     */
    private val seatList = mutableListOf<Seat?>()
    /**
     * Set only by setWagonPlace. Binds and clicks read it, and getItemCount returning 0 while
     * seatList is empty keeps them from running before it is set.
     */
    private lateinit var currentTrainWagon: TrainWagon
    private lateinit var layoutInflater: LayoutInflater
    /**
     * Overwritten by every onCreateViewHolder call. Each holder keeps its own binding, so this
     * field only points at the most recently inflated cell.
     */
    private lateinit var binding: SelectKupePlaceRvItemBinding

    /**
     * Only the first 36 of the 60 slots built in setWagonPlace are ever bound; none before it or
     * when it had no wagon.
     */
    override fun getItemCount(): Int {
        return if (seatList.isEmpty()) 0 else Constants.KUPE_MAX_SIZE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectPlaceViewHolder {
        layoutInflater = LayoutInflater.from(parent.context)
        binding = SelectKupePlaceRvItemBinding.inflate(layoutInflater, parent, false)

        return SelectPlaceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SelectPlaceViewHolder, position: Int) {
        val seat = seatList[position]
        // Reset first because holders are recycled. The name shows again only if the selection
        // loop below matches this cell.
        holder.b.passengerNameSurname.visibility = View.GONE

        // The summary text and save button are refreshed on every bind, so they follow the list
        // sizes after the last notifyItemChanged. For example, 2 adults and 1 child with 3 seats
        // picked enables the button.
        selectPlaceScreen.selectedPlaceTextInbound.text =
            selectPlaceScreen.getString(
                R.string.booking_seats_selected,
                selectPlaceScreen.selectedPlaceWagonNumberListInbound.size,
                selectPlaceScreen.wagonData.adult + selectPlaceScreen.wagonData.children
            )

        selectPlaceScreen.saveBtnInbound.isEnabled =
            selectPlaceScreen.wagonData.adult + selectPlaceScreen.wagonData.children <= selectPlaceScreen.selectedPlaceWagonNumberListInbound.size


        // Only the first four positions get a berth-level caption. Even positions (seats 1 and 3)
        // read as lower and odd positions (seats 2 and 4) as upper.
        if (position < 4) {
            if (position%2 == 0) {
                holder.b.floorText.text =
                    selectPlaceScreen.getString(R.string.bookings_seats_seat_levels_types_upDown_down)
            } else
                holder.b.floorText.text =
                    selectPlaceScreen.getString(R.string.bookings_seats_seat_levels_types_upDown_up)
            holder.b.floorText.visibility = View.VISIBLE
        } else
            holder.b.floorText.visibility = View.GONE

        // A slot with no seat in this wagon is drawn as busy and gets no click listener; it is
        // disabled, so a reused cell's listener takes no tap.
        if (seat == null) {
            holder.b.placeNumber.text = "${position + 1}"
            holder.b.selectPlaceContainer.isEnabled = false

            holder.b.selectPlaceContainer.background =
                MainFunctions.createDrawable(selectPlaceScreen.context, R.color.busy_place, 4)
            return
        }

        // available is force-unwrapped, so a seat whose availability is null throws here.
        if (!seat.available!!) {
            holder.b.selectPlaceContainer.background =
                MainFunctions.createDrawable(selectPlaceScreen.context, R.color.busy_place, 4)

            holder.b.selectPlaceContainer.isEnabled = false
        } else {
            holder.b.selectPlaceContainer.isEnabled = true
            holder.b.selectPlaceContainer.background =
                MainFunctions.createDrawable(selectPlaceScreen.context, R.color.white, 4)
        }

        // A match needs both the wagon number and the position, because the same position can be
        // chosen in another wagon. The index also finds the passenger tied to that selection.
        selectPlaceScreen.selectedPlaceWagonNumberListInbound.forEachIndexed { index, selectedWagonNumber ->
            if (selectedWagonNumber == currentTrainWagon.number && selectPlaceScreen.selectedPlacesPositionInbound[index] == position) {

                holder.b.passengerNameSurname.visibility = View.VISIBLE

                // There can be fewer passengers than selections. In that case the visible name
                // view keeps whatever text it already had.
                if (selectPlaceScreen.passengersInbound.size > index)
                    holder.b.passengerNameSurname.text =
                        "${selectPlaceScreen.passengersInbound[index].name} ${selectPlaceScreen.passengersInbound[index].surname}"

                holder.b.selectPlaceContainer.background =
                    MainFunctions.createDrawable(
                        selectPlaceScreen.context,
                        R.color.selected_passenger,
                        4
                    )
            }
        }

        holder.b.placeNumber.text = seat.label

        // The listener captures position and seat from this bind. notifyItemChanged at the end
        // rebinds the cell so its colour and text follow the updated lists.
        holder.b.selectPlaceContainer.setOnClickListener {
            var isFree = true

            // Tapping an already selected seat deselects it
            for (i in 0 until selectPlaceScreen.selectedPlaceWagonNumberListInbound.size) {
                if (currentTrainWagon.number == selectPlaceScreen.selectedPlaceWagonNumberListInbound[i] && selectPlaceScreen.selectedPlacesPositionInbound[i] == position) {
                    // Clearing the flag stops the add branch below from re-adding the seat that
                    // was just removed.
                    isFree = false

                    holder.b.selectPlaceContainer.background =
                        MainFunctions.createDrawable(selectPlaceScreen.context, R.color.white, 4)

                    holder.b.passengerNameSurname.visibility = View.GONE

                    // All four lists are cut at the same index to keep them aligned.
                    selectPlaceScreen.selectedPlaceWagonNumberListInbound.removeAt(i)
                    selectPlaceScreen.selectedPlacesIdListInbound.removeAt(i)
                    selectPlaceScreen.selectedPlacesPositionInbound.removeAt(i)
                    selectPlaceScreen.selectWagonIdListInbound.removeAt(i)

                    // The passenger tied to the removed selection is parked in
                    // selectedPassengersInbound so that the next added seat can take them back.
                    if (selectPlaceScreen.passengersInbound.isNotEmpty()) {
                        selectPlaceScreen.selectedPassengersInbound.add(selectPlaceScreen.passengersInbound[i])
                        selectPlaceScreen.passengersInbound.removeAt(i)
                    }
                    break
                }
            }

            // The capacity check uses the count left after any deselection above.
            if (selectPlaceScreen.wagonData.adult + selectPlaceScreen.wagonData.children > selectPlaceScreen.selectedPlaceWagonNumberListInbound.size) {
                if (isFree) {
                    selectPlaceScreen.selectedPlaceWagonNumberListInbound.add(currentTrainWagon.number!!)
                    selectPlaceScreen.selectedPlacesIdListInbound.add(seat.id!!)
                    selectPlaceScreen.selectedPlacesPositionInbound.add(position)
                    selectPlaceScreen.selectWagonIdListInbound.add(currentTrainWagon.id!!)

                    // The earliest parked passenger is taken, so passengers are reassigned in the
                    // order their seats were dropped.
                    if (selectPlaceScreen.selectedPassengersInbound.isNotEmpty()) {
                        selectPlaceScreen.passengersInbound.add(selectPlaceScreen.selectedPassengersInbound[0])
                        selectPlaceScreen.selectedPassengersInbound.removeAt(0)
                    }
                }
            } else {
                // All seats are taken: the last selected seat is replaced by this one
                if (isFree) {
                    // The previous cell is repainted only when it belongs to this wagon and is
                    // laid out. findViewHolderForAdapterPosition returns null for positions that
                    // are not laid out, and those cells get their look at their next bind.
                    // Passenger lists are not touched here, so the name at the last index moves to
                    // the new seat.
                    if (selectPlaceScreen.selectedPlaceWagonNumberListInbound[selectPlaceScreen.selectedPlaceWagonNumberListInbound.size - 1] == currentTrainWagon.number) {
                        val previousHolder =
                            selectPlaceScreen.bottomSheetSelectPlaceRvInbound.findViewHolderForAdapterPosition(
                                selectPlaceScreen.selectedPlacesPositionInbound[selectPlaceScreen.selectedPlacesPositionInbound.size - 1]
                            ) as SelectPlaceViewHolder?

                        if (previousHolder != null) {
                            previousHolder.b.selectPlaceContainer.background =
                                MainFunctions.createDrawable(
                                    selectPlaceScreen.context,
                                    R.color.white,
                                    4
                                )

                            previousHolder.b.passengerNameSurname.visibility = View.GONE
                        }
                    }

                    // Worked example: with 2 seats needed and picks at positions [3, 7], tapping
                    // position 10 drops 7 and leaves [3, 10].
                    selectPlaceScreen.selectedPlaceWagonNumberListInbound.removeAt(
                        selectPlaceScreen.selectedPlaceWagonNumberListInbound.size - 1
                    )
                    selectPlaceScreen.selectedPlacesIdListInbound.removeAt(selectPlaceScreen.selectedPlacesIdListInbound.size - 1)
                    selectPlaceScreen.selectedPlacesPositionInbound.removeAt(
                        selectPlaceScreen.selectedPlacesPositionInbound.size - 1
                    )
                    selectPlaceScreen.selectWagonIdListInbound.removeAt(selectPlaceScreen.selectWagonIdListInbound.size - 1)

                    selectPlaceScreen.selectedPlaceWagonNumberListInbound.add(currentTrainWagon.number!!)
                    selectPlaceScreen.selectedPlacesIdListInbound.add(seat.id!!)
                    selectPlaceScreen.selectedPlacesPositionInbound.add(position)
                    selectPlaceScreen.selectWagonIdListInbound.add(currentTrainWagon.id!!)
                }
            }

            notifyItemChanged(position)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setWagonPlace(trainWagonList: List<TrainWagon>?, position: Int, recyclerView: RecyclerView) {
        // A null list leaves seatList and the grid unchanged. An empty list clears seatList, and
        // getItemCount then reports 0.
        if (trainWagonList == null) {
            return
        }

        seatList.clear()

        if (trainWagonList.isNotEmpty()) {
            // position indexes the wagon list, not the seat grid.
            currentTrainWagon = trainWagonList[position]

            // Seats 1..60 by label; null where the wagon has no such seat
            for (currentStep in 1 until 61) {
                var hasItem = false
                // seats is force-unwrapped. Labels are compared as strings, so a label such as
                // "05" does not fill slot 5.
                for (element in currentTrainWagon.seats!!) {
                    if (element.label.equals("$currentStep") == true) {
                        seatList.add(element)
                        hasItem = true
                    }
                }

                if (!hasItem) {
                    seatList.add(null)
                }
            }

            // A full redraw is used because the wagon and all sixty slots may have changed.
            notifyDataSetChanged()
            try {
                // indexOfFirst returns -1 when no seat in the wagon is free. The catch logs any
                // exception from the scroll instead of propagating it.
                recyclerView.smoothScrollToPosition(seatList.indexOfFirst { it != null && it.available == true })
            } catch (e: Exception) {
                Log.e("DATAF: ", e.toString())
            }
        } else notifyDataSetChanged()
    }

    /**
     * The click handler also reaches other cells' views through b, by way of
     * findViewHolderForAdapterPosition.
     */
    class SelectPlaceViewHolder(var b: SelectKupePlaceRvItemBinding) :
        RecyclerView.ViewHolder(b.root)
}
