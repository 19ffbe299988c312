/*
 * Shows a horizontal strip of consecutive calendar days and highlights the day that matches the
 * selected date. The strip counts from today, or for the inbound leg from the day picked for the
 * outbound leg. The selection is kept as separate day, month and year strings and is compared with
 * each cell at bind time. Tapping a day updates that selection and records an outbound choice in
 * the shared WagonData singleton. It then asks the search screen to load trips for that date and
 * rebinds the old and new cells.
 */
package com.norrizo.turkmenistanrailways.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norrizo.turkmenistanrailways.R
import com.norrizo.turkmenistanrailways.databinding.ChooseDayRvItemBinding
import com.norrizo.turkmenistanrailways.functions.MainFunctions
import com.norrizo.turkmenistanrailways.functions.MainFunctions.createDrawable
import com.norrizo.turkmenistanrailways.functions.MainFunctions.getDateByFormat
import com.norrizo.turkmenistanrailways.functions.MainFunctions.getDayOfWeek
import com.norrizo.turkmenistanrailways.functions.MainFunctions.getNormalWeekDay
import com.norrizo.turkmenistanrailways.functions.MainFunctions.setMargins
import com.norrizo.turkmenistanrailways.singletone_classes.WagonData
import com.norrizo.turkmenistanrailways.ui.screen.SearchTicketsScreen
import java.util.Calendar
import java.util.Date

class ChooseDayAdapter(
    searchTicketsScreen: SearchTicketsScreen,
    selectedDate: Date,
    itemCount: Int
) : RecyclerView.Adapter<ChooseDayAdapter.ChooseDayViewHolder>() {
    private val searchTicketsScreen: SearchTicketsScreen
    private val monthShort: Array<String>
    private val weekShort: Array<String>
    /**
     * Holds the "dd" text of the selected date. Together with selectedMonth ("MM") and
     * selectedYear ("yyyy") it is compared as a string, so a cell is highlighted only when all
     * three parts match.
     */
    private var selectedDay: String
    private var selectedMonth: String
    private var selectedYear: String
    private var layoutInflater: LayoutInflater? = null
    private var itemCount = 0
    private var firstDate: Date? = null
    private val wagonData: WagonData
    /**
     * Adapter position of the last bound cell that matched the selection. It starts at 0, so the
     * first tap also rebinds the first cell.
     */
    private var lastSelectedPos = 0

    init {
        this.searchTicketsScreen = searchTicketsScreen
        monthShort = searchTicketsScreen.resources.getStringArray(R.array.months_short)
        weekShort = searchTicketsScreen.resources.getStringArray(R.array.weeks_short)
        selectedDay = getDateByFormat(selectedDate, "dd")
        selectedMonth = getDateByFormat(selectedDate, "MM")
        selectedYear = getDateByFormat(selectedDate, "yyyy")
        this.itemCount = itemCount
        wagonData = WagonData.getInstance()!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChooseDayViewHolder {
        layoutInflater = LayoutInflater.from(parent.context)
        val binding = ChooseDayRvItemBinding.inflate(layoutInflater!!, parent, false)
        return ChooseDayViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ChooseDayViewHolder, position: Int) {
        //calculate date by position
        if (searchTicketsScreen.activity == null) return
        // Starts from the current date at bind time, so each cell is a day offset from today.
        val cal = Calendar.getInstance()
        val calTime: Date
        val day: String
        val month: String
        val year: String
        var index: Int
        // For the inbound leg, the offset adds the outbound list position saved on click. If the
        // outbound day was position 3, inbound position 0 is today plus 3 and position 2 is today
        // plus 5.
        if (wagonData.isInboundTicketSelected) {
            cal.add(
                Calendar.DAY_OF_YEAR,
                wagonData.lastSelectedDatePosition + position
            )
            if (position == 0) firstDate = cal.time
            calTime = cal.time
            day = getDateByFormat(cal.time, "dd")
            month = getDateByFormat(cal.time, "MM")
            year = getDateByFormat(cal.time, "yyyy")
            index = MainFunctions.getNormalWeekDay(
                getDayOfWeek(cal.time)
            )
            index = getNormalWeekDay(index)
            holder.b.dayText.text = day
            // The "MM" text is one-based, so "03" reads index 2 of the short month names.
            holder.b.monthText.text = monthShort[month.toInt() - 1]
            holder.b.weekText.text = weekShort[index]
        } else {
            cal.add(Calendar.DAY_OF_YEAR, position)
            if (position == 0) firstDate = cal.time
            calTime = cal.time
            day = getDateByFormat(cal.time, "dd")
            month = getDateByFormat(cal.time, "MM")
            year = getDateByFormat(cal.time, "yyyy")
            index = getNormalWeekDay(
                getDayOfWeek(cal.time)
            )
            index = getNormalWeekDay(index)
            holder.b.dayText.text = day
            holder.b.monthText.text = monthShort[month.toInt() - 1]
            holder.b.weekText.text = weekShort[index]
        }
        // The first cell gets 7 as its first margin argument, where every other cell gets 0.
        if (position == 0) setMargins(
            searchTicketsScreen.context,
            holder.b.mainContainer,
            7,
            0,
            1,
            0
        )
        else setMargins(searchTicketsScreen.context, holder.b.mainContainer, 0, 0, 1, 0)

        if (day == selectedDay && month == selectedMonth && year == selectedYear) {
            holder.b.dayText.setTextColor(
                searchTicketsScreen.requireActivity().resources.getColor(
                    R.color.color_primary
                )
            )
            holder.b.weekText.setTextColor(
                searchTicketsScreen.requireActivity().resources.getColor(
                    R.color.color_primary
                )
            )
            holder.b.monthText.setTextColor(
                searchTicketsScreen.requireActivity().resources.getColor(
                    R.color.color_primary
                )
            )
            holder.b.mainContainer.background = createDrawable(
                searchTicketsScreen.context, R.color.white, 4f,
                1, R.color.color_primary
            )
            // Recorded so that a later tap can rebind this cell and clear its highlight.
            lastSelectedPos = holder.adapterPosition
        } else {
            holder.b.dayText.setTextColor(
                searchTicketsScreen.requireActivity().resources.getColor(
                    R.color.text
                )
            )
            holder.b.monthText.setTextColor(
                searchTicketsScreen.requireActivity().resources.getColor(
                    R.color.text
                )
            )
            holder.b.weekText.setTextColor(
                searchTicketsScreen.requireActivity().resources.getColor(
                    R.color.text_secondary
                )
            )
            holder.b.mainContainer.background = createDrawable(
                searchTicketsScreen.context, R.color.white, 4f,
                1, R.color.text_secondary
            )
        }

        // The lambda captures this cell's own date values, so a tap always uses the date the cell
        // was bound with.
        holder.b.mainContainer.setOnClickListener { view: View ->
            selectedDay = day
            selectedMonth = month
            selectedYear = year
            // Only an outbound tap stores its time in milliseconds and its position in WagonData.
            // An inbound strip later adds that position to its own offsets.
            if (!wagonData.isInboundTicketSelected) {
                wagonData.firstDate =
                    calTime.time
                wagonData.lastSelectedDatePosition = position
            }
            // The trip query gets the date built from the cell's zero-padded parts, so day "05" of
            // month "03" ends in "-03-05". The cell's time in milliseconds is passed alongside it.
            searchTicketsScreen.getTrips(
                year + "-" + month + "-" + day,
                calTime.time
            )
            // Rebinding the tapped cell highlights it, and rebinding lastSelectedPos repaints the
            // previously highlighted cell with the plain colours.
            notifyItemChanged(position)
            notifyItemChanged(lastSelectedPos)
        }
    }

    /**
     * The number of days is fixed by the constructor argument and does not change afterwards.
     */
    override fun getItemCount(): Int {
        return itemCount
    }

    class ChooseDayViewHolder(var b: ChooseDayRvItemBinding) : RecyclerView.ViewHolder(
        b.root
    )
}
