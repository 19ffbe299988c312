/*
 * Lists the seats already picked, one row per passenger, with the name, the wagon type, the wagon
 * number and the place number. The three constructor lists are read at the same index, so row k
 * pairs passengers[k] with selectedPlaceWagonNumberList[k] and selectedPlacesPosition[k]. The row
 * count comes from passengers alone, so the other two lists need at least as many entries.
 */
package com.norrizo.turkmenistanrailways.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.norrizo.turkmenistanrailways.R
import com.norrizo.turkmenistanrailways.databinding.SelectedPlacesRvItemBinding
import com.norrizo.turkmenistanrailways.db.entity.EntityPassengers
import com.norrizo.turkmenistanrailways.functions.MainFunctions
import com.norrizo.turkmenistanrailways.singletone_classes.WagonData

class SelectedPlacesAdapter(var fragment: Fragment, private val passengers: List<EntityPassengers>, private val selectedPlacesPosition: List<Int>, private val selectedPlaceWagonNumberList: List<Long>) : RecyclerView.Adapter<SelectedPlacesAdapter.SelectedPlacesViewHolder?>() {
    private lateinit var layoutInflater: LayoutInflater
    /**
     * Read once when the adapter is built; every row shows the same wagonTypeText.
     */
    var wagonData: WagonData = WagonData.getInstance()!!

    class SelectedPlacesViewHolder(var b: SelectedPlacesRvItemBinding) :
        RecyclerView.ViewHolder(b.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectedPlacesViewHolder {
        layoutInflater = LayoutInflater.from(parent.context)
        val binding = SelectedPlacesRvItemBinding.inflate(layoutInflater, parent, false)
        return SelectedPlacesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SelectedPlacesViewHolder, position: Int) {
        val passenger = passengers[position]
        val wagonNumber = selectedPlaceWagonNumberList[position]
        val selectedPlacePosition = selectedPlacesPosition[position]
        Log.d("TAG_paspaspaspas", "onBindViewHolder: $position")
        holder.b.personName.text = passenger.name + " " + passenger.surname
        holder.b.wagonType.text = wagonData.wagonTypeText
        holder.b.wagonNumber.text = wagonNumber.toString()
        // Stored positions are grid indexes, so adding 1 gives the seat label the grid shows:
        // position 4 is shown as 5.
        holder.b.placeNumber.text = (selectedPlacePosition + 1).toString()

        // All three backgrounds are rebuilt on each bind, with corner radius 20 for the number
        // badges and a 1-unit black5 border on the information block.
        holder.b.wagonNumber.background = MainFunctions.createDrawable(fragment.context,
            R.color.black5, 20)
        holder.b.placeNumber.background = MainFunctions.createDrawable(fragment.context,
            R.color.selected_passenger, 20)
        holder.b.wagonInformationLayout.background = MainFunctions.createDrawable(fragment.context,
            R.color.white, 4F, 1, R.color.black5)
    }

    override fun getItemCount(): Int {
        Log.d("TAG_item_count", "getItemCount: " + passengers.size)
        return passengers.size
    }
}
