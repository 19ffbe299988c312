/*
 * Collects contact phone and email plus one passenger per booked seat, then hands the passengers
 * on to seat selection. onCreateView builds the view and runs init, then initListeners, then
 * getPassengersFromDB; the database observer needs the adapter that init creates, so init must
 * come first. The adapter receives this fragment, and entityPassengers starts with one null slot
 * per seat; nothing here fills the slots, so they must be set through the public list before
 * nextClick lets the user continue. nextClick checks the fields and slots, writes the list to both
 * the WagonData and WagonDataBack singletons, saves the contacts and navigates on.
 */
package com.norrizo.turkmenistanrailways.ui.screen

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.textfield.TextInputLayout
import com.norrizo.turkmenistanrailways.R
import com.norrizo.turkmenistanrailways.activity.MainActivity
import com.norrizo.turkmenistanrailways.adapter.PassengerByTicketAdapter
import com.norrizo.turkmenistanrailways.databinding.ScreenPassengersTicketsBinding
import com.norrizo.turkmenistanrailways.db.entity.EntityPassengers
import com.norrizo.turkmenistanrailways.functions.MainFunctions
import com.norrizo.turkmenistanrailways.singletone_classes.WagonData
import com.norrizo.turkmenistanrailways.singletone_classes.WagonDataBack
import com.norrizo.turkmenistanrailways.utils.Constants
import com.norrizo.turkmenistanrailways.utils.SharedPreferencesView

class PassengersTicketsScreen : Fragment() {
    private lateinit var binding: ScreenPassengersTicketsBinding
    private lateinit var wagonData: WagonData
    private lateinit var wagonDataBack: WagonDataBack
    /**
     * Set by the phone field's key listener on each key event. The phone watcher skips its
     * auto-inserted separators while this is true, so deleting a space or dash does not bring it
     * straight back.
     */
    var isDeletePressed = false
    /**
     * One slot per passenger, where null means the slot is still empty. nextClick refuses to
     * continue while any slot is null.
     */
    lateinit var entityPassengers: ArrayList<EntityPassengers?>
    private lateinit var passengerByTicketAdapter: PassengerByTicketAdapter
    private lateinit var sharedPreferencesView: SharedPreferencesView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ScreenPassengersTicketsBinding.inflate(inflater, container, false)
        init()
        initListeners()
        getPassengersFromDB()
        return binding.root
    }

    private fun init() {
        // When the fragment is detached, setup stops here and the lateinit fields stay unassigned.
        if (context == null) return
        // The !! makes a missing singleton instance throw here rather than later.
        wagonData = WagonData.getInstance()!!
        wagonDataBack = WagonDataBack.getInstance()!!
        sharedPreferencesView = SharedPreferencesView.getInstance(requireContext())
        entityPassengers = ArrayList<EntityPassengers?>()
        // For example, 1 child and 2 adults give three null slots.
        val passengerCount: Int = wagonData.children + wagonData.adult
        for (i in 0 until passengerCount) entityPassengers.add(null)

        passengerByTicketAdapter = PassengerByTicketAdapter(this)

        binding.rv.layoutManager = LinearLayoutManager(context)
        binding.rv.adapter = passengerByTicketAdapter

        binding.emailEditText.setText(sharedPreferencesView.getUserMail())
        binding.phoneEditText.setText(sharedPreferencesView.getUserPhone())

        // A stored phone shorter than 6 characters, such as an empty one, is replaced by the fixed
        // "+993 6" prefix.
        if (binding.phoneEditText.text.toString().length < 6) binding.phoneEditText.setText("+993 6")

        phoneNumberFormatter()
    }

    private fun getPassengersFromDB() {
        if (this.activity == null) return
        val allPassengers = (this.activity as MainActivity)
            .vmPassengers
            .allPassengers

        // The loaded passengers go only to the adapter. Observing with viewLifecycleOwner stops
        // updates once the view is destroyed.
        allPassengers?.observe(viewLifecycleOwner) { passengers -> passengerByTicketAdapter.setPassengerListAdapter(passengers) }
    }

    private fun initListeners() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) { goBack() }

        binding.nextBtn.setOnClickListener { nextClick() }

        binding.backBtn.setOnClickListener { goBack() }

        binding.emailEditText.addTextChangedListener(
            personTextWatcher(
                binding.emailTextField
            )
        )
    }

    private fun phoneNumberFormatter() {
        val editor = binding.phoneEditText
        editor.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

            // Editing the phone clears any error that nextClick set on it.
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                binding.phoneTextField.error = null
            }

            // Keeps the input in the form "+993 6X XX-XX-XX"
            override fun afterTextChanged(s: Editable) {
                // Mask positions: 0 is '+', 1–3 the country code, 4 a space, 5 the '6', 6 a digit,
                // 7 a space, 10 and 13 dashes, 16 characters in all. Each setText below runs this
                // watcher again, but the new length always lands on a case that changes nothing,
                // so the recursion ends.
                val value = s.toString()

                // Deleting into the prefix restores it, so the prefix cannot be removed.
                if (value.length < 6) {
                    editor.setText("+993 6")
                    editor.setSelection(editor.text.toString().length)
                } else if (value.length == 6) {
                    if (!isDeletePressed) {
                        // For example, "+993 7" is reset to "+993 6".
                        if (value[5] != '6') editor.setText("+993 6")
                        editor.setSelection(editor.text.toString().length)
                    }
                } else if (value.length == 7) {
                    if (!isDeletePressed) if (value[5] == '6') {
                        // "+993 61" (7 chars) becomes "+993 61 ", and the rerun at length 8 finds
                        // a space at index 7 and stops.
                        editor.setText(editor.text.toString() + " ")
                        editor.setSelection(editor.text.toString().length)
                    }
                } else if (value.length == 8) {
                    // Covers text that reaches 8 characters without the space, such as one typed
                    // right after a delete. The space is put before the last character.
                    if (!isDeletePressed) if (value[7] != ' ') {
                        editor.setText(
                            editor.text.toString().substring(0, value.length - 1) +
                                    " " +
                                    value[value.length - 1]
                        )
                        editor.setSelection(editor.text.toString().length)
                    }
                } else if (value.length == 10 || value.length == 13) {
                    if (!isDeletePressed) {
                        // At 10 ("+993 61 23") or 13 characters, a dash is appended, giving length
                        // 11 or 14.
                        editor.setText(editor.text.toString() + "-")
                        editor.setSelection(editor.text.toString().length)
                    }
                } else if (value.length == 11) {
                    if (!isDeletePressed) if (value[10] != '-') {
                        editor.setText(
                            editor.text.toString().substring(0, value.length - 1) +
                                    "-" +
                                    value[value.length - 1]
                        )
                        editor.setSelection(editor.text.toString().length)
                    }
                } else if (value.length == 14) {
                    if (!isDeletePressed) if (value[13] != '-') {
                        editor.setText(
                            editor.text.toString().substring(0, value.length - 1) +
                                    "-" +
                                    value[value.length - 1]
                        )
                        editor.setSelection(editor.text.toString().length)
                    }
                } else if (value.length > 16) {
                    // Input past 16 characters loses its last character, capping the number at the
                    // full mask length.
                    editor.setText(editor.text.toString().substring(0, value.length - 1))
                    editor.setSelection(editor.text.toString().length)
                }
            }
        })

        editor.setOnKeyListener { v, keyCode, event ->
            isDeletePressed = (keyCode == KeyEvent.KEYCODE_DEL)
            // Returning false lets the key event go on to the editor, so the deletion still
            // happens.
            false
        }
    }

    private fun nextClick() {
        var errorCount = 0

        if (this.activity == null) return

        val phoneNumber = binding.phoneEditText.text.toString().trim { it <= ' ' }
        // Any phone shorter than the full 16-character mask counts as incomplete.
        if (phoneNumber.length < 16) {
            errorCount++
            binding.phoneTextField.error = getString(R.string.error_blank)
        }

        val email = binding.emailEditText.text.toString().trim { it <= ' ' }
        if (email.isEmpty()) {
            errorCount++
            binding.emailTextField.error = getString(R.string.error_blank)
        }

        // The format error is set only for non-empty text, so an empty email shows just the blank
        // error.
        if (!MainFunctions.isValidEmail(binding.emailEditText.text.toString())) {
            if (binding.emailEditText.text.toString().length > 0) {
                errorCount++
                binding.emailTextField.error = getString(R.string.validation_booking_contact_email)
            }
        }

        // Field errors stop the click before the slot check, so the toast appears only once the
        // fields pass.
        if (errorCount > 0) return

        for (entityPassenger in entityPassengers) if (entityPassenger == null) {
            MainFunctions.showToast(requireActivity(), R.string.fill_empty_places)
            return
        }

        // The loop above has shown there are no nulls, so the cast holds; both singletons get the
        // same list reference.
        wagonData.selectedPassengersList = entityPassengers as ArrayList<EntityPassengers>
        wagonDataBack.selectedPassengersList = entityPassengers as ArrayList<EntityPassengers>
        // The untrimmed text is saved and shown again on the next visit by init.
        sharedPreferencesView.setUserPhone(binding.phoneEditText.text.toString())
        sharedPreferencesView.setUserMail(binding.emailEditText.text.toString())
        MainFunctions.hideKeyboard(requireActivity())

        val action = PassengersTicketsScreenDirections.actionPassengersTicketsScreenToSelectPlaceScreen()
        binding.root.findNavController().navigate(action)
    }

    /**
     * Returns a watcher that only clears the given layout's error when its text changes; it is
     * attached to the email field.
     */
    private fun personTextWatcher(textField: TextInputLayout): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                textField.error = null
            }

            override fun afterTextChanged(editable: Editable) {
            }
        }
    }

    private fun goBack() {
        // The back button and the system back press both come here; for one-way trips the inbound
        // flag and the date position are reset before leaving.
        if (wagonData.howToGoType == Constants.ONE_WAY) {
            wagonData.isInboundTicketSelected = false
            wagonData.lastSelectedDatePosition = 0
        }

        findNavController().navigateUp()
    }
}
