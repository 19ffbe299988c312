/*
 * Runs the train-ticket search form: the user picks departure and arrival stations, a one-way or
 * round trip, the travel dates and the passenger counts, and searchClick copies all of it into the
 * WagonData and WagonDataBack singletons before navigating to the ticket results. onCreateView
 * builds the dialogs and restores the last search from those singletons. It then wires the click
 * handlers and starts a station download, which fills the activity's station view model. The trip
 * type lives only in the text of the type label, so initCalendar, applyDateClick and searchClick
 * all compare that text against the one-way string. The counts, selected dates and API date
 * strings are fields that the dialogs and handlers share.
 */
package com.norrizo.turkmenistanrailways.ui.fragment

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.norrizo.turkmenistanrailways.R
import com.norrizo.turkmenistanrailways.activity.MainActivity
import com.norrizo.turkmenistanrailways.adapter.SearchStationAdapter
import com.norrizo.turkmenistanrailways.calendar_view.CalendarPickerView
import com.norrizo.turkmenistanrailways.databinding.FragmentBookingBinding
import com.norrizo.turkmenistanrailways.databinding.PersonBottomSheetBinding
import com.norrizo.turkmenistanrailways.db.entity.EntityStations
import com.norrizo.turkmenistanrailways.functions.MainFunctions
import com.norrizo.turkmenistanrailways.network.async_tasks.GetAllStations
import com.norrizo.turkmenistanrailways.network.model.stations.Data
import com.norrizo.turkmenistanrailways.singletone_classes.WagonData
import com.norrizo.turkmenistanrailways.singletone_classes.WagonDataBack
import com.norrizo.turkmenistanrailways.utils.Constants

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements PopupMenu.OnMenuItemClickListener so that the trip-type popup from showPopup reports
 * its choice to onMenuItemClick.
 */
class BookingFragment : Fragment(),
    PopupMenu.OnMenuItemClickListener {

    /**
     * One dialog is reused for both station fields; stationsBottomSheetClick replaces its content
     * view on each opening.
     */
    lateinit var chooseStationBottomSheet: BottomSheetDialog
    lateinit var binding: FragmentBookingBinding
    private lateinit var searchStationAdapter: SearchStationAdapter
    /**
     * Holds the latest filtered stations LiveData so the next text change can remove its observer
     * before starting a new query.
     */
    private var stationsQuery: LiveData<List<EntityStations>>? = null
    /**
     * Station ids of the two fields; they stay 0 until set or restored, and searchClick checks
     * only the field texts, never these ids.
     */
    var source: Long = 0
    var destination: Long = 0
    /**
     * These singletons outlive the fragment: they carry the search to the next screen and let
     * initData rebuild the form when the user returns.
     */
    private lateinit var wagonData: WagonData
    private lateinit var wagonDataBack: WagonDataBack
    /**
     * Adults start at 1; the passenger sheet keeps adults plus children at 9 or fewer and babies
     * no more than adults.
     */
    private var adultCount = 1
    private var childrenCount = 0
    private var babiesCount = 0

    private lateinit var calendar: CalendarPickerView
    private lateinit var applyDate: Button
    /**
     * API date strings of a round trip, written by the six-argument setDate and sent by
     * searchClick.
     */
    private lateinit var firstDate: String
    private lateinit var lastDate: String
    /**
     * API date string of a one-way trip, written by the three-argument setDate.
     */
    private lateinit var dateText: String

    /**
     * The dates last taken from the calendar; both start as the current time, so initCalendar has
     * something to scroll to and select.
     */
    private lateinit var firstSelectedDate: Date
    private lateinit var lastSelectedDate: Date

    private lateinit var personBottomSheet: BottomSheetDialog
    private lateinit var datePickerBottomSheet: BottomSheetDialog
    /**
     * Inflated once in init and reused, so the calendar keeps its mode and selection between
     * openings of the date sheet.
     */
    private lateinit var bottomSheetCalendarView: View

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before init, because init writes to its views.
        binding = FragmentBookingBinding.inflate(
            inflater, container, false
        )

        // init has to finish before the listeners are wired, since the handlers use the dialogs
        // and dates it sets up.
        init()
        initListeners()
        getStations()
        return binding.root
    }

    private fun init() {
        val context = requireContext()
        // The !! makes init throw if either getInstance returns null.
        wagonData = WagonData.getInstance()!!
        wagonDataBack = WagonDataBack.getInstance()!!

        firstSelectedDate = Date()
        lastSelectedDate = Date()

        personBottomSheet = BottomSheetDialog(context)
        chooseStationBottomSheet = BottomSheetDialog(context)
        datePickerBottomSheet = BottomSheetDialog(context)

        // With the starting counts of 1, 0 and 0, this shows only the adults string.
        binding.passengers.text = passengersText

        // Sets dateText, which searchClick sends for one-way trips, to today's date and shows
        // today on the date label; initData then puts back the dates of an earlier search, as the
        // form is built again on return to it.
        setCurrentDate()
        initData()
        // initCalendar must run after initData, because it reads the restored dates, the trip type
        // label and wagonData.howToGoType.
        bottomSheetCalendarView = layoutInflater.inflate(R.layout.calendar_bottom_sheet, null, false)
        initCalendar(bottomSheetCalendarView)
    }

    /**
     * Restores the dates, and for a round trip also the station ids, from the last search. A
     * one-way branch runs only when a first date was stored; otherwise the current date from
     * setCurrentDate stays.
     */
    private fun initData() {
        if (wagonData.howToGoType == Constants.ROUND_TRIP) {
            binding.type.text = resources.getString(R.string.booking_form_tripType_roundtrip)

            // The stored strings are split on dashes, and index 0 is read as the year and index 2
            // as the day; for parts [y, 7, 15], setDate gets day 15 and month 6.
            val firstDate = wagonData.date.toString().split("-")
            val lastDate = wagonData.lastDateText.toString().split("-")

            setDate(firstDate[2].toInt(),firstDate[1].toInt()-1,firstDate[0].toInt(),
                lastDate[2].toInt(),lastDate[1].toInt()-1,lastDate[0].toInt()
            )

            firstSelectedDate.time = wagonData.firstDate
            this.firstDate = wagonData.date.toString()
            this.lastDate = wagonData.lastDateText.toString()
            lastSelectedDate.time = wagonData.lastDate

            // searchClick stored the return leg with swapped stations, so the outbound source is
            // the return leg's destination.
            destination = wagonDataBack.source
            source = wagonDataBack.destination

        } else if (wagonData.firstDate != 0L) {
            firstSelectedDate.time = wagonData.firstDate
            firstDate = wagonData.date.toString()
            // getDateByMilliseconds gives a 1-based month, setDate takes Calendar's 0-based one.
            val dateArr = MainFunctions.getDateByMilliseconds(wagonData.firstDate)
            setDate(dateArr[0], dateArr[1] - 1, dateArr[2])
        }
    }

    private fun initListeners() {

        binding.passengers.setOnClickListener {
            passengersClick()
        }

        binding.source.setOnClickListener {
            sourceClick()
        }

        binding.destination.setOnClickListener {
            destinationClick()
        }

        binding.date.setOnClickListener {
            dateClick()
        }

        binding.type.setOnClickListener {
            typeClick()
        }

        binding.swap.setOnClickListener {
            swapClick(binding.swap)
        }

        binding.searchBtn.setOnClickListener {
            searchClick()
        }

        binding.orderBtn.setOnClickListener {
            orderTaxiClick()
        }

    }

    /**
     * Navigates to the taxi order screen using the generated navigation directions.
     */
    private fun orderTaxiClick() {
        val toOrder = BookingFragmentDirections.actionBookingFragmentToOrderTaxiScreen()
        binding.root.findNavController().navigate(toOrder)
    }

    /**
     * Validation looks only at the displayed station names. Any trip-type text other than the
     * one-way string is treated as a round trip.
     */
    private fun searchClick() {

        if (binding.source.text.toString().isNotEmpty() && binding.destination.text.toString().isNotEmpty()) {

            wagonData.source = source
            wagonData.destination = destination

            wagonData.sourceText = binding.source.text.toString()
            wagonData.destinationTextValue = binding.destination.text.toString()
            // dateText in the singleton is the display label, while date holds the API string.
            wagonData.dateText = binding.date.text.toString()

            wagonData.adult = adultCount
            wagonData.children = childrenCount
            wagonData.babies = babiesCount

            // One-way sends dateText, the API string from the three-argument setDate.
            if(binding.type.text.toString() == getString(R.string.booking_form_tripType_oneWay)) {
                wagonData.howToGoType = Constants.ONE_WAY
                wagonData.date = dateText
                wagonData.firstDate = firstSelectedDate.time
                wagonData.isInboundTicketSelected = false
            } else {
                // Round trip sends firstDate and lastDate, the API strings from the six-argument
                // setDate, together with both timestamps.
                wagonData.firstDate = firstSelectedDate.time
                wagonData.date = firstDate
                wagonData.lastDateText = lastDate
                wagonData.howToGoType = Constants.ROUND_TRIP
                wagonData.lastDate = lastSelectedDate.time
                wagonData.isInboundTicketSelected = false

                // The return leg is the same trip reversed, so ids and names are written swapped.
                wagonDataBack.source = destination
                wagonDataBack.destination = source

                wagonDataBack.sourceText = binding.destination.text.toString()
                wagonDataBack.destinationTextValue = binding.source.text.toString()
            }

            val toTickets = BookingFragmentDirections.actionBookingFragmentToSearchTicketsScreen()
            binding.root.findNavController().navigate(toTickets)

        } else {
            activity?.let {
                MainFunctions.showToast(
                    it,
                    getString(R.string.validation_booking_stations)
                )
            }
        }

    }

    /**
     * Creates an anonymous GetAllStations and calls doInBackground on it directly. On success,
     * each station is written through the activity's station view model on the IO dispatcher.
     */
    private fun getStations() {
        object : GetAllStations() {
            override fun onSuccess(stations: Data) {

                MainScope().launch {
                    withContext(Dispatchers.IO) {
                        // The !! operators throw if the list or any station's id or titles are
                        // null.
                        for (i in 0 until stations.stations!!.size) {
                            val station = stations.stations!![i]
                            val id: Long = station.id!!
                            val titleTm = station.titleTm!!
                            val titleRu = station.titleRu!!

                            (activity as MainActivity?)?.vmStations?.addStations(
                                id,
                                titleTm,
                                titleRu
                            )
                        }
                    }
                }

            }

            override fun noConnect() {
                activity?.let { MainFunctions.showToast(it, "Error fetching stations") }
            }

        }.doInBackground()
    }

    /**
     * Each opening inflates a fresh sheet, sets it as the dialog's content, and binds the handlers
     * to that sheet's views. The counts change as soon as a button is pressed; the apply button
     * only refreshes the passengers label and closes the sheet.
     */
    private fun passengersClick() {
        val bottomSheetBinding = PersonBottomSheetBinding.inflate(layoutInflater, null, false)
        personBottomSheet.setContentView(bottomSheetBinding.root)
        personBottomSheet.show()

        Log.e("TAG", "passengersClick: $adultCount")
        Log.e("TAG", "passengersClick: $childrenCount")
        Log.e("TAG", "passengersClick: $babiesCount")

        bottomSheetBinding.adultsCount.text = "$adultCount"
        bottomSheetBinding.childrenCount.text = "$childrenCount"
        bottomSheetBinding.babiesCount.text = "$babiesCount"

        changePersonButtons(
            bottomSheetBinding.adultAddBtn, bottomSheetBinding.adultRemoveBtn,
            bottomSheetBinding.childrenAddBtn, bottomSheetBinding.childrenRemoveBtn,
            bottomSheetBinding.babiesAddBtn, bottomSheetBinding.babiesRemoveBtn
        )

        // Adults and children share a cap of 9, so 5 adults and 4 children block both add buttons.
        bottomSheetBinding.adultAddBtn.setOnClickListener {
            if (adultCount + childrenCount < 9) {
                adultCount++
                bottomSheetBinding.adultsCount.text = "$adultCount"
                changePersonButtons(
                    bottomSheetBinding.adultAddBtn, bottomSheetBinding.adultRemoveBtn,
                    bottomSheetBinding.childrenAddBtn, bottomSheetBinding.childrenRemoveBtn,
                    bottomSheetBinding.babiesAddBtn, bottomSheetBinding.babiesRemoveBtn
                )
            }
        }

        // Adults may fall to 0 only if at least one child remains. The check reads the shown
        // count, which each handler keeps equal to adultCount.
        bottomSheetBinding.adultRemoveBtn.setOnClickListener {
            val minValue: Int = if (childrenCount == 0) 1 else 0
            if (Integer.parseInt(bottomSheetBinding.adultsCount.text.toString()) > minValue) {
                // Keeps babies no more than adults: 2 adults with 2 babies become 1 adult with 1
                // baby.
                if (adultCount == babiesCount) {
                    babiesCount--
                    bottomSheetBinding.babiesCount.text = "$babiesCount"
                }
                adultCount--
                bottomSheetBinding.adultsCount.text = "$adultCount"

            }
            changePersonButtons(
                bottomSheetBinding.adultAddBtn, bottomSheetBinding.adultRemoveBtn,
                bottomSheetBinding.childrenAddBtn, bottomSheetBinding.childrenRemoveBtn,
                bottomSheetBinding.babiesAddBtn, bottomSheetBinding.babiesRemoveBtn
            )
        }

        // Same shared cap of 9 as the adult add button.
        bottomSheetBinding.childrenAddBtn.setOnClickListener {
            if (adultCount + childrenCount < 9) {
                childrenCount++
                bottomSheetBinding.childrenCount.text = "$childrenCount"
            }
            changePersonButtons(
                bottomSheetBinding.adultAddBtn, bottomSheetBinding.adultRemoveBtn,
                bottomSheetBinding.childrenAddBtn, bottomSheetBinding.childrenRemoveBtn,
                bottomSheetBinding.babiesAddBtn, bottomSheetBinding.babiesRemoveBtn
            )
        }

        bottomSheetBinding.childrenRemoveBtn.setOnClickListener {
            // A child cannot be removed if it is the only passenger, so the booking never reaches
            // zero people.
            val minValue: Int = if (adultCount == 0) 1 else 0
            if (Integer.parseInt(bottomSheetBinding.childrenCount.text.toString()) > minValue) {
                childrenCount--
                bottomSheetBinding.childrenCount.text = "$childrenCount"
            }
            changePersonButtons(
                bottomSheetBinding.adultAddBtn, bottomSheetBinding.adultRemoveBtn,
                bottomSheetBinding.childrenAddBtn, bottomSheetBinding.childrenRemoveBtn,
                bottomSheetBinding.babiesAddBtn, bottomSheetBinding.babiesRemoveBtn
            )
        }

        bottomSheetBinding.babiesAddBtn.setOnClickListener {
            // Each baby needs an adult, so babies stop growing at the adult count.
            if (babiesCount < adultCount) {
                babiesCount++
                bottomSheetBinding.babiesCount.text = "$babiesCount"
            }
            changePersonButtons(
                bottomSheetBinding.adultAddBtn, bottomSheetBinding.adultRemoveBtn,
                bottomSheetBinding.childrenAddBtn, bottomSheetBinding.childrenRemoveBtn,
                bottomSheetBinding.babiesAddBtn, bottomSheetBinding.babiesRemoveBtn
            )
        }

        bottomSheetBinding.babiesRemoveBtn.setOnClickListener {
            if (babiesCount > 0) {
                babiesCount--
                bottomSheetBinding.babiesCount.text = "$babiesCount"
            }
            changePersonButtons(
                bottomSheetBinding.adultAddBtn, bottomSheetBinding.adultRemoveBtn,
                bottomSheetBinding.childrenAddBtn, bottomSheetBinding.childrenRemoveBtn,
                bottomSheetBinding.babiesAddBtn, bottomSheetBinding.babiesRemoveBtn
            )
        }

        // Shows the current counts on the form and dismisses the sheet.
        bottomSheetBinding.applyBtn.setOnClickListener {
            binding.passengers.text = passengersText
            personBottomSheet.cancel()
        }

    }

    private fun sourceClick() {
        stationsBottomSheetClick(true)
    }

    private fun destinationClick() {
        stationsBottomSheetClick(false)
    }

    private fun dateClick() {
        setCalendarBottomSheet()
    }

    private fun typeClick() {
        showPopup(binding.type)
    }

    /**
     * Swaps the texts and the ids together, so the names and ids of the two fields stay matched,
     * and then flips the arrow.
     */
    private fun swapClick(v: View) {
        if (binding.source.text != null && binding.destination.text != null) {
            val sourceText = binding.source.text.toString()
            val destinationText = binding.destination.text.toString()

            binding.source.setText(destinationText)
            binding.destination.setText(sourceText)

            val temp = destination
            destination = source
            source = temp

            rotateView(v)
        }
    }

    private fun rotateView(view: View) {
        // Toggles between 0 and 180 degrees: a view at 180 animates back to 0, and any other
        // rotation animates to 180.
        val from = if (view.rotation > 0F) 180F else 0F
        val to = if (view.rotation > 0F) 0F else 180F

        AnimatorSet().apply {
            playTogether(ObjectAnimator.ofFloat(view, View.ROTATION, from, to))
            duration = 250
        }.start()
    }

    /**
     * Builds the popup only while attached to an activity; each item click goes to
     * onMenuItemClick.
     */
    private fun showPopup(v: View) {
        activity?.let {
            PopupMenu(
                it, v, Gravity.START,
                com.google.android.material.R.attr.popupMenuStyle,
                R.style.AppTheme_PopupTheme
            )
        }?.apply {
            setOnMenuItemClickListener(this@BookingFragment)
            inflate(R.menu.home_popup_menu)
            show()
        }
    }

    /**
     * Reuses the single calendar view and opens the sheet fully expanded, with the collapsed state
     * skipped.
     */
    private fun setCalendarBottomSheet() {
        datePickerBottomSheet.setContentView(bottomSheetCalendarView)
        datePickerBottomSheet.behavior.skipCollapsed = true
        datePickerBottomSheet.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        datePickerBottomSheet.show()
    }

    private fun stationsBottomSheetClick(isFrom: Boolean) {
        // A new adapter is made on each opening; isFrom tells it which field the sheet serves, and
        // it receives this fragment.
        searchStationAdapter = SearchStationAdapter(this, isFrom)

        val bottomSheetView =
            layoutInflater.inflate(R.layout.stations_bottom_sheet, null, false)
        val closeBtn = bottomSheetView.findViewById<FrameLayout>(R.id.close_btn)
        val stationsRv = bottomSheetView.findViewById<RecyclerView>(R.id.stations_rv)
        val searchEt = bottomSheetView.findViewById<AppCompatEditText>(R.id.search_et)
        val clearBtn = bottomSheetView.findViewById<TextView>(R.id.clear_btn)

        stationsRv.layoutManager = LinearLayoutManager(context)
        // The recycler view shows the new adapter, which observeStations and the search query
        // fill.
        stationsRv.adapter = searchStationAdapter

        chooseStationBottomSheet.setContentView(bottomSheetView)
        // Opens expanded, and skipCollapsed keeps a drag down from stopping at the collapsed
        // height.
        chooseStationBottomSheet.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        chooseStationBottomSheet.behavior.skipCollapsed = true
        chooseStationBottomSheet.show()

        closeBtn.setOnClickListener { closeBottomSheet(chooseStationBottomSheet) }
        clearBtn.setOnClickListener { clearClick(searchEt) }

        // One observer at a time: those of the sheet's earlier openings would fill old adapters.
        (activity as MainActivity).vmStations.allStations!!.removeObservers(viewLifecycleOwner)
        (activity as MainActivity).vmStations.allStations!!.observe(
            viewLifecycleOwner
        ) { stationModels ->
            searchStationAdapter.setStations(
                stationModels
            )
        }

        // Only onTextChanged does work; the other two callbacks are required by the interface.
        searchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                val query = charSequence.toString()
                // Each text change runs a new filtered query whose results replace the adapter's
                // list; the earlier query and the full list stop being observed, so that neither
                // overwrites the filter when the stations change.
                stationsQuery?.removeObservers(viewLifecycleOwner)
                (activity as MainActivity).vmStations.allStations!!.removeObservers(viewLifecycleOwner)
                // getStationsList may return null, and then the list stays as it was.
                val stationsList = (activity as MainActivity).vmStations.getStationsList(query)
                stationsQuery = stationsList
                stationsList?.observe(
                    viewLifecycleOwner
                ) { stationModels ->
                    searchStationAdapter.setStations(stationModels)
                }
            }

            override fun afterTextChanged(editable: Editable) {}
        })

        // Runs 200 ms later on the main thread, after show(), to focus the search field and
        // request the soft keyboard.
        Handler(Looper.getMainLooper()).postDelayed({
            searchEt.requestFocus()
            val imgr =
                (activity as MainActivity).getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imgr.showSoftInput(searchEt, InputMethodManager.SHOW_IMPLICIT)
        }, 200)
    }

    private fun closeBottomSheet(bottomSheetDialog: BottomSheetDialog) {
        bottomSheetDialog.cancel()
    }

    /**
     * Clearing the text fires onTextChanged with an empty query, which reruns the station search.
     */
    private fun clearClick(searchEt: AppCompatEditText) {
        searchEt.setText("")
    }

    /**
     * Mirrors the rules of the count handlers: a button at its limit is disabled and dimmed to
     * half alpha, and otherwise it is enabled at full alpha. It has to run after every count
     * change.
     */
    private fun changePersonButtons(
        adultAddBtn: FrameLayout, adultRemoveBtn: FrameLayout,
        childrenAddBtn: FrameLayout, childrenRemoveBtn: FrameLayout,
        babiesAddBtn: FrameLayout, babiesRemoveBtn: FrameLayout
    ) {

        if (adultCount + childrenCount == 9) {
            adultAddBtn.alpha = .5f
            adultAddBtn.isEnabled = false
            childrenAddBtn.alpha = .5f
            childrenAddBtn.isEnabled = false
        } else {
            adultAddBtn.alpha = 1f
            adultAddBtn.isEnabled = true
            childrenAddBtn.alpha = 1f
            childrenAddBtn.isEnabled = true
        }

        // With babies equal to adults, no more babies can be added.
        if (babiesCount == adultCount) {
            babiesAddBtn.alpha = .5f
            babiesAddBtn.isEnabled = false
        } else {
            babiesAddBtn.alpha = 1f
            babiesAddBtn.isEnabled = true
        }

        // The adult remove button is disabled at 0 adults, or when one adult is the only passenger
        // besides babies.
        if (adultCount == 0 || (adultCount == 1 && childrenCount == 0)) {
            adultRemoveBtn.isEnabled = false
            adultRemoveBtn.alpha = .5f
        } else {
            adultRemoveBtn.isEnabled = true
            adultRemoveBtn.alpha = 1f
        }

        // The child remove button is disabled at 0 children, or when one child is the only
        // passenger.
        if (childrenCount == 0 || (childrenCount == 1 && adultCount == 0)) {
            childrenRemoveBtn.isEnabled = false
            childrenRemoveBtn.alpha = .5f
        } else {
            childrenRemoveBtn.isEnabled = true
            childrenRemoveBtn.alpha = 1f
        }

        if (babiesCount == 0) {
            babiesRemoveBtn.isEnabled = false
            babiesRemoveBtn.alpha = .5f
        } else {
            babiesRemoveBtn.isEnabled = true
            babiesRemoveBtn.alpha = 1f
        }
    }

    /**
     * Builds a comma-joined summary such as the adults text followed by the infants text. It
     * returns an empty string when detached, since getString needs a context. Because babies never
     * exceed adults, the infants part always follows an earlier entry.
     */
    private val passengersText: String
        get() {
            if (activity == null) return ""

            var text = ""

            if (adultCount > 0) {
                text = "$text${getString(R.string.booking_form_passenger_nAdults, adultCount)}"
            }

            // The comma is added only if an adults part came first, so children alone have no
            // leading separator.
            if (childrenCount > 0 && text.isNotEmpty()) {
                text =
                    "$text, ${getString(R.string.booking_form_passenger_nChildren, childrenCount)}"
            } else if (childrenCount > 0) {
                text = "$text${getString(R.string.booking_form_passenger_nChildren, childrenCount)}"
            }

            if (babiesCount > 0) {
                text =
                    "$text, ${getString(R.string.booking_form_passenger_nInfants, babiesCount)}"
            }

            return text
        }

    /**
     * Rebuilds the calendar so that it offers days from now to one month ahead, in single mode for
     * one-way and range mode otherwise. It then scrolls to and reselects the kept dates.
     */
    private fun initCalendar(v: View) {

        if (activity == null) return

        val maxCalendar = Calendar.getInstance()
        maxCalendar.add(Calendar.MONTH, 1)

        val minCalendar = Calendar.getInstance()
        // Adding 0 months leaves the minimum at the current moment.
        minCalendar.add(Calendar.MONTH, 0)

        calendar = v.findViewById(R.id.calendar_view)
        applyDate = v.findViewById(R.id.applyDate)

        val isOneWay = binding.type.text.toString() == getString(R.string.booking_form_tripType_oneWay)
        if (isOneWay) {
            calendar.init(
                minCalendar.time, maxCalendar.time,
                SimpleDateFormat("MMMM, yyyy", Locale.getDefault())
            ).inMode(CalendarPickerView.SelectionMode.SINGLE)
        } else {
            calendar.init(
                minCalendar.time, maxCalendar.time,
                SimpleDateFormat("MMMM, yyyy", Locale.getDefault())
            ).inMode(CalendarPickerView.SelectionMode.RANGE)
        }

        calendar.scrollToDate(firstSelectedDate)

        // The selection follows the stored trip type, while the mode follows the label; in range
        // mode, two selectDate calls mark the start and the end.
        if (wagonData.howToGoType == Constants.ONE_WAY) {
            calendar.selectDate(firstSelectedDate)
        } else {
            calendar.selectDate(firstSelectedDate)
            calendar.selectDate(lastSelectedDate)
        }

        // The apply button reads the selection from this same calendar.
        applyDate.setOnClickListener { applyDateClick(calendar) }

    }

    /**
     * Calendar.MONTH is 0-based, which is what both setDate overloads expect.
     */
    private fun setCurrentDate() {
        val gcl = Calendar.getInstance()
        setDate(
            gcl[Calendar.DAY_OF_MONTH],
            gcl[Calendar.MONTH],
            gcl[Calendar.YEAR]
        )
    }

    /**
     * Stores the API string for one-way searches and shows the localized label.
     */
    private fun setDate(thisDay: Int, thisMonth: Int, thisYear: Int) {
        dateText = MainFunctions.getApiDateString(thisDay, thisMonth, thisYear).toString()
        binding.date.text = MainFunctions.getDateString(activity, thisDay, thisMonth, thisYear)
    }

    /**
     * Stores both API strings and shows one label. It uses the shorter form with a single month
     * when both months are equal. Only the first year reaches the label.
     */
    private fun setDate(
        firstDay: Int, firstMonth: Int, firstYear: Int,
        lastDay: Int, lastMonth: Int, lastYear: Int
    ) {
        firstDate = MainFunctions.getApiDateString(firstDay, firstMonth, firstYear).toString()
        lastDate = MainFunctions.getApiDateString(lastDay, lastMonth, lastYear).toString()

        if (firstMonth == lastMonth) {
            binding.date.text = MainFunctions.getDateString(
                activity,
                firstDay,
                lastDay,
                firstMonth,
                firstYear
            )
        } else {
            binding.date.text = MainFunctions.getDateString(
                activity,
                firstDay,
                firstMonth,
                lastDay,
                lastMonth,
                firstYear
            )
        }
    }

    /**
     * Reads the calendar's selection into the date fields and the label. getDateByMilliseconds
     * returns a 1-based month, so one is subtracted before setDate.
     */
    private fun applyDateClick(calendar: CalendarPickerView) {
        if (activity == null) return

        val isOneWay = binding.type.text.toString() == getString(R.string.booking_form_tripType_oneWay)
        if (isOneWay) {
            // With nothing selected (a kept date the calendar doesn't offer) the previous date is kept.
            firstSelectedDate = calendar.selectedDate ?: return
            val dateArr = MainFunctions.getDateByMilliseconds(firstSelectedDate.time)
            val day = dateArr[0]
            val month = dateArr[1]
            val year = dateArr[2]
            datePickerBottomSheet.cancel()
            setDate(day, month - 1, year)
        } else {
            // In range mode the list runs from the first to the last selected day; if only one day
            // is picked, first and last are the same date.
            val selectedDates = calendar.selectedDates
            // With nothing selected, the sheet stays open and the dates stay unchanged.
            if (selectedDates.size < 1) return
            firstSelectedDate = selectedDates[0]
            lastSelectedDate = selectedDates[selectedDates.size - 1]

            val firstArr = MainFunctions.getDateByMilliseconds(firstSelectedDate.time)
            val first_day = firstArr[0]
            val first_month = firstArr[1]
            val first_year = firstArr[2]

            val lastArr = MainFunctions.getDateByMilliseconds(lastSelectedDate.time)
            val last_day = lastArr[0]
            val last_month = lastArr[1]
            val last_year = lastArr[2]
            datePickerBottomSheet.cancel()
            setDate(first_day, first_month - 1, first_year, last_day, last_month - 1, last_year)
        }
    }

    /**
     * Updates the type label first, because initCalendar and applyDateClick both read it to choose
     * the mode. Calling applyDateClick then rewrites the date strings and label for the new type.
     * It also cancels the date sheet, and returns true for a handled item.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.one_way -> {
                binding.type.text = resources.getString(R.string.booking_form_tripType_oneWay)
                initCalendar(bottomSheetCalendarView)
                applyDateClick(calendar)
                return true
            }
            R.id.round_trip -> {
                binding.type.text =
                    resources.getString(R.string.booking_form_tripType_roundtrip)
                initCalendar(bottomSheetCalendarView)
                applyDateClick(calendar)
                return true
            }
            else -> return false
        }
    }

}
