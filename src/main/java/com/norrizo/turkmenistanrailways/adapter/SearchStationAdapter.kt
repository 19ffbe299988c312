/*
 * Shows a list of stations for picking the departure or arrival station of BookingFragment,
 * depending on isFrom. Each row shows the Turkmen title when the stored language is "tk" and the
 * Russian title otherwise. Tapping a row writes the displayed name and the station id into the
 * fragment's fields and closes its bottom sheet.
 */
package com.norrizo.turkmenistanrailways.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norrizo.turkmenistanrailways.databinding.SearchStationsRvItemBinding
import com.norrizo.turkmenistanrailways.db.entity.EntityStations
import com.norrizo.turkmenistanrailways.ui.fragment.BookingFragment
import com.norrizo.turkmenistanrailways.utils.SharedPreferencesView
import java.util.ArrayList

class SearchStationAdapter(
    private val fragmentHome: BookingFragment,
    private val isFrom: Boolean
) :
    RecyclerView.Adapter<SearchStationAdapter.SearchStationViewHolder>() {

    private var stations: List<EntityStations> = ArrayList()
    private var layoutInflater: LayoutInflater? = null
    /**
     * Read at construction through requireContext(), so the adapter must be created while the
     * fragment is attached, or this throws IllegalStateException.
     */
    private val sharedPreferencesView: SharedPreferencesView = SharedPreferencesView.getInstance(fragmentHome.requireContext())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchStationViewHolder {
        val binding = SearchStationsRvItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return SearchStationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SearchStationViewHolder, position: Int) {

        val current = stations[position]

        if (sharedPreferencesView.getLanguage() == "tk")
            holder.b.stationTv.text = current.titleTm
        else
            holder.b.stationTv.text = current.titleRu

        holder.b.mainContainer.setOnClickListener {
            // The name passed on is the text just shown, so the duplicate check in choseStation
            // compares localized titles, not station ids.
            choseStation(current, holder.b.stationTv.text.toString())
        }
    }

    private fun choseStation(current: EntityStations, currentStationName: String) {
        if (fragmentHome.binding.source.text != null && fragmentHome.binding.destination.text != null) {
            if (isFrom) {
                // Example: with isFrom true and destination showing "A", tapping "A" clears
                // destination and sets its id to 0, then puts "A" and that station's id into
                // source.
                if (fragmentHome.binding.destination.text.toString() == currentStationName) {
                    // чтобы не сделать выбор и "от" и "до"
                    fragmentHome.binding.destination.text = ""
                    fragmentHome.destination = 0
                }
                fragmentHome.binding.source.text = currentStationName
                fragmentHome.source = current.stationId
            } else {
                if (fragmentHome.binding.source.text.toString() == currentStationName) {
                    // чтобы не сделать выбор и "от" и "до"
                    fragmentHome.binding.source.text = ""
                    fragmentHome.source = 0
                }
                fragmentHome.binding.destination.text = currentStationName
                fragmentHome.destination = current.stationId
            }

            // The sheet closes only when both texts were non-null; otherwise nothing changes and
            // it stays open.
            fragmentHome.chooseStationBottomSheet.cancel()
        }
    }

    override fun getItemCount(): Int {
        return stations.size
    }

    fun setStations(stations: List<EntityStations>) {
        this.stations = stations
        notifyDataSetChanged()
    }

    class SearchStationViewHolder(var b: SearchStationsRvItemBinding) :
        RecyclerView.ViewHolder(b.root)


}
