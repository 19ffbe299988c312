/*
 * Shows the trips for one leg of a journey stored in the shared WagonData instance, and lets the
 * user reload them or leave. When the view is created, init reads WagonData, hides the bottom bar,
 * locks the pager and starts the first fetch; the day strip and trip list are built afterwards
 * from the dates init stored. getTrips picks the leg from isInboundTicketSelected, swaps the
 * stations for the return leg, rewrites the header and on a round trip may move
 * WagonData.lastDate. Results go to the ticket adapter or the error container. goBack clears the
 * inbound flag and saved day position in WagonData before navigating up.
 */
package com.norrizo.turkmenistanrailways.ui.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView.HORIZONTAL
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.norrizo.turkmenistanrailways.R
import com.norrizo.turkmenistanrailways.adapter.ChooseDayAdapter
import com.norrizo.turkmenistanrailways.adapter.ChooseTicketAdapter
import com.norrizo.turkmenistanrailways.databinding.ScreenSearchTicketsScreenBinding
import com.norrizo.turkmenistanrailways.functions.MainFunctions
import com.norrizo.turkmenistanrailways.network.async_tasks.GetTrips
import com.norrizo.turkmenistanrailways.network.model.trips.Trip
import com.norrizo.turkmenistanrailways.singletone_classes.WagonData
import com.norrizo.turkmenistanrailways.utils.Constants
import java.util.Calendar
import java.util.Date
import kotlin.properties.Delegates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchTicketsScreen : Fragment() {
    internal lateinit var binding: ScreenSearchTicketsScreenBinding
    private var firstDate: Date? = null
    /**
     * Stays null unless the trip is a round trip, and the inbound branch of setDayAdapter
     * dereferences it with !!, so the inbound leg needs a round trip.
     */
    private var lastDate: Date? = null
    /**
     * Delegates.notNull throws if this is read before init assigns it from the chooseBackDay
     * argument.
     */
    private var isChooseBackTicketScreen by Delegates.notNull<Boolean>()
    private lateinit var wagonData: WagonData
    private lateinit var adapterDays: ChooseDayAdapter
    internal lateinit var adapterTicket: ChooseTicketAdapter
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ScreenSearchTicketsScreenBinding.inflate(inflater, container, false)
        // WagonData, firstDate and the listeners are set up only when an activity is attached;
        // setDayAdapter reads wagonData and firstDate, so it has to run after init.
        activity?.let {
            val navBar: BottomNavigationView = it.findViewById(R.id.bottomNavigationView)
            val pager: ViewPager2 = it.findViewById(R.id.view_pager)
            init(navBar, pager)
            initListeners(navBar, pager)
        }
        setDayAdapter()
        setTicketAdapter()
        return binding.root
    }
    private fun init(
        navBar: BottomNavigationView, viewPager: ViewPager2
    ) {
        // While this screen is open the bottom bar is hidden and pager swipes are off; goBack
        // shows the bar again but leaves swipes off.
        navBar.visibility = GONE
        viewPager.isUserInputEnabled = false

        isChooseBackTicketScreen = requireArguments().getBoolean("chooseBackDay")
        // The !! makes a missing WagonData instance throw here; every later step reads its search
        // from this object.
        wagonData = WagonData.instance!!
        firstDate = Date(wagonData.firstDate)
        binding.fromToCity.text =
            "${wagonData.sourceText} - ${wagonData.destinationTextValue}"
        // Singular wording only when adults plus children total exactly one; zero or more uses the
        // plural string.
        if (wagonData.adult + wagonData.children == 1) binding.timeAndCountPassengers.text =
            "${wagonData.dateText}, ${wagonData.adult + wagonData.children} ${getString(R.string.passenger_one)}"
        else binding.timeAndCountPassengers.text =
            "${wagonData.dateText}, ${wagonData.adult + wagonData.children} ${getString(R.string.passenger_many)}"
        if (wagonData.howToGoType == Constants.ROUND_TRIP) lastDate = Date(wagonData.lastDate)
        // The leg to load is chosen by isInboundTicketSelected: the return leg loads at lastDate,
        // the outbound leg at firstDate.
        if (wagonData.isInboundTicketSelected) {
            getTrips(wagonData.lastDateText.toString(), wagonData.lastDate)
        } else {
            getTrips(firstDate.toString(), wagonData.firstDate)
        }
    }
    private fun initListeners(
        navBar: BottomNavigationView, viewPager: ViewPager2
    ) {
        // Bound to the view lifecycle, so the callback goes away with the view; system back and
        // the back button both run goBack.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner
        ) {
            goBack(navBar, viewPager)
        }
        binding.tryAgainBtn.setOnClickListener {
            if (wagonData.isInboundTicketSelected) getTrips(lastDate.toString(), wagonData.lastDate)
            else getTrips(firstDate.toString(), wagonData.firstDate)
        }
        // The leg is chosen the same way as in init before reloading.
        binding.swipeToRefreshLayout.setOnRefreshListener {
            if (wagonData.isInboundTicketSelected) {
                getTrips(lastDate.toString(), wagonData.lastDate)
            } else {
                getTrips(firstDate.toString(), wagonData.firstDate)
            }
            // The swipe indicator is cleared at once; getTrips shows its own loading container
            // while the request runs.
            binding.swipeToRefreshLayout.isRefreshing = false
        }
        binding.backBtn.setOnClickListener {
            goBack(navBar, viewPager)
        }
    }
    private fun goBack(navBar: BottomNavigationView, viewPager: ViewPager2){
        // Resetting the flag and position means the next opening of this screen starts on the
        // outbound leg with a full 45-day return strip.
        wagonData.isInboundTicketSelected = false
        wagonData.lastSelectedDatePosition = 0
        findNavController().navigateUp()
        navBar.visibility = VISIBLE
        viewPager.isUserInputEnabled = false
    }
    /**
     * Builds the horizontal day strip for the current leg and scrolls it to the chosen day,
     * counting positions as days after today. Day, month and year come back as strings from
     * getDateByFormat and are converted with toInt only for arithmetic.
     */
    private fun setDayAdapter() {
        val calendar = Calendar.getInstance()
        val dateToday = calendar.time
        val dayToday  = MainFunctions.getDateByFormat(dateToday, "dd")
        val monthToday = MainFunctions.getDateByFormat(dateToday, "MM")
        val yearToday = MainFunctions.getDateByFormat(dateToday, "yyyy")

        val dayFirst = MainFunctions.getDateByFormat(firstDate, "dd")
        val monthFirst = MainFunctions.getDateByFormat(firstDate, "MM")
        val yearFirst = MainFunctions.getDateByFormat(firstDate, "yyyy")
        if (wagonData.isInboundTicketSelected) {
            binding.daysRv.layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
            // The return strip is shortened by lastSelectedDatePosition days, e.g. a stored
            // position of 10 leaves 35 days.
            val daysRange = 45 - wagonData.lastSelectedDatePosition
            adapterDays = ChooseDayAdapter(this, lastDate!!, daysRange)
            val dayLast = MainFunctions.getDateByFormat(lastDate, "dd")
            val monthLast = MainFunctions.getDateByFormat(lastDate, "MM")
            val yearLast = MainFunctions.getDateByFormat(lastDate, "yyyy")
            // Months are compared as zero-padded "yyyyMM" strings, so January follows December.
            // Calendar.MONTH is zero-based while "MM" is one-based, so this month's length is
            // read with "MM" minus one: the days left in it plus the target day, e.g. on the 28th
            // of a 30-day month the 3rd of the next is 30 - 28 + 3 = 5 days on.
            if ((yearLast + monthLast).compareTo(yearToday + monthToday) > 0) {
                calendar[Calendar.YEAR] = yearToday.toInt()
                calendar[Calendar.MONTH] = monthToday.toInt() - 1
                val maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
                binding.daysRv.scrollToPosition(
                    maxDay - dayToday.toInt() + dayLast.toInt()
                )
            } else {
                // Same month as today: the position is the plain day difference, e.g. today the
                // 10th and the return on the 17th gives position 7.
                binding.daysRv.scrollToPosition(
                    dayLast.toInt() - dayToday.toInt()
                )
            }
        } else {
            binding.daysRv.layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
            // The outbound strip always spans 45 days and uses the same position rule as the
            // return strip, with firstDate in place of lastDate.
            adapterDays = ChooseDayAdapter(this, firstDate!!, 45)
            if ((yearFirst + monthFirst).compareTo(yearToday + monthToday) > 0) {
                calendar[Calendar.YEAR] = yearToday.toInt()
                calendar[Calendar.MONTH] = monthToday.toInt() - 1

                val maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
                binding.daysRv.scrollToPosition(maxDay - dayToday.toInt() + dayFirst.toInt())
            } else {
                binding.daysRv.scrollToPosition(
                    dayFirst.toInt()  - dayToday.toInt()
                )
            }
        }
        binding.daysRv.adapter = adapterDays
    }
    private fun setTicketAdapter() {
        // Vertical trip list; onSuccess hands it each non-empty result through setTrips.
        adapterTicket = ChooseTicketAdapter(this)
        binding.ticketRv.layoutManager = LinearLayoutManager(context)
        binding.ticketRv.adapter = adapterTicket
    }
    /**
     * Loads trips for the day given in milliseconds by time. Before the request it rewrites the
     * header: a date range on a round trip, a single date otherwise.
     */
    fun getTrips(date: String, time: Long) {
        // The same word as init's: singular for one passenger only.
        val passengerWord = getString(if (wagonData.adult + wagonData.children == 1) R.string.passenger_one else R.string.passenger_many)
        if (wagonData.howToGoType == Constants.ROUND_TRIP){
            val firstData: List<Int>
            var lastData: List<Int>
            val startDay: Int
            val startMonth: Int
            val startYear: Int
            val endDay: Int
            val endMonth: Int
            val endYear: Int
            // Return leg: the start is the stored departure day and the end is the requested day.
            // Each list is read as day, month, year.
            if (wagonData.isInboundTicketSelected){
                firstData = MainFunctions.getDateByMilliseconds(wagonData.firstDate)
                lastData = MainFunctions.getDateByMilliseconds(time)
                startDay = firstData[0]
                startMonth = firstData[1]
                startYear = firstData[2]
                endDay = lastData[0]
                endMonth = lastData[1]
                endYear = lastData[2]
                // The return date must not precede the departure date
                if (startYear > endYear) {
                    // When the end falls on or before the start, lastDate is set to time and the
                    // shown end collapses onto the start. The end variables keep their earlier
                    // values, so the header choice below still sees the original end.
                    wagonData.lastDate = time
                    lastData = firstData
                } else if (startYear == endYear && startMonth > endMonth) {
                    wagonData.lastDate = time
                    lastData = firstData
                } else if (startYear == endYear && startMonth == endMonth && startDay > endDay) {
                    wagonData.lastDate = time
                    lastData = firstData
                } else if (startYear == endYear && startMonth == endMonth && startDay == endDay) {
                    wagonData.lastDate = time
                    lastData = firstData
                }
            } else{
                // Outbound leg: the start is the requested day and the end is the stored return
                // day.
                firstData = MainFunctions.getDateByMilliseconds(time)
                lastData = MainFunctions.getDateByMilliseconds(wagonData.lastDate)
                startDay = firstData[0]
                startMonth = firstData[1]
                startYear = firstData[2]
                endDay = lastData[0]
                endMonth = lastData[1]
                endYear = lastData[2]
                // Moving the departure onto or past the return moves the return with it, e.g.
                // departing on the 12th with a return on the 10th of the same month sets lastDate
                // to the 12th's time.
                if (startYear > endYear) {
                    wagonData.lastDate = time
                    lastData = firstData
                } else if (startYear == endYear && startMonth > endMonth) {
                    wagonData.lastDate = time
                    lastData = firstData
                } else if (startYear == endYear && startMonth == endMonth && startDay > endDay) {
                    wagonData.lastDate = time
                    lastData = firstData
                } else if (startYear == endYear && startMonth == endMonth && startDay == endDay) {
                    wagonData.lastDate = time
                    lastData = firstData
                }
            }

            // The header form follows the original end values. A later year shows two full dates.
            // A later month in the same year shows day and month on each side with one year.
            // Anything else shows a day range in the start month, and after a collapse both shown
            // days are the departure day.
            if (endYear > startYear) {
                val dateText = MainFunctions.getDateString(activity, firstData[0], firstData[1] - 1, firstData[2],
                    lastData[0], lastData[1] - 1, lastData[2]
                )
                binding.timeAndCountPassengers.text = "$dateText, ${wagonData.adult + wagonData.children} $passengerWord"
            } else if (endYear == startYear && endMonth > startMonth) {
                val dateText = MainFunctions.getDateString(activity, firstData[0], firstData[1] - 1, lastData[0],
                    lastData[1] - 1, firstData[2]
                )
                binding.timeAndCountPassengers.text = "$dateText, ${wagonData.adult + wagonData.children} $passengerWord"
            } else {
                val dateText = MainFunctions.getDateString(activity, firstData[0], lastData[0], firstData[1] - 1, firstData[2]
                )
                binding.timeAndCountPassengers.text = "$dateText, ${wagonData.adult + wagonData.children} $passengerWord"
            }
            // Only one direction icon is visible at a time, matching the leg being loaded.
            if (wagonData.isInboundTicketSelected){
                binding.inboundImage.visibility = VISIBLE
                binding.outboundImage.visibility = GONE
            } else {
                binding.inboundImage.visibility = GONE
                binding.outboundImage.visibility = VISIBLE
            }
        } else{
            // One-way trips show a single date, with the month lowered by one for getDateString as
            // in the round-trip branches.
            val dateParts = MainFunctions.getDateByMilliseconds(time)
            val dateText = MainFunctions.getDateString(activity, dateParts[0], dateParts[1] - 1, dateParts[2])
            binding.timeAndCountPassengers.text = "$dateText, ${wagonData.adult + wagonData.children} $passengerWord"
        }
        // Each request starts from the loading state, hiding any earlier list or error.
        binding.loadingContainer.visibility = VISIBLE
        binding.errorContainer.visibility = GONE
        binding.ticketRv.visibility = GONE
        // GetTrips's first argument is wagonData.source for the outbound leg and
        // wagonData.destination for the return leg, so the two stations swap between legs.
        val destination = if (wagonData.isInboundTicketSelected) {
            wagonData.destination
        } else{
            wagonData.source
        }
        val source = if (wagonData.isInboundTicketSelected) {
            wagonData.source
        } else{
            wagonData.destination
        }
        // Day and month read from index 0 and index 1 below; e.g. day 7 of month 3 ends the date
        // segment as -03-07, while two-digit values pass through unchanged.
        val resultDate = MainFunctions.getDateByMilliseconds(time)
        // Date is sent as year-month-day with zero-padded month and day
        object :
            GetTrips(destination, source, "${resultDate[2]}-${if (resultDate[1] <= 9) "0${resultDate[1]}" else resultDate[1]}-${if (resultDate[0] <= 9) "0${resultDate[0]}" else resultDate[0]}",
                (wagonData.adult), (wagonData.children)) {
            override fun onSuccess(trips: List<Trip>) {
                // The views are touched only inside a coroutine on the Main dispatcher, in the
                // screen's scope, which is cancelled once the screen is left. An empty trip list
                // shows the error container rather than an empty list.
                lifecycleScope.launch {
                    withContext(Dispatchers.Main) {
                        if (trips.isEmpty()) {
                            binding.ticketRv.visibility = GONE
                            binding.errorContainer.visibility = VISIBLE
                        } else {
                            adapterTicket.setTrips(trips)
                            binding.ticketRv.visibility = VISIBLE
                            binding.errorContainer.visibility = GONE
                        }
                        binding.loadingContainer.visibility = GONE
                    }
                }
            }

            // Ends in the same state as an empty result, with the list and loading hidden and the
            // error shown, but sets the views directly without the coroutine used by onSuccess.
            override fun noConnect() {
                binding.loadingContainer.visibility = GONE
                binding.ticketRv.visibility = GONE
                binding.errorContainer.visibility = VISIBLE
            }
        }.doInBackground()
    }
}
