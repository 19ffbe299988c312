/*
 * A fragment that recovers a user's bookings from a bank card number and a travel date, then
 * fetches each booking and stores it in the activity's vmTickets. When created, it hides the
 * bottom navigation bar, stops view-pager swiping, formats card input into groups of four digits,
 * and wires up the date, back and search buttons. A search sends the digits-only card and the
 * picked date, as yyyy-MM-dd, to GetTicketByCardNumber. It then calls getTicketByBookingNumber for
 * each result, shows a count toast and navigates up one second later. serverDate is shared by the
 * date listener and the search.
 */
package com.norrizo.turkmenistanrailways.ui.screen

import android.app.DatePickerDialog
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.norrizo.turkmenistanrailways.R
import com.norrizo.turkmenistanrailways.activity.MainActivity
import com.norrizo.turkmenistanrailways.databinding.ScreenSearchSavedTicketsBinding
import com.norrizo.turkmenistanrailways.functions.MainFunctions
import com.norrizo.turkmenistanrailways.network.async_tasks.GetTicketByBookingNumber
import com.norrizo.turkmenistanrailways.network.async_tasks.GetTicketByCardNumber
import com.norrizo.turkmenistanrailways.network.model.ticket.Booking
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class SearchSavedTicketsScreen : Fragment() {
    lateinit var binding: ScreenSearchSavedTicketsBinding
    lateinit var date: DatePickerDialog.OnDateSetListener

    /**
     * Calendar.getInstance starts at the current date, so the picker opens on today until a date
     * is picked, and on the last pick after that.
     */
    private val myCalendar = Calendar.getInstance()
    /**
     * Written only by updateLabel, in the yyyy-MM-dd form sent with the card search.
     */
    private var serverDate: String = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // initListeners needs binding assigned first, so inflation comes before either setup step.
        binding = ScreenSearchSavedTicketsBinding.inflate(layoutInflater, container, false)
        activity?.let {
            // The host activity must contain both views; if one is missing, the non-null cast
            // throws.
            val navBar = it.findViewById(R.id.bottomNavigationView) as BottomNavigationView
            val viewPager = it.findViewById(R.id.view_pager) as ViewPager2
            init(navBar, viewPager)
        }
        initListeners()

        return binding.root
    }

    private fun editTextTrainData() {
        context?.let {

            // Months are zero-based here, as in Calendar, and the choice comes back through the
            // listener built in initDateSetListener.
            DatePickerDialog(
                it,
                date,
                myCalendar[Calendar.YEAR],
                myCalendar[Calendar.MONTH],
                myCalendar[Calendar.DAY_OF_MONTH]
            ).show()
        }
    }

    private fun searchClick() {
        MainFunctions.hideKeyboard(activity)
        // A search needs a card number and a chosen date; serverDate stays empty until the picker sets it.
        if (!binding.editCardNumber.text.isNullOrEmpty() && serverDate.isNotEmpty()) {
            // Dividers are stripped before sending, so 1234-5678-9012-3456 goes out as
            // 1234567890123456.
            val card = binding.editCardNumber.text.toString().replace("-", "").trim()

            // The loading view replaces the empty state while the request runs.
            binding.empty.visibility = View.GONE
            binding.loadingContainer.visibility = View.VISIBLE
            object : GetTicketByCardNumber(card, serverDate) {
                override fun onSuccess(tickets: List<Booking?>?) {
                    // A null list returns without a toast or navigation.
                    if (tickets == null) return
                    MainScope().launch {
                        // Each non-null booking starts its own lookup, and its bookingNumber,
                        // source and destination are asserted non-null; tickets.size in the toast
                        // also counts null entries.
                        for (ticket in tickets) {
                            activity?.runOnUiThread {
                                ticket?.let {
                                    getTicketByBookingNumber(
                                        it.bookingNumber!!,
                                        it.source!!,
                                        it.destination!!,
                                    )
                                }
                            }
                        }
                        activity?.let {
                            it.runOnUiThread {
                                // The no-argument Handler binds to the current thread's looper,
                                // which is the main thread inside runOnUiThread.
                                val handler = Handler()
                                activity?.let {
                                    MainFunctions.showToast(
                                        it,
                                        activity!!.resources.getString(
                                            R.string.recoverBookings_results_success,
                                            tickets.size
                                        )
                                    )
                                }
                                // The one-second delay leaves the success toast visible before
                                // leaving the screen, unless the user has left it already.
                                handler.postDelayed({
                                    if (isAdded) goBack()
                                }, 1000)
                            }
                        }
                    }
                }

                /**
                 * Shows the empty-results toast and then the no-connection toast, and puts the
                 * empty state back.
                 */
                override fun noConnect() {
                    activity?.let { MainFunctions.showToast(it, R.string.recoverBookings_results_empty) }

                    binding.empty.visibility = View.VISIBLE
                    binding.loadingContainer.visibility = View.GONE

                    activity?.let {
                        MainFunctions.showToast(
                            it,
                            R.string.no_connection
                        )
                    }
                }
            }.doInBackground()
        } else {
            // A missing card number or an unpicked date leads here.
            activity?.let { MainFunctions.showToast(it, R.string.fill_empty_places) }
        }
    }

    fun goBack() {
        findNavController().navigateUp()
    }

    fun getTicketByBookingNumber(
        bookingNumber: String,
        source: String,
        destination: String
    ) {
        // Taken now: the screen goes back before late answers arrive, and then has no activity.
        val vmTickets = (activity as MainActivity).vmTickets
        // source and destination come from the card-search result, because the booking fetched by
        // number is stored with them rather than with its own.
        object : GetTicketByBookingNumber(bookingNumber) {
            override fun onSuccess(booking: com.norrizo.turkmenistanrailways.network.model.ticket_by_booking_number.Booking) {
                // Off the main thread: addOrUpdateTickets looks the booking up in Room first.
                MainScope().launch(Dispatchers.IO) {
                    // Tickets and payments are stored as JSON strings rather than as rows.
                    val ticketsJson = Gson().toJson(booking.tickets)
                    val paymentsJson = Gson().toJson(booking.payments)

                    // totalPrice is asserted non-null, so a booking without a price throws inside
                    // this coroutine.
                    vmTickets.addOrUpdateTickets(
                        bookingNumber = booking.bookingNumber,
                        mainContact = booking.mainContact,
                        phone = booking.phone,
                        email = booking.email,
                        totalPrice = booking.totalPrice!!,
                        source = source,
                        destination = destination,
                        expireTime = booking.expireTime,
                        ticketsJSONString = ticketsJson,
                        paymentsJSONString = paymentsJson
                    )
                }
            }

            /**
             * One failed lookup switches the screen to the empty state, even if other lookups from
             * the same search succeeded.
             */
            override fun noConnect() {
                binding.empty.visibility = View.VISIBLE
                binding.loadingContainer.visibility = View.GONE

                activity?.let { MainFunctions.showToast(it, R.string.no_connection) }
            }

            /**
             * Only a toast; the loading and empty views stay as they are.
             */
            override fun notFound() {
                activity?.let { MainFunctions.showToast(it, R.string.recoverBookings_results_empty) }
            }
        }.doInBackground()
    }

    private fun initListeners() {
        // Tied to viewLifecycleOwner, so the callback is removed when this view is destroyed, and
        // a system back press navigates up like the back button.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            goBack()
        }
        binding.trainDataEditText.setOnClickListener { editTextTrainData() }
        binding.backBtn.setOnClickListener { goBack() }
        binding.searchTicketBtn.setOnClickListener { searchClick() }
    }

    private fun init(
        navBar: BottomNavigationView,
        viewPager: ViewPager2
    ) {
        // Hidden and locked while this screen shows, so the user leaves only through back
        // navigation.
        navBar.visibility = View.INVISIBLE
        viewPager.isUserInputEnabled = false

        initDateSetListener()
        // Passes color_primary and 20 dp converted to pixels for the search button background.
        binding.searchTicketBtn.background = MainFunctions.createDrawable(
            context, R.color.color_primary,
            MainFunctions.dpToPx(context, 20)
        )

        cardNumberFormatter()
    }

    private fun cardNumberFormatter() {
        // Writing the corrected text fires this watcher again, but the second pass finds the text
        // valid, so the recursion stops there.
        binding.editCardNumber.addTextChangedListener(object : TextWatcher {
            private val TOTAL_SYMBOLS = 19 // size of pattern 0000-0000-0000-0000
            private val TOTAL_DIGITS = 16 // max numbers of digits in pattern: 0000 x 4
            private val DIVIDER_MODULO = 5 // means divider position is every 5th symbol beginning with 1
            private val DIVIDER_POSITION = DIVIDER_MODULO - 1 // means divider position is every 4th symbol beginning with 0
            private val DIVIDER = '-'
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Typing 12345 fails because index 4 must be a dash, so the digits are rebuilt as
                // 1234-5.
                if (!isInputCorrect(s, TOTAL_SYMBOLS, DIVIDER_MODULO, DIVIDER)) {
                    s.replace(0, s.length, buildCorrectString(getDigitArray(s, TOTAL_DIGITS),
                        DIVIDER_POSITION, DIVIDER
                    ))
                }
            }

            private fun isInputCorrect(
                s: Editable,
                totalSymbols: Int,
                dividerModulo: Int,
                divider: Char
            ): Boolean {
                // Indexes 4, 9 and 14, where (i + 1) % 5 == 0, must hold the divider, and every
                // other index a digit; 1234 and 1234- both pass.
                var isCorrect = s.length <= totalSymbols // no more than {totalSymbols} digits
                var i = 0
                while (i < s.length) {
                    isCorrect = isCorrect and if ((i > 0) && ((i + 1) % dividerModulo
                                    == 0)
                    ) {
                        divider == s[i]
                    } else {
                        s[i].isDigit()
                    }
                    i++
                }
                return isCorrect
            }

            private fun buildCorrectString(
                digits: CharArray, dividerPosition: Int,
                divider: Char
            ): String {
                val formatted = StringBuilder()
                for ((i, digit) in digits.withIndex()) {
                    // Unfilled slots of the 16-char array keep the default char, code 0, and are
                    // skipped.
                    if (digit.code != 0) {
                        formatted.append(digit)
                        // A dash follows indexes 3, 7 and 11, but never index 15, the last slot,
                        // so a full number has exactly three dashes.
                        if ((i > 0) && (i < digits.size - 1) && ((i + 1) % dividerPosition == 0)
                        ) {
                            formatted.append(divider)
                        }
                    }
                }
                return formatted.toString()
            }

            // Gathers digits in order and ignores dashes and other characters; pasting 20 digits
            // keeps only the first 16.
            private fun getDigitArray(s: Editable, size: Int): CharArray {
                val digits = CharArray(size)
                var index = 0
                var i = 0
                while (i < s.length && index < size) {
                    val current = s[i]
                    if (current.isDigit()) {
                        digits[index] = current
                        index++
                    }
                    i++
                }
                return digits
            }
        })
    }

    private fun initDateSetListener() {
        date =
            DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                myCalendar[Calendar.YEAR] = year
                myCalendar[Calendar.MONTH] = monthOfYear
                myCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
                updateLabel(year, monthOfYear, dayOfMonth)
            }
    }

    private fun updateLabel(year: Int, month: Int, day: Int) {
        // The visible label comes from MainFunctions.getDateString, separately from the value sent
        // to the server.
        binding.trainDataEditText.setText(
            MainFunctions.getDateString(
                activity,
                day,
                month,
                year
            )
        )
        val myFormat = "yyyy-MM-dd"
        // Locale.US keeps the digits ASCII whatever the device locale, since the server receives
        // this string.
        val sdf = SimpleDateFormat(myFormat, Locale.US)

        serverDate = sdf.format(myCalendar.time)
    }
}
