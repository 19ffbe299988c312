/*
 * Lets the user order a taxi by entering a name, surname, 8-digit phone and pickup date-time, then
 * validates these and sends them as a TaxiOrderData. When its view is created it hides the
 * activity's bottom navigation bar and turns off ViewPager swiping, and both the back button and
 * system back go through goBack, which shows the bar again. The date-time comes from a date picker
 * followed by a time picker. setPickedDateTime stores the backend-format string in selectedDate
 * and shows a display format in the field. checkBtnClick sends selectedDate, not the field's text,
 * and shows a wrapper overlay until the order reports success or no connection.
 */
package com.norrizo.turkmenistanrailways.ui.screen

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.MaterialTimePicker.INPUT_MODE_KEYBOARD
import com.google.android.material.timepicker.TimeFormat
import com.norrizo.turkmenistanrailways.R
import com.norrizo.turkmenistanrailways.databinding.ScreenOrderTaxiBinding
import com.norrizo.turkmenistanrailways.functions.MainFunctions
import com.norrizo.turkmenistanrailways.network.async_tasks.OrderTaxi
import com.norrizo.turkmenistanrailways.network.model.taxi.TaxiOrderData
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Objects
import java.util.TimeZone

class OrderTaxiScreen : Fragment() {

    private lateinit var binding: ScreenOrderTaxiBinding
    /**
     * Holds the backend-format pickup time ("yyyy-MM-dd'T'HH:mm") and stays empty until
     * setPickedDateTime runs. It is sent as-is in the order.
     */
    private var selectedDate = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ScreenOrderTaxiBinding.inflate(inflater, container, false)
        // The nav bar setup and every listener are attached only when the fragment has an activity
        // at this point.
        activity?.let {

            val navBar: BottomNavigationView = it.findViewById(R.id.bottomNavigationView)
            val viewPager: ViewPager2 = it.findViewById(R.id.view_pager)
            init(navBar, viewPager)
            initListeners(navBar, viewPager)
        }
        return binding.root
    }

    private fun initListeners(navBar: BottomNavigationView, viewPager: ViewPager2) {
        // The callback is bound to viewLifecycleOwner, so it is removed with the view. It replaces
        // default back handling so that the nav bar is restored.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            goBack(navBar, viewPager)
        }
        binding.datetimeEditText.setOnClickListener {
            pickDateTime()
        }
        //add text listeners
        binding.nameEditText.addTextChangedListener(personTextWatcher(binding.nameTextField))
        binding.surnameEditText.addTextChangedListener(personTextWatcher(binding.surnameTextField))
        binding.phoneEditText.addTextChangedListener(personTextWatcher(binding.phoneTextField))
        // This also fires when setPickedDateTime writes the formatted time, which clears a blank
        // error on that field.
        binding.datetimeEditText.addTextChangedListener(personTextWatcher(binding.datetimeTextField))

        binding.checkBtn.setOnClickListener {
            checkBtnClick()
        }
        binding.backBtn.setOnClickListener {
            goBack(navBar, viewPager)
        }
    }

    private fun init(navBar: BottomNavigationView, viewPager: ViewPager2) {
        navBar.visibility = View.INVISIBLE
        viewPager.isUserInputEnabled = false
    }

    /**
     * Navigates up first and then makes the nav bar visible again, because init hid it for this
     * screen.
     */
    private fun goBack(navBar: BottomNavigationView, viewPager: ViewPager2) {
        findNavController().navigateUp()
        navBar.visibility = View.VISIBLE
        viewPager.isUserInputEnabled = false
    }

    /**
     * Runs every check without stopping, so each invalid field gets a message. When two checks hit
     * the same field, the later message overwrites the earlier one. For example, an empty phone
     * first gets error_blank, then fails the length check (0 ≠ 8) and shows the phone validation
     * message, which adds 2 to errorCount. A one-letter name fails only the min-two check.
     */
    private fun checkBtnClick() {
        var errorCount = 0
        if (Objects.requireNonNull(binding.nameEditText.text).toString().trim().isEmpty()) {
            binding.nameTextField.error = getString(R.string.error_blank)
            errorCount++
        }
        if (Objects.requireNonNull(binding.nameEditText.text).toString().trim().length == 1) {
            binding.nameTextField.error = getString(R.string.error_blank_min_two_charapters)
            errorCount++
        }
        if (Objects.requireNonNull(binding.surnameEditText.text).toString().trim().isEmpty()) {
            binding.surnameTextField.error = getString(R.string.error_blank)
            errorCount++
        }
        if (Objects.requireNonNull(binding.surnameEditText.text).toString().trim().length == 1) {
            binding.surnameTextField.error = getString(R.string.error_blank_min_two_charapters)
            errorCount++
        }
        if (Objects.requireNonNull(binding.datetimeEditText.text).toString().trim().isEmpty()) {
            binding.datetimeTextField.error = getString(R.string.error_blank)
            errorCount++
        }
        if (Objects.requireNonNull(binding.phoneEditText.text).toString().trim().isEmpty()) {
            binding.phoneTextField.error = getString(R.string.error_blank)
            errorCount++
        }
        // the phone number must be exactly 8 digits
        if (Objects.requireNonNull(binding.phoneEditText.text).toString().trim().length != 8) {
            binding.phoneTextField.error = getString(R.string.validation_booking_contact_phone)
            errorCount++
        }
        // Any failed check stops here, before the overlay is shown or a request is built.
        if (errorCount > 0) {
            return
        }
        // The overlay stays up while the order is in flight, and each OrderTaxi callback below
        // hides it.
        binding.wrapper.visibility = View.VISIBLE
        Log.e("TAG", "checkBtnClick: $selectedDate", )
        // The phone is sent as a number, and the checks above have ensured it is 8 characters.
        val data = TaxiOrderData(
            binding.nameEditText.text.toString().trim(),
            binding.surnameEditText.text.toString().trim(),
            binding.phoneEditText.text.toString().trim().toLong(),
            selectedDate
        )
        object : OrderTaxi(data) {
            // After the toast, it hides the overlay and clicks backBtn so that leaving goes
            // through goBack and restores the nav bar.
            override fun onSuccess() {
                activity?.let {
                    MainFunctions.showToast(it, getString(R.string.taxi_successfully_ordered))
                }
                binding.wrapper.visibility = View.GONE
                binding.backBtn.performClick()
            }

            // On no connection the user stays on this screen with the entered data kept, so they
            // can press check again.
            override fun noConnect() {
                activity?.let { MainFunctions.showToast(it, R.string.no_connection) }
                binding.wrapper.visibility = View.GONE
            }

        }.order()
    }


    /**
     * Builds a watcher tied to one TextInputLayout. Only onTextChanged acts.
     */
    private fun personTextWatcher(textField: TextInputLayout): TextWatcher {

        return object : TextWatcher {

            override fun afterTextChanged(editable: Editable) {
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                textField.error = null
            }
        }
    }

    /**
     * Builds new pickers on each call and does nothing if the fragment has no activity. The
     * calendar opens at, and starts from, the current month. The time picker is preset to the
     * current hour and minute in 24-hour keyboard mode.
     */
    private fun pickDateTime() {
        val currentActivity = activity ?: return

        val currentDateTime = Calendar.getInstance()
        val startHour = currentDateTime.get(Calendar.HOUR_OF_DAY)
        val startMinute = currentDateTime.get(Calendar.MINUTE)


        val constraints = CalendarConstraints.Builder()
            .setStart(currentDateTime.timeInMillis)
            .setOpenAt(currentDateTime.timeInMillis)
            .build()

        val materialDatePicker = MaterialDatePicker.Builder.datePicker()
            .setCalendarConstraints(constraints)
            .build()
        val timePicker: MaterialTimePicker =
            MaterialTimePicker.Builder()
                .setTimeFormat(TimeFormat.CLOCK_24H)
                .setHour(startHour)
                .setMinute(startMinute)
                .setInputMode(INPUT_MODE_KEYBOARD)
                .build()

        // after a date is chosen, ask for the time and add it to that date
        materialDatePicker.addOnPositiveButtonClickListener { dateInMillis ->
            val selectedDate = Date(dateInMillis)

            timePicker.show(
                requireActivity().supportFragmentManager,
                "TimePicker"
            )

            // The time listener is registered inside the date listener, so a time is only accepted
            // after a date has been confirmed.
            timePicker.addOnPositiveButtonClickListener {
                // The date picker yields the chosen day's midnight in UTC, so the day is read in
                // UTC and the clock time is set on it in the device's zone; picking 14:30 gives
                // 14:30 of that day.
                val day = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { time = selectedDate }
                val dateAndTime = Calendar.getInstance().apply {
                    set(day[Calendar.YEAR], day[Calendar.MONTH], day[Calendar.DAY_OF_MONTH], timePicker.hour, timePicker.minute)
                }
                setPickedDateTime(dateAndTime)
            }
        }

        materialDatePicker.show(
            requireActivity().supportFragmentManager,
            "materialDatePicker"
        )
    }

    /**
     * Formats the same instant twice: once for the backend and once for the field. For example,
     * 14:30 on the 5th of March is stored as "<year>-03-05T14:30" and displayed as "05/03/<year>
     * 14:30".
     */
    fun setPickedDateTime(pickedDateTime: Calendar){
        val backendDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.getDefault())
        selectedDate = backendDateFormat.format(pickedDateTime.time)
        val formattedDate = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).format(pickedDateTime.time)
        binding.datetimeEditText.setText(formattedDate)
    }
}
