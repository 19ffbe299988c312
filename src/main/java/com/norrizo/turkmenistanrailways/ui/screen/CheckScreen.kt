/*
 * Shows the booking confirmation screen. It requests a price summary for the chosen wagon, or one
 * request covering both wagons on a round trip, then fills in the trip details and the price
 * breakdown. Results reach the views through the setter-backed properties, whose setters also keep
 * a running total in additionalPrice. The price formation setters reassign that total and the
 * passenger setters add ticket sums to it, so a leg's formation must be applied before its
 * passengers. Trip data, passenger counts and the user's payment and extras choices live on the
 * shared WagonData and WagonDataBack instances, which init reads and the listeners write.
 */
package com.norrizo.turkmenistanrailways.ui.screen

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.norrizo.turkmenistanrailways.R
import com.norrizo.turkmenistanrailways.activity.MainActivity
import com.norrizo.turkmenistanrailways.adapter.CreditCardsAdapter
import com.norrizo.turkmenistanrailways.adapter.HintAdapter
import com.norrizo.turkmenistanrailways.adapter.SelectedPlacesAdapter
import com.norrizo.turkmenistanrailways.databinding.ScreenCheckBinding
import com.norrizo.turkmenistanrailways.db.entity.EntityCards
import com.norrizo.turkmenistanrailways.db.entity.EntityPassengers
import com.norrizo.turkmenistanrailways.functions.MainFunctions
import com.norrizo.turkmenistanrailways.network.async_tasks.GetBooking
import com.norrizo.turkmenistanrailways.network.async_tasks.GetSummaryPrice
import com.norrizo.turkmenistanrailways.network.async_tasks.GetSummaryPriceInbound
import com.norrizo.turkmenistanrailways.network.model.summary_place_inbound.Data
import com.norrizo.turkmenistanrailways.network.model.summary_place_inbound.Inbound
import com.norrizo.turkmenistanrailways.network.model.summary_price.Outbound
import com.norrizo.turkmenistanrailways.network.model.summary_price.Price
import com.norrizo.turkmenistanrailways.network.model.summary_price.PriceFormation
import com.norrizo.turkmenistanrailways.singletone_classes.WagonData
import com.norrizo.turkmenistanrailways.singletone_classes.WagonDataBack
import com.norrizo.turkmenistanrailways.utils.Constants
import com.norrizo.turkmenistanrailways.utils.SharedPreferencesView
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class CheckScreen : Fragment() {
    /**
     * Outbound ticket sums, zeroed and refilled by setTicketPassengers. setTicketPassengersBack
     * reads them and adds the return leg's sums to ticketPriceSum, so on a round trip the outbound
     * setter must run first.
     */
    var adultTicketSum = 0.0
    var childTicketSum = 0.0
    var ticketPriceSum = 0.0
    /**
     * Running grand total shown in sumPrice. The formation setters reassign it, the passenger
     * setters add ticket sums, and the media/wifi and disposable bedding checkboxes add or
     * subtract. It is a Float while the ticket sums are Double, so it is printed in Float form,
     * such as "375.0 м.".
     */
    private var additionalPrice = 0f
    /**
     * Both singletons are assigned in init; any read before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var wagonData: WagonData
    private lateinit var wagonDataBack: WagonDataBack
    private lateinit var sharedPreferencesView: SharedPreferencesView
    private lateinit var adapter: HintAdapter
    private var bookingJson = JsonObject()

    /**
     * Inflated in onCreateView; every view access in this class goes through it, so nothing here
     * may touch it before that call.
     */
    internal lateinit var binding: ScreenCheckBinding

    private lateinit var creditCardsAdapter: CreditCardsAdapter
    lateinit var entityCards: ArrayList<EntityCards>

    // Written by loadSummary and handleSummaryPrice; each applies its value to the screen.
    var summaryData = Outbound(); set(value) { field = value; setSummaryData(value) }
    var summaryDataBack = Inbound(); set(value) { field = value; setSummaryDataBack(value) }
    /**
     * Applying a formation list reassigns additionalPrice, so it wipes any ticket sum already
     * added by ticketPassengers or ticketPassengersBack; formation has to be set first for the
     * total to include tickets.
     */
    var ticketPriceFormation = listOf<PriceFormation>(); set(value) { field = value; setTicketPriceFormation(value) }
    var ticketPriceFormationBack = listOf<PriceFormation>(); set(value) { field = value; setTicketPriceFormationBack(value) }
    /**
     * On a one-way trip the setter adds the ticket sum to additionalPrice; on a round trip it only
     * fills the sum fields and leaves the adding to ticketPassengersBack.
     */
    var ticketPassengers = listOf<Price>(); set(value) { field = value; setTicketPassengers(value) }
    var ticketPassengersBack = listOf<Price>(); set(value) { field = value; setTicketPassengersBack(value) }


    /**
     * The order is required: init assigns wagonData and wagonDataBack, and both initListeners and
     * getSummaryPrice read them.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ScreenCheckBinding.inflate(layoutInflater, container, false)

        init()
        initListeners()
        getSummaryPrice()

        return binding.root
    }

    private fun getCardsFromDB() {
        activity?.let {
            (it as MainActivity).vmCards.allCards.observe(viewLifecycleOwner
            ) { data: List<EntityCards> ->
                creditCardsAdapter.setCardListAdapter(data as ArrayList<EntityCards>) }
        }
    }

    /**
     * Throws NullPointerException if WagonData or WagonDataBack has no instance yet, because of
     * the !! on each. The payment list order matters: the item listener treats position 0 as the
     * first string added here.
     */
    private fun init() {
        wagonData = WagonData.instance!!
        wagonDataBack = WagonDataBack.instance!!
        sharedPreferencesView = SharedPreferencesView.getInstance(requireContext())

        val paymentTypes: ArrayList<String> = ArrayList<String>()
        paymentTypes.add(getString(R.string.booking_confirmation_paymentType_altyn))
        paymentTypes.add(getString(R.string.booking_confirmation_paymentType_senagat))
        adapter = HintAdapter(
            context,
            R.layout.item_list_layout,
            R.id.passenger_text,
            paymentTypes
        )
        binding.documentEditText.setAdapter(adapter)

        // The default selection is the first payment type, so the stored card type and the shown
        // text agree before the user picks anything.
        wagonData.paymentCardType = "android"
        binding.documentEditText.setText(resources.getString(R.string.booking_confirmation_paymentType_altyn))
        // Applies the same rule as the item listener: the bank commission note is visible only for
        // the "android" card type.
        binding.txtBankCommission.visibility =
            if (wagonData.paymentCardType == "android") View.VISIBLE else View.GONE

        binding.selectPlaceBtnContainer.background = MainFunctions.createDrawable(
            context, R.color.white, 4f, 1, R.color.black_30
        )

        binding.selectPlaceBtnContainerBack.background = MainFunctions.createDrawable(
            context, R.color.white, 4f, 1, R.color.black_30
        )
    }

    /**
     * Wires every control on the screen. The summary request itself starts from onCreateView and
     * from tryAgainBtn.
     */
    private fun initListeners() {
        activity?.let {
            // The callback is bound to viewLifecycleOwner, so it is removed when the view is
            // destroyed. The system back button then takes the same path as backBtn.
            it.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                goBack()
            }
        }

        binding.selectPlaceBtnContainer.setOnClickListener { moreLayoutClick() }
        binding.layoutTicketPrice.setOnClickListener { expandCollapseTicketPrice() }

        binding.nextBtn.setOnClickListener { nextClicked() }
        binding.backBtn.setOnClickListener { goBack() }
        // Retrying reruns the whole request, which first resets the screen to the loading state.
        binding.tryAgainBtn.setOnClickListener { getSummaryPrice() }
        binding.selectPlaceBtnContainerBack.setOnClickListener { moreLayoutClickBack() }

        // Position 0 selects the first payment type with card type "android"; every other position
        // selects the second with "senagat-android". The text is set explicitly so the field shows
        // the chosen name, and the value lives on wagonData rather than in the fragment.
        binding.documentEditText.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                if (position == 0) {
                    binding.documentEditText.setText(resources.getString(R.string.booking_confirmation_paymentType_altyn))
                    wagonData.paymentCardType = "android"
                } else {
                    binding.documentEditText.setText(resources.getString(R.string.booking_confirmation_paymentType_senagat))
                    wagonData.paymentCardType = "senagat-android"
                }

                // Recomputed after each pick so the commission note follows the current card type.
                binding.txtBankCommission.visibility =
                    if (wagonData.paymentCardType == "android") View.VISIBLE else View.GONE
            }
    }

    /**
     * No arguments are passed; the choices made here are already stored on the shared WagonData
     * instance.
     */
    private fun nextClicked() {
        val action = CheckScreenDirections.actionCheckScreenToPaymentScreen()
        binding.root.findNavController().navigate(action)
    }

    private fun getBooking(jBooking: JsonObject) {
        object : GetBooking(jBooking) { override fun onSuccess(url: String) {}; override fun noConnect() {} }.doInBackground()
    }


    private fun getAllSelectedPersons(): JsonArray {
        val personsList = wagonData.selectedPassengersList as ArrayList<EntityPassengers>

        val personsArray = JsonArray()

        for (i in personsList.indices) {
            val person = personsList[i]
            val personJson = JsonObject()
            personJson.addProperty("name", person.name)
            personJson.addProperty("surname", person.surname)
            personJson.addProperty("dob", person.birthdayServerFormat)
            personJson.addProperty("tariff", person.userTariff)
            if (person.gender == Constants.GENDER_MALE) personJson.addProperty(
                "gender",
                "male"
            ) else personJson.addProperty("gender", "female")

            if (person.documentType == Constants.DOCUMENT_PASSPORT) {
                personJson.addProperty("identity_type", "passport")
            } else if (person.documentType == Constants.DOCUMENT_MILITARY) {
                personJson.addProperty("identity_type", "military")
            } else {
                personJson.addProperty("identity_type", "child_passport")
            }
            personJson.addProperty("identity_number", person.documentNumber)
            personsArray.add(personJson)
        }

        return personsArray
    }

    private val outbound: JsonObject
        get() {
            val selectedJourneys = JsonObject()
            val selectedJourneysArray = JsonArray()

            val journeyObject = JsonObject()
            val seatsArray = JsonArray()

            journeyObject.addProperty("id", wagonData.journeys)

            for (i in 0 until wagonData.selectedPassengersList!!.size) {
                val seatsObject = JsonObject()
                seatsObject.addProperty(
                    "train_wagon_id",
                    wagonData.selectedWagonIdList!![i]
                )
                seatsObject.addProperty(
                    "id",
                    wagonData.selectedPlacesIdList!![i]
                )
                seatsArray.add(seatsObject)
            }
            journeyObject.add("seats", seatsArray)

            selectedJourneysArray.add(journeyObject)
            selectedJourneys.add("selected_journeys", selectedJourneysArray)

            return selectedJourneys
        }


    private val inbound: JsonObject
        get() {
            val selectedJourneys = JsonObject()
            val selectedJourneysArray = JsonArray()

            val journeyObject = JsonObject()
            val seatsArray = JsonArray()

            journeyObject.addProperty("id", wagonDataBack.journeys)

            for (i in 0 until wagonDataBack.selectedPassengersList!!.size) {
                val seatsObject = JsonObject()
                seatsObject.addProperty(
                    "train_wagon_id",
                    wagonDataBack.selectedWagonIdList!![i]
                )
                seatsObject.addProperty(
                    "id",
                    wagonDataBack.selectedPlacesIdList!![i]
                )
                seatsArray.add(seatsObject)
            }
            journeyObject.add("seats", seatsArray)

            selectedJourneysArray.add(journeyObject)
            selectedJourneys.add("selected_journeys", selectedJourneysArray)

            return selectedJourneys
        }

    private val contactJson: JsonObject
        get() {
            val contact = JsonObject()
            try {
                if (wagonData.selectedPassengersList!!.size > 0) {
                    val mainContact =
                        wagonData.selectedPassengersList!![0]!!.name + " " + wagonData.selectedPassengersList!![0]!!.surname
                    val phone = sharedPreferencesView.getUserPhone()
                        .replace(" ", "")
                        .replace("-", "")

                    contact.addProperty("main_contact", mainContact)
                    contact.addProperty("mobile", phone)
                    contact.addProperty("email", sharedPreferencesView.getUserMail())
                }
            } catch (e: Exception) {
                Log.d("try_error", "getContactJson: " + e.message)
            }

            return contact
        }

    /**
     * Collapsing hides both the outbound and return breakdowns. Expanding shows the return
     * breakdown only when howToGoType is ROUND_TRIP. The arrow is rotated 180 degrees when
     * collapsed and 0 when expanded.
     */
    private fun expandCollapseTicketPrice() {

        if (binding.ticketPriceExpandCollapseLayout.visibility == View.VISIBLE) {
            binding.ticketPriceExpandCollapseLayout.visibility = View.GONE
            binding.ticketPriceExpandCollapseLayoutBack.visibility = View.GONE

            binding.icTicketArrowExpandCollapse.setRotation(180f)
        } else {
            binding.ticketPriceExpandCollapseLayout.visibility = View.VISIBLE

            if (wagonData.howToGoType == Constants.ROUND_TRIP) {
                binding.ticketPriceExpandCollapseLayoutBack.visibility = View.VISIBLE
            } else {
                binding.ticketPriceExpandCollapseLayoutBack.visibility = View.GONE
            }

            binding.icTicketArrowExpandCollapse.setRotation(0f)
        }
    }

    /**
     * Toggles the outbound details panel and switches the button label between the expand and
     * collapse strings to match.
     */
    private fun moreLayoutClick() {
        if (binding.moreLayout.visibility == View.VISIBLE) {
            binding.moreLayout.visibility = View.GONE
            binding.selectPlaceBtn.setText(R.string.booking_confirmation_trip_expand)
        } else {
            binding.moreLayout.visibility = View.VISIBLE
            binding.selectPlaceBtn.setText(R.string.booking_confirmation_trip_collapse)
        }
    }

    /**
     * Same toggle as moreLayoutClick, for the return leg's panel and button.
     */
    private fun moreLayoutClickBack() {
        if (binding.moreLayoutBack.visibility == View.VISIBLE) {
            binding.moreLayoutBack.visibility = View.GONE
            binding.selectPlaceBtnBack.setText(R.string.booking_confirmation_trip_expand)
        } else {
            binding.moreLayoutBack.visibility = View.VISIBLE
            binding.selectPlaceBtnBack.setText(R.string.booking_confirmation_trip_collapse)
        }
    }



    /**
     * Starts in the loading state: main and error containers hidden and the spinner shown. Each
     * failure path below switches to the error state.
     */
    private fun getSummaryPrice() {
        binding.mainContainer.visibility = View.GONE
        binding.errorContainer.visibility = View.GONE
        binding.loadingContainer.visibility = View.VISIBLE

        // On a round trip the return section is shown, and a single inbound request receives both
        // wagon ids.
        if (wagonData.howToGoType == Constants.ROUND_TRIP) {
            binding.backContainer.visibility = View.VISIBLE

            val wagonId = wagonData.wagonId
            val wagonIdBack = wagonDataBack.wagonId
            // A round trip sends both wagon ids in one inbound request, which answers both legs.
            object : GetSummaryPriceInbound(wagonId, wagonIdBack) {
                override fun onSuccess(data: Data) {
                    // The callback may arrive off the main thread. MainScope dispatches on the
                    // main thread, so the view updates in loadSummary happen there.
                    MainScope().launch { loadSummary(data) }
                }

                /**
                 * No connection: only the error container stays visible, so the user can retry.
                 */
                override fun noConnect() {
                    binding.mainContainer.visibility = View.GONE
                    binding.loadingContainer.visibility = View.GONE
                    binding.errorContainer.visibility = View.VISIBLE
                }
            }.doInBackground()
        } else {
            // On a one-way trip the return section is hidden and only the outbound wagon is
            // priced.
            binding.backContainer.visibility = View.GONE

            val wagonId = wagonData.wagonId
            object : GetSummaryPrice(wagonId) {
                override fun onSuccess(data: com.norrizo.turkmenistanrailways.network.model.summary_price.Data) {
                    // this@CheckScreen is needed because a bare this inside the anonymous object
                    // would refer to the GetSummaryPrice subclass, not the fragment.
                    MainScope().launch { handleSummaryPrice(this@CheckScreen, data) }
                }

                override fun noConnect() {
                    binding.mainContainer.visibility = View.GONE
                    binding.loadingContainer.visibility = View.GONE
                    binding.errorContainer.visibility = View.VISIBLE
                }
            }.doInBackground()
        }
    }



    /**
     * Zeroes the three sums first, so stale values from an earlier summary never leak in. It then
     * uses the price entry whose wagonTypeId matches the selected wagon type; if none matches, the
     * sums stay 0 and no views change.
     */
    internal fun setTicketPassengers(prices: List<Price>) {
        adultTicketSum = 0.0
        childTicketSum = 0.0
        ticketPriceSum = 0.0

        for (i in prices.indices) {
            if (prices[i].wagonTypeId == wagonData.wagonType) {
                binding.adultOneTicketPrice.text = prices[i].adult.toString() + "  м."
                binding.childrenOneTicketPrice.text = prices[i].child.toString() + "  м."

                // A count of 0 skips that passenger group, leaving its sum at 0 and its labels
                // untouched. setSummaryData also hides that group's container.
                if (wagonData.adult > 0) {
                    binding.adultTicketCount.text = wagonData.adult.toString() + "x"
                    // Example: adult price 120.0 with 2 adults gives 240.0; child price 60.0 with
                    // 1 child gives 60.0; ticketPrice then shows "300.0 м.".
                    adultTicketSum = prices[i].adult!! * wagonData.adult
                    binding.adultTicketSum.text = adultTicketSum.toString() + " м."
                }
                if (wagonData.children > 0) {
                    binding.childrenTicketCount.text = wagonData.children.toString() + "x"
                    childTicketSum = prices[i].child!! * wagonData.children
                    binding.childrenTicketSum.text = childTicketSum.toString() + " м."
                }

                binding.ticketPrice.text = (adultTicketSum + childTicketSum).toString() + " м."
                ticketPriceSum = adultTicketSum + childTicketSum

                // Only a one-way trip adds the ticket sum here. With additionalPrice at 75.0 after
                // the formation setter and tickets at 300.0, the total becomes 375.0. Round trips
                // add both legs together in setTicketPassengersBack.
                if (wagonData.howToGoType == Constants.ONE_WAY) {
                    additionalPrice += ticketPriceSum.toFloat()
                }
                binding.sumPrice.text = "$additionalPrice  м."
                Log.d("TAG_hello", "setTicketPassengers: $additionalPrice m")
            }
        }
    }

    /**
     * Reads entries 0 to 3 by position, so the list must hold at least four items. Entries 0
     * (services) and 2 (bedding) are charged per person; entries 1 (insurance) and 3 (sanitation)
     * are charged once.
     */
    internal fun setTicketPriceFormation(priceFormation: List<PriceFormation>) {
        val allPersons = wagonData.adult + wagonData.children

        binding.servicesText.text = priceFormation[0].title
        binding.servicesPrice.text =
            (priceFormation[0].amount!! * (wagonData.adult + wagonData.children)).toString() + " м."
        // Assigned rather than added, so this call restarts the running total.
        additionalPrice =
            (priceFormation[0].amount!! * (wagonData.adult + wagonData.children)).toFloat()

        // Example with 2 adults and 1 child: services 10 ×3 = 30, insurance 4, bedding 8 ×3 = 24,
        // sanitation 2, media/wifi 5 ×3 = 15, giving additionalPrice 75.0.
        binding.insuranceText.text = priceFormation[1].title
        binding.insurancePrice.text = priceFormation[1].amount.toString() + " м."
        additionalPrice += priceFormation[1].amount!!.toFloat()

        binding.blanketText.text = priceFormation[2].title
        binding.blanketPrice.text =
            (priceFormation[2].amount!! * (wagonData.adult + wagonData.children)).toString() + " м."
        additionalPrice += (priceFormation[2].amount!! * (wagonData.adult + wagonData.children)).toFloat()

        binding.sanitationText.text = priceFormation[3].title
        binding.sanitationPrice.text = priceFormation[3].amount.toString() + " м."
        additionalPrice += priceFormation[3].amount!!.toFloat()

        // Media/wifi costs 5 per person and is added to the total up front.
        binding.mediaWifiPrice.text = "" + (5.0f * allPersons) + " м."
        additionalPrice += 5.0f * allPersons
        // setOnCheckedChangeListener replaces any earlier listener, so only the latest formation
        // data is used. Each toggle adds or subtracts the same 5 per person and stores the choice
        // on wagonData.
        binding.cbMediaWifi.setOnCheckedChangeListener { buttonView, isChecked ->
            wagonData.hasMediaWifi = isChecked
            if (isChecked) {
                additionalPrice += 5.0f * allPersons
            } else {
                additionalPrice -= 5.0f * allPersons
            }
            binding.sumPrice.text = "$additionalPrice м."
        }

        // The disposable bedding option appears only when the bedding entry lists a replacement;
        // otherwise its row is hidden.
        if (priceFormation.size > 2) {
            val replaceableWith = priceFormation[2].replaceableWith
            if (replaceableWith != null && replaceableWith.isNotEmpty()) {
                binding.layDisposableBedding.visibility = View.VISIBLE
                binding.disposableBeddingPrice.text = replaceableWith[0]?.amount.toString() + " м."

                // Swap the regular bedding price for the disposable one (1 per person if unknown)
                binding.cbDisposableBedding.setOnCheckedChangeListener { buttonView, isChecked ->
                    if (isChecked) {
                        wagonData.beddingType = "one_time_bedding"
                        // Example with 3 persons, regular bedding 8 and disposable 6: checking
                        // removes 24 and adds 18, a net −6; unchecking adds 24 and removes 18,
                        // restoring the total. beddingType records the choice, and null means
                        // regular bedding.
                        additionalPrice -=
                            priceFormation[2].amount!!.toFloat() * allPersons
                        additionalPrice += allPersons * (replaceableWith[0]?.amount ?: 1).toFloat()
                    } else {
                        wagonData.beddingType = null
                        additionalPrice +=
                            priceFormation[2].amount!!.toFloat() * allPersons
                        additionalPrice -= allPersons * (replaceableWith[0]?.amount ?: 1).toFloat()
                    }
                    binding.sumPrice.text = "$additionalPrice м."
                }
            } else binding.layDisposableBedding.visibility = View.GONE
        } else binding.layDisposableBedding.visibility = View.GONE
    }


    /**
     * Round-trip counterpart of setTicketPassengers for the return wagon type. Passenger counts
     * come from wagonData, the same passengers as the outbound leg, while the prices are matched
     * against wagonDataBack's wagon type.
     */
    internal fun setTicketPassengersBack(prices: List<Price>) {
        var adultTicketPrice = 0.0
        var childTicketPrice = 0.0

        for (i in prices.indices) {
            if (prices[i].wagonTypeId == wagonDataBack.wagonType) {
                Log.e("TAG", "setTicketPassengersBack: ")

                binding.adultOneTicketPriceBack.text = prices[i].adult.toString() + "  м."
                binding.childrenOneTicketPriceBack.text = prices[i].child.toString() + "  м."
                if (wagonData.adult > 0) {
                    binding.adultTicketCountBack.text = wagonData.adult.toString() + " x"
                    adultTicketPrice = prices[i].adult!! * wagonData.adult
                    binding.adultTicketSumBack.text = "$adultTicketPrice м."
                }

                if (wagonData.children > 0) {
                    binding.childrenTicketCountBack.text = wagonData.children.toString() + "x"
                    childTicketPrice = prices[i].child!! * wagonData.children
                    binding.childrenTicketSumBack.text = "$childTicketPrice м."
                }

                // The shared ticketPrice view shows both legs together, using the outbound sums
                // left by setTicketPassengers.
                binding.ticketPrice.text =
                    (adultTicketSum + (adultTicketPrice + childTicketPrice) + childTicketSum).toString() + " м."

                // Example: outbound 240.0 + 60.0 already in ticketPriceSum; return adult 110.0 ×2
                // = 220.0 and child 55.0 ×1 = 55.0 raise it to 575.0, and the whole 575.0 is added
                // to additionalPrice. The outbound setter skipped adding on round trips, so each
                // leg is counted once.
                ticketPriceSum += adultTicketPrice + childTicketPrice
                additionalPrice += ticketPriceSum.toFloat()
                binding.sumPrice.text = "$additionalPrice м."
            }
        }
    }

    /**
     * Fills the same service views as setTicketPriceFormation, and reassigns additionalPrice, but
     * doubles every per-person charge to cover both legs. Insurance and sanitation are still added
     * once.
     */
    internal fun setTicketPriceFormationBack(priceFormation: List<PriceFormation>) {
        // Persons are doubled. With 2 adults and 1 child this is 6, so media/wifi costs 30. With
        // services 10, insurance 4, bedding 8 and sanitation 2, the total becomes 60 + 4 + 48 + 2
        // + 30 = 144.0.
        val allPersons = (wagonData.adult + wagonData.children) * 2

        binding.servicesText.text = priceFormation[0].title
        binding.servicesPrice.text =
            (priceFormation[0].amount!! * (wagonData.adult + wagonData.children) * 2).toString() + " м."
        additionalPrice =
            (priceFormation[0].amount!! * (wagonData.adult + wagonData.children) * 2).toFloat()

        binding.insuranceText.text = priceFormation[1].title
        binding.insurancePrice.text = priceFormation[1].amount.toString() + " м."
        additionalPrice += priceFormation[1].amount!!.toFloat()

        binding.blanketText.text = priceFormation[2].title
        binding.blanketPrice.text =
            (priceFormation[2].amount!! * (wagonData.adult + wagonData.children) * 2).toString() + " м."
        additionalPrice += (priceFormation[2].amount!! * (wagonData.adult + wagonData.children) * 2).toFloat()

        binding.sanitationText.text = priceFormation[3].title
        binding.sanitationPrice.text = priceFormation[3].amount.toString() + " м."
        additionalPrice += priceFormation[3].amount!!.toFloat()

        binding.mediaWifiPrice.text = "" + 5.0f * allPersons + " м."
        additionalPrice += 5.0f * allPersons

        // This replaces the listener set by setTicketPriceFormation, so toggling moves the total
        // by 5 per person across both legs.
        binding.cbMediaWifi.setOnCheckedChangeListener { buttonView, isChecked ->
            wagonData.hasMediaWifi = isChecked
            if (isChecked) {
                additionalPrice += 5.0f * allPersons
            } else {
                additionalPrice -= 5.0f * allPersons
            }
            binding.sumPrice.text = "$additionalPrice м."
        }

        if (priceFormation.size > 2) {
            val replaceableWith = priceFormation[2].replaceableWith
            if (replaceableWith != null && replaceableWith.isNotEmpty()) {
                binding.layDisposableBedding.visibility = View.VISIBLE
                binding.disposableBeddingPrice.text = replaceableWith[0]?.amount.toString() + " м."

                // Swap the regular bedding price for the disposable one (1 per person if unknown)
                binding.cbDisposableBedding.setOnCheckedChangeListener { buttonView, isChecked ->
                    if (isChecked) {
                        // With the doubled count of 6, regular bedding 8 and disposable 6,
                        // checking moves the total by −48 + 36 = −12; unchecking reverses it
                        // exactly.
                        wagonData.beddingType = "one_time_bedding"
                        additionalPrice -=
                            priceFormation[2].amount!!.toFloat() * allPersons
                        additionalPrice += allPersons * (replaceableWith[0]?.amount ?: 1).toFloat()
                    } else {
                        wagonData.beddingType = null
                        additionalPrice +=
                            priceFormation[2].amount!!.toFloat() * allPersons
                        additionalPrice -= allPersons * (replaceableWith[0]?.amount ?: 1).toFloat()

                    }
                    binding.sumPrice.text = "$additionalPrice м."
                }
            } else {
                binding.layDisposableBedding.visibility = View.GONE
            }
        } else {
            binding.layDisposableBedding.visibility = View.GONE
        }
    }

    /**
     * Fills the outbound trip card from the first journey. It then builds the selected-places list
     * and shows or hides the adult and child price rows by passenger count.
     */
    @SuppressLint("SimpleDateFormat")
    internal fun setSummaryData(outboundData: Outbound) {
        // Requires a non-null, non-empty journeys list; an empty one throws.
        val journey = outboundData.journeys!![0]

        // A parse failure is only logged, leaving the time null for the formatting calls below.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        var departureTime: Date? = null
        var arrivalTime: Date? = null
        try {
            departureTime = sdf.parse(journey.departureTime.toString())
            arrivalTime = sdf.parse(journey.arrivalTime.toString())
        } catch (e: ParseException) {
            Log.e("error_try", "setSummaryData: " + e.message)
        }

        var dayOfWeek = MainFunctions.getDayOfWeek(departureTime)
        dayOfWeek = MainFunctions.getNormalWeekDay(dayOfWeek)
        dayOfWeek = MainFunctions.getNormalWeekDay(dayOfWeek)

        // Skipped entirely when the fragment has no activity, so a late callback leaves the views
        // unchanged.
        activity?.resources?.let {
            val weeksString = it.getStringArray(R.array.weeks_short)
            val monthsString = it.getStringArray(R.array.months_short)

            val dateDay: String = MainFunctions.getDateByFormat(departureTime, "dd")
            val dateMonth: String = MainFunctions.getDateByFormat(departureTime, "MM")
            val dateYear: String = MainFunctions.getDateByFormat(departureTime, "yyyy")
            val dateHour: String = MainFunctions.getDateByFormat(departureTime, "HH")
            val dateMinute: String = MainFunctions.getDateByFormat(departureTime, "mm")
            val arrivalTimeHour: String = MainFunctions.getDateByFormat(arrivalTime, "HH")
            val arrivalTimeMinute: String = MainFunctions.getDateByFormat(arrivalTime, "mm")

            val time: String = "$dateHour:$dateMinute"
            val timeArrival: String = "$arrivalTimeHour:$arrivalTimeMinute"
            // The month string is 1-based and the array is 0-based, so "03" becomes index 2, the
            // third short month name.
            val textDate: String = "${weeksString[dayOfWeek]}, $dateDay ${
                monthsString[dateMonth.toInt() - 1]
            }, $dateYear"


            binding.destinationHour.text = time
            binding.destinationHour2.text = time
            binding.arrivalHour.text = timeArrival
            binding.arrivalHour2.text = timeArrival
            binding.ticketDateText.text = textDate
            binding.wagonTypeThere.text = wagonData.wagonTypeText

            binding.source.text = outboundData.source
            binding.source2.text = outboundData.source
            binding.destination.text = outboundData.destination
            binding.destination2.text = outboundData.destination
            binding.distance.text = it.getString(R.string.route_distance, outboundData.distance)
            // travelTime is in whole units split by 60. For example, 135 passes 2 and 15 to
            // time_duration. The !! throws if the summary has no travel time.
            binding.travelTime.text = resources.getString(
                R.string.time_duration,
                (outboundData.travelTime!! / 60), outboundData.travelTime!! % 60
            )
            binding.travelTime2.text = resources.getString(
                R.string.time_duration,
                (outboundData.travelTime!! / 60), outboundData.travelTime!! % 60
            )

            // The adapter receives the passengers, their place positions and their wagon numbers
            // from wagonData.
            binding.selectedPlacesRv.layoutManager = LinearLayoutManager(context)
            val adapter = SelectedPlacesAdapter(
                this, wagonData.selectedPassengersList as ArrayList<EntityPassengers>,
                wagonData.selectedPlacesPosition!!, wagonData.selectedPlaceWagonNumberList!!
            )
            binding.selectedPlacesRv.adapter = (adapter)

            binding.fromToCity.text =
                "${outboundData.source} - ${outboundData.destination}"
            binding.wagonTypeText.text = wagonData.wagonTypeText
            binding.fromToText.text =
                "${wagonData.sourceText} - ${wagonData.destinationText} •"
            // A group with zero passengers gets its price row hidden, matching the skipped sums in
            // setTicketPassengers.
            if (wagonData.adult == 0) binding.adultPriceContainer.visibility = View.GONE
            else binding.adultPriceContainer.visibility = View.VISIBLE

            if (wagonData.children == 0) binding.childrenPriceContainer.visibility = View.GONE
            else binding.childrenPriceContainer.visibility = View.VISIBLE
        }
    }

    /**
     * Fills the return trip card from the first inbound journey, mirroring setSummaryData.
     */
    @SuppressLint("SimpleDateFormat")
    internal fun setSummaryDataBack(inboundData: Inbound) {
        // Returns at once when detached, before journeys or times are read.
        activity ?: return
        val journey = inboundData.journeys!![0]

        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        var departureTime: Date? = null
        var arrivalTime: Date? = null
        try {
            // The times must be non-null here; only ParseException is caught, so a null value
            // throws.
            departureTime = sdf.parse(journey.departureTime!!)
            arrivalTime = sdf.parse(journey.arrivalTime!!)
        } catch (e: ParseException) {
            Log.e("error_try", "setSummaryData: " + e.message)
        }

        var dayOfWeek = MainFunctions.getDayOfWeek(departureTime)
        dayOfWeek = MainFunctions.getNormalWeekDay(dayOfWeek)
        dayOfWeek = MainFunctions.getNormalWeekDay(dayOfWeek)

        activity?.resources?.let {
            val weeksString = it.getStringArray(R.array.weeks_short)
            val monthsString = it.getStringArray(R.array.months_short)
            val dateDay: String = MainFunctions.getDateByFormat(departureTime, "dd")
            val dateMonth: String = MainFunctions.getDateByFormat(departureTime, "MM")
            val dateYear: String = MainFunctions.getDateByFormat(departureTime, "yyyy")
            val dateHour: String = MainFunctions.getDateByFormat(departureTime, "HH")
            val dateMinute: String = MainFunctions.getDateByFormat(departureTime, "mm")

            val arrivalTimeHour: String = MainFunctions.getDateByFormat(arrivalTime, "HH")
            val arrivalTimeMinute: String = MainFunctions.getDateByFormat(arrivalTime, "mm")

            val time = "$dateHour:$dateMinute"
            val timeArrival = "$arrivalTimeHour:$arrivalTimeMinute"
            val textDate = "${weeksString[dayOfWeek]}, $dateDay ${
                monthsString[dateMonth.toInt() - 1]
            }, $dateYear"

            binding.destinationHourBack.text = time
            binding.destinationHour2Back.text = time
            binding.arrivalHourBack.text = timeArrival
            binding.arrivalHour2Back.text = timeArrival
            binding.ticketDateTextBack.text = textDate
            binding.wagonTypeThereBack.text = wagonDataBack.wagonTypeText

            binding.sourceBack.text = inboundData.source
            binding.source2Back.text = inboundData.source
            binding.destinationBack.text = inboundData.destination
            binding.destination2Back.text = inboundData.destination
            // Unlike the outbound version, this uses the fragment's getString rather than the
            // resources captured by let.
            binding.distanceBack.text = getString(R.string.route_distance, inboundData.distance)
            binding.travelTimeBack.text = resources.getString(
                R.string.time_duration,
                (inboundData.travelTime!! / 60), inboundData.travelTime!! % 60
            )
            binding.travelTime2Back.text = resources.getString(
                R.string.time_duration,
                (inboundData.travelTime!! / 60), inboundData.travelTime!! % 60
            )

            // The return list uses wagonDataBack's passengers, place positions and wagon numbers.
            binding.selectedPlacesRvBack.layoutManager = LinearLayoutManager(context)
            val adapter = SelectedPlacesAdapter(
                this, wagonDataBack.selectedPassengersList,
                wagonDataBack.selectedPlacesPosition!!, wagonDataBack.selectedPlaceWagonNumberList!!
            )
            binding.selectedPlacesRvBack.adapter = (adapter)

            binding.wagonTypeTextBack.text = wagonDataBack.wagonTypeText
            binding.fromToTextBack.text =
                "${wagonDataBack.sourceText} - ${wagonDataBack.destinationText} *"
            // Row visibility follows the counts on wagonData, the same passengers as the outbound
            // leg.
            if (wagonData.adult == 0) binding.adultPriceContainerBack.visibility = View.GONE
            else binding.adultPriceContainerBack.visibility = View.VISIBLE

            if (wagonData.children == 0) binding.childrenPriceContainerBack.visibility = View.GONE
            else binding.childrenPriceContainerBack.visibility = View.VISIBLE
        }
    }

    /**
     * Pops this screen from the navigation stack. The back button and the system back callback
     * both end here.
     */
    private fun goBack() {
        findNavController().navigateUp()
    }
}
