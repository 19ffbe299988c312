/*
 * Lets the user pick a seat for each traveller on a train leg, and on round trips for the return
 * leg too, then hands the choice to the check screen. Route details, passenger counts and any
 * earlier choice come from the WagonData and WagonDataBack singletons. A background trip request
 * supplies the journeys, and wagons with a free seat become tabs in a bottom-sheet dialog. Picking
 * a tab loads that wagon into a seat grid, saving closes the sheet and lists the chosen seats, and
 * the next button checks the counts, writes the choice back and navigates. Most outbound members
 * have an Inbound twin for the return leg, set up only when howToGoType is ROUND_TRIP, and
 * onCreateView must run its steps in order because later steps read state that earlier ones
 * create.
 */
package com.norrizo.turkmenistanrailways.ui.screen

import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.addCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.norrizo.turkmenistanrailways.R
import com.norrizo.turkmenistanrailways.adapter.SelectKupePlaceAdapter
import com.norrizo.turkmenistanrailways.adapter.SelectKupePlaceAdapterInbound
import com.norrizo.turkmenistanrailways.adapter.SelectPlaskardPlaceAdapter
import com.norrizo.turkmenistanrailways.adapter.SelectPlaskardPlaceAdapterInbound
import com.norrizo.turkmenistanrailways.adapter.SelectedPlacesAdapter
import com.norrizo.turkmenistanrailways.databinding.ScreenSelectPlaceBinding
import com.norrizo.turkmenistanrailways.db.entity.EntityPassengers
import com.norrizo.turkmenistanrailways.functions.MainFunctions
import com.norrizo.turkmenistanrailways.network.async_tasks.GetTripByTripId
import com.norrizo.turkmenistanrailways.network.async_tasks.GetTripByTripIdInbound
import com.norrizo.turkmenistanrailways.network.model.trip.Journey
import com.norrizo.turkmenistanrailways.network.model.trip.Outbound
import com.norrizo.turkmenistanrailways.network.model.trip.TrainWagon
import com.norrizo.turkmenistanrailways.network.model.trip_outbound_inbound.Data
import com.norrizo.turkmenistanrailways.singletone_classes.WagonData
import com.norrizo.turkmenistanrailways.singletone_classes.WagonDataBack
import com.norrizo.turkmenistanrailways.utils.Constants
import com.norrizo.turkmenistanrailways.view.VerticalTextView
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Outbound and inbound state sit side by side in plain fields; the inbound views and dialog are
 * only assigned on round trips, so the code that touches them runs behind a howToGoType check.
 */
class SelectPlaceScreen : Fragment() {

    lateinit var binding: ScreenSelectPlaceBinding
    lateinit var wagonData: WagonData
    lateinit var wagonDataBack: WagonDataBack
    private lateinit var selectPlaskardPlaceAdapter: SelectPlaskardPlaceAdapter
    private lateinit var selectKupePlaceAdapter: SelectKupePlaceAdapter
    private lateinit var bottomSheetView: View
    private lateinit var bottomSheetTabLayout: TabLayout
    lateinit var bottomSheetSelectPlaceRv: RecyclerView
    private lateinit var verticalWagonPlaceText: VerticalTextView
    lateinit var selectedPlaceText: TextView
    lateinit var svgImage: AppCompatImageView
    private lateinit var selectPassengerPlaceBottomSheet: BottomSheetDialog
    lateinit var saveBtn: MaterialButton
    /**
     * Together with passengers, these lists hold the outbound choice: nextBtnClick writes all of
     * them into wagonData, and initPreviousData takes them back from it.
     */
    var selectedPlaceWagonNumberList: MutableList<Long> = mutableListOf()
    var selectedPlacesIdList: MutableList<Long> = mutableListOf()
    var selectWagonIdList: MutableList<Long> = mutableListOf()
    var selectedPlacesPosition: MutableList<Int> = mutableListOf()
    private var selectedPlacesId: MutableList<Int> = mutableListOf()

    private lateinit var selectPlaskardPlaceAdapterInbound: SelectPlaskardPlaceAdapterInbound
    private lateinit var selectKupePlaceAdapterInbound: SelectKupePlaceAdapterInbound
    private lateinit var bottomSheetViewInbound: View
    private lateinit var bottomSheetTabLayoutInbound: TabLayout
    lateinit var bottomSheetSelectPlaceRvInbound: RecyclerView
    private lateinit var verticalWagonPlaceTextInbound: VerticalTextView
    lateinit var selectedPlaceTextInbound: TextView
    private lateinit var selectPassengerPlaceBottomSheetInbound: BottomSheetDialog
    lateinit var saveBtnInbound: MaterialButton
    /**
     * Passengers still without an outbound seat: initGo fills it from
     * wagonData.selectedPassengersList, and initPreviousData then removes those already placed.
     */
    val selectedPassengers: MutableList<EntityPassengers> = mutableListOf()
    /**
     * Passengers that already hold an outbound seat; nextBtnClick compares its size with adult
     * plus children.
     */
    var passengers: ArrayList<EntityPassengers> = arrayListOf()
    val selectedPassengersInbound: MutableList<EntityPassengers> = mutableListOf()
    var passengersInbound: ArrayList<EntityPassengers> = arrayListOf()
    var selectedPlaceWagonNumberListInbound: MutableList<Long> = mutableListOf()
    var selectedPlacesIdListInbound: MutableList<Long> = mutableListOf()
    var selectWagonIdListInbound: MutableList<Long> = mutableListOf()
    var selectedPlacesPositionInbound: MutableList<Int> = mutableListOf()
    private var selectedPlacesIdInbound: MutableList<Int> = mutableListOf()

    /**
     * Assigned only by setWagonPlaces from a non-empty list; nextBtnClick reads its id, so
     * reaching that point before a journey arrived throws UninitializedPropertyAccessException.
     */
    lateinit var journey: Journey
    lateinit var journeyInbound: Journey
    /**
     * Wagons of the first journey that still have a free seat, in tab order, so a tab's position
     * is its index in this list.
     */
    private var newTrainWagonList: MutableList<TrainWagon> = mutableListOf()
    private var newTrainWagonListInbound: MutableList<TrainWagon> = mutableListOf()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ScreenSelectPlaceBinding.inflate(inflater, container, false)
        // Must run first: it assigns wagonData and wagonDataBack, which every later step reads,
        // and it creates the dialogs that the save handlers cancel.
        init()
        // The sheet's tab layout and save button must exist before initListeners attaches handlers
        // to them.
        initPlacesBottomSheet()
        if (wagonData.howToGoType == Constants.ROUND_TRIP){
            initPlacesBottomSheetInbound()
            initListenersInbound()
        }
        // The request only starts loading here; its results come back through the success and
        // failure callbacks.
        getTripById()
        initListeners()
        // Runs last because initGo has just refilled selectedPassengers from the singleton, and
        // the restore then takes out the passengers who are already placed.
        initPreviousData()
        return binding.root
    }

    private fun initPreviousData() {
        // List equality compares contents, so this is true only when a non-empty selection was
        // saved before. The casts do not copy, so from here the fragment and the singleton share
        // the same list objects. Passengers placed again no longer wait for a seat.
        if (wagonData.selectedPlacesPosition != listOf<Int>()) {
            passengers = wagonData.selectedPassengersList as ArrayList<EntityPassengers>
            selectedPassengers.removeAll(passengers)
            selectedPlacesPosition = wagonData.selectedPlacesPosition as MutableList<Int>
            selectedPlaceWagonNumberList = wagonData.selectedPlaceWagonNumberList as MutableList<Long>
            selectWagonIdList = wagonData.selectedWagonIdList as MutableList<Long>
            selectedPlacesIdList = wagonData.selectedPlacesIdList as MutableList<Long>
            // Rebuilds the list of chosen seats under the main screen as if save had been pressed.
            saveBtnClicked()
        }
        // Does the same for the return leg, reading from wagonDataBack instead of wagonData.
        if (wagonDataBack.selectedPlacesPosition != listOf<Int>()) {
            passengersInbound = wagonDataBack.selectedPassengersList
            selectedPassengersInbound.removeAll(passengersInbound)
            selectedPlacesPositionInbound = wagonDataBack.selectedPlacesPosition as MutableList<Int>
            selectedPlaceWagonNumberListInbound = wagonDataBack.selectedPlaceWagonNumberList as MutableList<Long>
            selectWagonIdListInbound = wagonDataBack.selectedWagonIdList as MutableList<Long>
            selectedPlacesIdListInbound = wagonDataBack.selectedPlacesIdList as MutableList<Long>
            saveBtnClickedInbound()
        }
    }

    /**
     * Wires the return leg's seat button, wagon tabs and save button, and runs only after
     * initPlacesBottomSheetInbound has created those views. Unlike the outbound listener, a tab
     * change here only reloads the grid and draws no seat map.
     */
    private fun initListenersInbound() {
        binding.selectPlaceBtnBack.setOnClickListener {
            selectPlaceClickInbound()
        }

        bottomSheetTabLayoutInbound.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Repeats the wagon-type test from initPlacesBottomSheetInbound, so only the
                // adapter created there is used.
                if (wagonDataBack.wagonType == 3L) {
                    selectPlaskardPlaceAdapterInbound.setWagonPlace(
                        newTrainWagonListInbound,
                        tab.position,
                        bottomSheetSelectPlaceRvInbound
                    )
                } else {
                    selectKupePlaceAdapterInbound.setWagonPlace(
                        newTrainWagonListInbound,
                        tab.position,
                        bottomSheetSelectPlaceRvInbound
                    )
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}

            override fun onTabUnselected(tab: TabLayout.Tab) {}
        })

        saveBtnInbound.setOnClickListener {
            saveBtnClickedInbound()
        }
    }

    /**
     * Leaves only the loading container visible while the request runs. Either failure callback
     * swaps it for the error container, and that container's retry button calls this method again.
     * On a round trip one request fetches both legs with both wagon ids and types; otherwise only
     * the outbound leg is requested.
     */
    private fun getTripById() {
        binding.mainContainer.visibility = View.GONE
        binding.errorContainer.visibility = View.GONE
        binding.loadingContainer.visibility = View.VISIBLE
        if(wagonData.howToGoType == Constants.ROUND_TRIP){
            object : GetTripByTripIdInbound(wagonData.wagonId, wagonDataBack.wagonId,wagonData.wagonType,wagonDataBack.wagonType,wagonData.adult,wagonData.children) {
                override fun onSuccess(data: Data) {
                    // MainScope runs on the main dispatcher, so the result is applied on the UI
                    // thread whatever thread delivers onSuccess. That scope is not tied to this
                    // fragment's lifecycle.
                    MainScope().launch { applyRoundTrip(data) }
                }

                override fun noConnect() {
                    binding.errorContainer.visibility = View.VISIBLE
                    binding.mainContainer.visibility = View.GONE
                    binding.loadingContainer.visibility = View.GONE
                }
            }.doInBackground()
        }else{
            object : GetTripByTripId(wagonData.wagonId,wagonData.wagonType,wagonData.adult,wagonData.children) {
                override fun onSuccess(outbound: Outbound) {
                    MainScope().launch { applyOneWayTrip(outbound) }
                }

                override fun noConnect() {
                    binding.errorContainer.visibility = View.VISIBLE
                    binding.mainContainer.visibility = View.GONE
                    binding.loadingContainer.visibility = View.GONE
                }
            }.doInBackground()
        }
    }

    fun setWagonPlaces(journeys: List<Journey>) {
        // An empty journey list adds no tabs and leaves journey unset and newTrainWagonList empty.
        // Only the first journey is ever used.
        if(journeys.isNotEmpty()){
            journey = journeys[0]
            newTrainWagonList = mutableListOf()
            // Keep only wagons that have at least one free seat
            for (i in journeys[0].trainWagons!!.indices) {
                val trainWagon = journeys[0].trainWagons!![i]
                // A seat whose available flag is null counts as taken, and the break adds each
                // wagon at most once. Example: wagon №3 with no free seat and wagon №5 with two
                // free seats give the list [№5] and one tab at position 0.
                for ( k in trainWagon.seats!!.indices){
                    if (trainWagon.seats!![k].available == true){
                        newTrainWagonList.add(trainWagon)
                        break
                    }
                }
            }
            // Tab i is made for newTrainWagonList[i], which the tab listener relies on when it
            // uses tab.position as the index. Tabs are appended to any already in the row.
            for (i in newTrainWagonList.indices) {
                val trainWagon = newTrainWagonList[i]
                bottomSheetTabLayout.addTab(
                    bottomSheetTabLayout.newTab().setText("№" + trainWagon.number)
                )
            }
        }
    }
    /**
     * Mirror of setWagonPlaces for the return leg, filling newTrainWagonListInbound and the
     * inbound tab row. As there, a null trainWagons or seats list on the first journey throws at
     * the !!.
     */
    fun setWagonPlacesInbound(journeys: List<Journey>) {
        if(journeys.isNotEmpty()){
            journeyInbound = journeys[0]
            newTrainWagonListInbound = mutableListOf()
            // Keep only wagons that have at least one free seat
            for (i in journeys[0].trainWagons!!.indices) {
                val trainWagon = journeys[0].trainWagons!![i]
                for ( k in trainWagon.seats!!.indices){
                    if (trainWagon.seats!![k].available == true){
                        newTrainWagonListInbound.add(trainWagon)
                        break
                    }
                }
            }
            for (i in newTrainWagonListInbound.indices) {
                val trainWagon = newTrainWagonListInbound[i]
                bottomSheetTabLayoutInbound.addTab(
                    bottomSheetTabLayoutInbound.newTab().setText("№" + trainWagon.number)
                )
            }
        }
    }

    private fun initListeners() {
        // Registered disabled, the callback does not intercept system back until it is enabled.
        // Because it is bound to viewLifecycleOwner, it is removed together with the view.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, false) {
            goBack()
        }

        binding.selectPlaceBtn.setOnClickListener {
            selectPlaceClick()
        }

        binding.nextBtn.setOnClickListener {
            nextBtnClick()
        }

        binding.tryAgainBtn.setOnClickListener {
            getTripById()
        }
        binding.backBtn.setOnClickListener {
            goBack()
        }

        // A tab choice loads that wagon into whichever grid adapter initPlacesBottomSheet created,
        // then redraws the seat map for the same index.
        bottomSheetTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tab events can still arrive after the fragment has left its activity, and then
                // nothing is loaded.
                if (activity == null)
                    return
                if (wagonData.wagonType == 3L) {
                    selectPlaskardPlaceAdapter.setWagonPlace(
                        newTrainWagonList,
                        tab.position,
                        bottomSheetSelectPlaceRv
                    )
                } else {
                    selectKupePlaceAdapter.setWagonPlace(
                        newTrainWagonList,
                        tab.position,
                        bottomSheetSelectPlaceRv
                    )
                }
                Log.d("TAG_svggg", "onTabSelected: " + newTrainWagonList[tab.position].layoutMap)
                renderSeatMap(newTrainWagonList, tab.position)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}

            override fun onTabUnselected(tab: TabLayout.Tab) {}
        })

        saveBtn.setOnClickListener {
            saveBtnClicked()
        }

    }

    private fun goBack() {
        findNavController().navigateUp()
    }

    /**
     * A wagon with a layoutMap shows its seat map, loaded and drawn by SeatMapRenderer; a wagon
     * without one hides the image.
     */
    private fun renderSeatMap(newTrainWagonList: MutableList<TrainWagon>, position: Int) {
        val trainWagon = newTrainWagonList[position]
        // lifecycleScope belongs to the fragment, not its view, so this coroutine is cancelled
        // only when the fragment itself is destroyed.
        lifecycleScope.launch {
            // Show the seat map only when the wagon has a layout
            svgImage.visibility = if (trainWagon.layoutMap != null) View.VISIBLE else View.GONE
            if (trainWagon.layoutMap != null) SeatMapRenderer(trainWagon, this@SelectPlaceScreen).render()
        }
    }

    /**
     * Closes the outbound seat sheet and shows the chosen seats in the main screen's list. A new
     * adapter is built on each call from the fields as they are now, because initGo and
     * initPreviousData put other list objects into those fields.
     */
    private fun saveBtnClicked() {
        if (context == null)
            return
        Log.d("passengersInbound_hello", "saveBtnClickedInbound11: ${passengers.size}")

        selectPassengerPlaceBottomSheet.cancel()
        binding.rvContainer.visibility = View.VISIBLE

        val adapter = SelectedPlacesAdapter(
            this,
            passengers,
            selectedPlacesPosition,
            selectedPlaceWagonNumberList
        )
        binding.selectedPlacesRv.layoutManager = LinearLayoutManager(context)
        binding.selectedPlacesRv.adapter = adapter
    }
    /**
     * Return-leg twin of saveBtnClicked, filling the list in the back container.
     */
    private fun saveBtnClickedInbound() {
        if (context == null)return
        Log.d("passengersInbound_hello", "saveBtnClickedInbound: ${passengersInbound.size}")
        selectPassengerPlaceBottomSheetInbound.cancel()
        binding.rvContainerBack.visibility = View.VISIBLE

        val adapter = SelectedPlacesAdapter(
            this,
            passengersInbound,
            selectedPlacesPositionInbound,
            selectedPlaceWagonNumberListInbound
        )
        binding.selectedPlacesRvBack.layoutManager = LinearLayoutManager(context)
        binding.selectedPlacesRvBack.adapter = adapter
    }

    private fun nextBtnClick() {
        // Example: 2 adults and 1 child need 3 placed passengers; with only 2 placed, a toast
        // shows and nothing is saved or navigated.
        if(passengers.size < wagonData.adult + wagonData.children){
            activity?.let { MainFunctions.showToast(it,R.string.validation_booking_seats_incomplete) }
            return
        }
        // The return leg is checked against the same adult and child counts from wagonData. Both
        // checks come before any write, so a failed check leaves both singletons untouched.
        if(wagonData.howToGoType == Constants.ROUND_TRIP){
            if(passengersInbound.size < wagonData.adult + wagonData.children){
                activity?.let { MainFunctions.showToast(it,R.string.validation_booking_seats_incomplete) }
                return
            }
            wagonDataBack.selectedPassengersList = passengersInbound
            wagonDataBack.selectedPlacesPosition = selectedPlacesPositionInbound
            wagonDataBack.selectedPlaceWagonNumberList = selectedPlaceWagonNumberListInbound
            // Throws if no inbound journey was set or its id is null.
            wagonDataBack.journeys = journeyInbound.id!!
            wagonDataBack.selectedWagonIdList = selectWagonIdListInbound
            wagonDataBack.selectedPlacesIdList =  selectedPlacesIdListInbound

        }
        // Kotlin assignment shares the list objects, so the singleton and this fragment now refer
        // to the same lists.
        wagonData.selectedPassengersList = passengers
        wagonData.selectedPlacesPosition = selectedPlacesPosition
        wagonData.selectedPlaceWagonNumberList = selectedPlaceWagonNumberList
        wagonData.journeys = journey.id!!
        wagonData.selectedWagonIdList = selectWagonIdList
        wagonData.selectedPlacesIdList =  selectedPlacesIdList

        val action = SelectPlaceScreenDirections.actionSelectPlaceScreenToCheckScreen()
        findNavController().navigate(action)
    }

    /**
     * Takes both singletons, whose instances must already exist or the !! throws. It fills the
     * outbound header and, only on round trips, shows and fills the return-leg header.
     */
    private fun init() {
        if(context == null || activity == null)
            return
        wagonData = WagonData.instance!!
        wagonDataBack =WagonDataBack.instance!!
        initGo()
        if(wagonData.howToGoType == Constants.ROUND_TRIP){
            binding.backWagonLayout.visibility = View.VISIBLE
            initCome()
        }else{
            binding.backWagonLayout.visibility = View.GONE
        }
    }

    private fun initCome() {
        // Inbound passengers are copied from the outbound wagonData, not from wagonDataBack, so
        // the same people are offered for both legs. The fragment outlives its view, so the list
        // is emptied first.
        selectedPassengersInbound.clear()
        selectedPassengersInbound.addAll(wagonData.selectedPassengersList as Collection<EntityPassengers>)
        passengersInbound = arrayListOf()
        selectedPlaceWagonNumberListInbound = mutableListOf()
        selectedPlacesIdListInbound = mutableListOf()
        selectedPlacesPositionInbound = mutableListOf()
        selectWagonIdListInbound = mutableListOf()
        selectedPlacesIdInbound = mutableListOf()

        binding.sourceBack.text = wagonDataBack.sourceText
        binding.destinationBack.text = wagonDataBack.destinationTextValue
        binding.ticketDateTextBack.text = wagonDataBack.ticketDateWithWeekText
        binding.destinationHourBack.text = wagonDataBack.destinationHourAndMinute
        binding.arrivalHourBack.text = wagonDataBack.arrivalHourAndMinute
        binding.wagonTypeBack.text = wagonDataBack.wagonTypeText
        binding.distanceBack.text =
            resources.getString(R.string.route_distance, wagonDataBack.distance)

        // A fresh dialog is made with each new view; its content is attached only when the seat
        // button is pressed.
        selectPassengerPlaceBottomSheetInbound = BottomSheetDialog(requireContext())

        binding.selectPlaceBtnContainerBack.background = MainFunctions.createDrawable(
            context,
            R.color.white,
            4f,
            MainFunctions.dpToPx(context,1) / 2,
            R.color.black_30
        )
    }

    private fun initGo() {
        if(activity == null || context == null)return
        // The fragment outlives its view (back from the check screen), so the list is emptied first.
        selectedPassengers.clear()
        selectedPassengers.addAll(wagonData.selectedPassengersList as Collection<EntityPassengers>)
        passengers = arrayListOf()
        selectedPlaceWagonNumberList = mutableListOf()
        selectedPlacesIdList = mutableListOf()
        selectedPlacesPosition = mutableListOf()
        selectWagonIdList = mutableListOf()
        selectedPlacesId = mutableListOf()

        // Header texts are copied straight from the singleton; the distance goes through a
        // formatted string resource.
        binding.source.text = wagonData.sourceText
        binding.destination.text = wagonData.destinationTextValue
        binding.ticketDateText.text = wagonData.ticketDateWithWeekText
        binding.destinationHour.text = wagonData.destinationHourAndMinute
        binding.arrivalHour.text = wagonData.arrivalHourAndMinute
        binding.wagonType.text = wagonData.wagonTypeText
        binding.distance.text =
            resources.getString(R.string.route_distance, wagonData.distance)

        // Made anew with each view, like the inbound dialog in initCome; selectPlaceClick attaches
        // the content later.
        selectPassengerPlaceBottomSheet = BottomSheetDialog(requireContext())

        binding.selectPlaceBtnContainer.background = MainFunctions.createDrawable(
            context,
            R.color.white,
            4f,
            MainFunctions.dpToPx(context,1) / 2,
            R.color.black_30
        )
    }

    private fun initPlacesBottomSheet() {
        // Inflated without a parent because selectPlaceClick later sets it as the dialog's content
        // view.
        bottomSheetView = LayoutInflater.from(context).inflate(
            R.layout.select_passener_bottom_sheet_layout,
            null,
            false
        )

        bottomSheetTabLayout = bottomSheetView.findViewById(R.id.sliding_tabs)
        bottomSheetSelectPlaceRv = bottomSheetView.findViewById(R.id.select_place_rv)
        verticalWagonPlaceText = bottomSheetView.findViewById(R.id.vertical_wagon_place_text)
        selectedPlaceText = bottomSheetView.findViewById(R.id.selected_place_text)
        svgImage = bottomSheetView.findViewById(R.id.svg_image)
        saveBtn = bottomSheetView.findViewById(R.id.save_btn)


        val manager: GridLayoutManager
        // Wagon type 3L gets the plaskard adapter on a 3-column grid, and every other type gets
        // the kupe adapter on 4 columns. Only the chosen adapter is assigned, so each later use
        // repeats this same test and never reaches the unassigned lateinit.
        if (wagonData.wagonType == 3L) {
            selectPlaskardPlaceAdapter = SelectPlaskardPlaceAdapter(this)
            manager = GridLayoutManager(context, 3)
        } else {
            selectKupePlaceAdapter = SelectKupePlaceAdapter(this)
            manager = GridLayoutManager(context,4)
        }
        bottomSheetSelectPlaceRv.layoutManager = manager
        bottomSheetSelectPlaceRv.adapter =
            if (wagonData.wagonType == 3L) selectPlaskardPlaceAdapter else selectKupePlaceAdapter
    }

    /**
     * Return-leg twin of initPlacesBottomSheet, chosen by wagonDataBack.wagonType. It looks up no
     * seat-map image.
     */
    private fun initPlacesBottomSheetInbound() {
        bottomSheetViewInbound = LayoutInflater.from(context).inflate(
            R.layout.select_passener_bottom_sheet_layout,
            null,
            false
        )

        bottomSheetTabLayoutInbound = bottomSheetViewInbound.findViewById(R.id.sliding_tabs)
        bottomSheetSelectPlaceRvInbound = bottomSheetViewInbound.findViewById(R.id.select_place_rv)
        verticalWagonPlaceTextInbound = bottomSheetViewInbound.findViewById(R.id.vertical_wagon_place_text)
        selectedPlaceTextInbound = bottomSheetViewInbound.findViewById(R.id.selected_place_text)
        saveBtnInbound = bottomSheetViewInbound.findViewById(R.id.save_btn)


        val manager: GridLayoutManager
        if (wagonDataBack.wagonType == 3L) {
            selectPlaskardPlaceAdapterInbound = SelectPlaskardPlaceAdapterInbound(this)
            manager = GridLayoutManager(context, 3)
        } else {
            selectKupePlaceAdapterInbound = SelectKupePlaceAdapterInbound(this)
            manager = GridLayoutManager(context, 4)
        }
        bottomSheetSelectPlaceRvInbound.layoutManager = manager
        bottomSheetSelectPlaceRvInbound.adapter =
            if (wagonDataBack.wagonType == 3L) selectPlaskardPlaceAdapterInbound else selectKupePlaceAdapterInbound
    }


    private fun selectPlaceClick() {
        if (activity == null)
            return
        // Selecting tab 0 fires onTabSelected only when another tab was current, so the direct
        // call below loads wagon 0 either way. With no tabs, getTabAt(0) is null and the selection
        // is cleared.
        bottomSheetTabLayout.selectTab(bottomSheetTabLayout.getTabAt(0))
        if (wagonData.wagonType == 3L) {
            selectPlaskardPlaceAdapter.setWagonPlace(
                newTrainWagonList,
                0,
                bottomSheetSelectPlaceRv
            )
            verticalWagonPlaceText.setText(
                this.getString(R.string.booking_seats_count, Constants.PLASKART_MAX_SIZE, wagonData.wagonTypeText)
            )
            // Only the plaskard branch resets this counter, formatting it with 0 and the total of
            // adults and children.
            selectedPlaceText.text =  this.getString(
                R.string.booking_seats_selected,
                0,
                wagonData.adult + wagonData.children
            )
        } else {
            selectKupePlaceAdapter.setWagonPlace(newTrainWagonList, 0, bottomSheetSelectPlaceRv)
            verticalWagonPlaceText.setText(
                this.getString(R.string.booking_seats_count, Constants.KUPE_MAX_SIZE, wagonData.wagonTypeText)
            )
        }
        // The sheet opens fully expanded, and with skipCollapsed set it skips the collapsed state
        // when dragged down.
        selectPassengerPlaceBottomSheet.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        selectPassengerPlaceBottomSheet.behavior.skipCollapsed = true
        selectPassengerPlaceBottomSheet.setContentView(bottomSheetView)
        selectPassengerPlaceBottomSheet.show()
    }
    /**
     * Return-leg twin of selectPlaceClick. It takes its passenger total from wagonData and, unlike
     * the outbound version, has no activity check.
     */
    private fun selectPlaceClickInbound() {
        bottomSheetTabLayoutInbound.selectTab(bottomSheetTabLayoutInbound.getTabAt(0))
        if (wagonDataBack.wagonType == 3L) {
            selectPlaskardPlaceAdapterInbound.setWagonPlace(
                newTrainWagonListInbound,
                0,
                bottomSheetSelectPlaceRvInbound
            )
            verticalWagonPlaceTextInbound.setText(
                this.getString(R.string.booking_seats_count, Constants.PLASKART_MAX_SIZE, wagonDataBack.wagonTypeText)
            )
            selectedPlaceTextInbound.text =  this.getString(
                R.string.booking_seats_selected,
                0,
                wagonData.adult + wagonData.children
            )
        } else {
            selectKupePlaceAdapterInbound.setWagonPlace(newTrainWagonListInbound, 0, bottomSheetSelectPlaceRvInbound)
            verticalWagonPlaceTextInbound.setText(
                this.getString(R.string.booking_seats_count, Constants.KUPE_MAX_SIZE, wagonDataBack.wagonTypeText)
            )
        }
        selectPassengerPlaceBottomSheetInbound.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        selectPassengerPlaceBottomSheetInbound.behavior.skipCollapsed = true
        selectPassengerPlaceBottomSheetInbound.setContentView(bottomSheetViewInbound)
        selectPassengerPlaceBottomSheetInbound.show()
    }

}

/**
 * Resolves a colour resource id to a colour int with no theme, for example
 * R.color.white.resColor(resources).
 */
fun Int.resColor(resources: Resources) = ResourcesCompat.getColor(resources, this, null)
