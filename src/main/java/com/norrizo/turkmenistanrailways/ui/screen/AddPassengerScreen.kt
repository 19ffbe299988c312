/*
 * A form screen for adding a new passenger or editing a stored one. It fills its fields from the
 * fragment arguments and checks the input when the check button is pressed. It then saves through
 * MainActivity's vmPassengers on the IO dispatcher and navigates up. Once the birthday text
 * reaches ten characters, the passenger's age decides the tariff ("adult" or "child") and narrows
 * the document-type dropdown. While the screen is shown, it hides the bottom navigation bar and
 * turns off ViewPager2 swiping.
 */
package com.norrizo.turkmenistanrailways.ui.screen

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import com.norrizo.turkmenistanrailways.R
import com.norrizo.turkmenistanrailways.activity.MainActivity
import com.norrizo.turkmenistanrailways.adapter.HintAdapter
import com.norrizo.turkmenistanrailways.databinding.ScreenAddPassengerBinding
import com.norrizo.turkmenistanrailways.functions.MainFunctions
import com.norrizo.turkmenistanrailways.utils.Constants
import com.norrizo.turkmenistanrailways.utils.StaticVariables
import com.norrizo.turkmenistanrailways.utils.toDate
import java.util.Calendar
import java.util.Date
import java.util.Objects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddPassengerScreen : Fragment() {

    /**
     * Set in onCreateView before init and initListeners read it, so every other method needs
     * onCreateView to have run first.
     */
    internal lateinit var binding: ScreenAddPassengerBinding
    /**
     * Set to 1 January 2000 in init and used as the starting date of the DatePickerDialog built in
     * editTextBirthday.
     */
    private val myCalendar = Calendar.getInstance()
    /**
     * Backs the document dropdown. It holds three entries (passport, military card, birth
     * certificate) in the order setAllDocumentTypes adds them, or only the birth certificate once
     * the passenger is classed as a child.
     */
    private lateinit var documentType: ArrayList<String>
    private lateinit var adapter: HintAdapter
    /**
     * Stays 0 for a new passenger; in edit mode getBundle sets it from the "uid" argument, and the
     * delete dialog uses it.
     */
    internal var passengerUid = 0
    /**
     * Recomputed by updateTariffAndDocumentTypes and passed to both the add and the update call in
     * addPersonToLocalDb.
     */
    internal var userTariff = "adult"
    var date: DatePickerDialog.OnDateSetListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = ScreenAddPassengerBinding.inflate(inflater, container, false)

        activity?.let {
            val bottomNavigationView = it.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
            val viewPager2 = it.findViewById<ViewPager2>(R.id.view_pager)
            // Runs only when the fragment is attached to an activity; it builds documentType,
            // which the listeners and getBundle rely on.
            init(bottomNavigationView, viewPager2)
        }

        // Listeners are attached after init, so the text that getBundle puts into the fields does
        // not reach the text watchers.
        initListeners()

        return binding.root
    }

    private fun init(navBar: BottomNavigationView, viewPager: ViewPager2) {

        navBar.visibility = View.INVISIBLE
        viewPager.isUserInputEnabled = false

        documentType = ArrayList()

        // The list must be filled before the adapter wraps it on the next line.
        setAllDocumentTypes()

        adapter = HintAdapter(context, R.layout.item_list_layout, R.id.passenger_text, documentType)
        binding.documentEditText.setAdapter(adapter)

        myCalendar.set(2000, Calendar.JANUARY, 1)

        // Called last because filling the birthday can call updateTariffAndDocumentTypes, which
        // needs documentType and the adapter to exist.
        getBundle()
    }

    private fun initListeners() {

        // The callback is tied to the view lifecycle, so it is removed along with the view; system
        // back takes the same path as the back button.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner) { goBack() }

        binding.nameEditText.addTextChangedListener(
            personTextWatcher(binding.nameTextField)
        )

        binding.surnameEditText.addTextChangedListener(
            personTextWatcher(binding.surnameTextField)
        )

        binding.birthdayEditText.addTextChangedListener(
            birthdayTextWatcher(binding.birthdayTextField)
        )

        binding.numberDocEditText.addTextChangedListener(
            personTextWatcher(binding.numberDocTextField)
        )

        binding.birthdayEditText.listen()

        binding.checkBtn.setOnClickListener { checkBtnClick() }

        binding.backBtn.setOnClickListener { goBack() }

        binding.deleteBtn.setOnClickListener { showDialog() }

        // Writes the label explicitly from the position. With a one-entry list (child tariff),
        // position 0 is the birth certificate. Otherwise positions 0, 1 and 2 follow the order
        // used in setAllDocumentTypes.
        binding.documentEditText.setOnItemClickListener { _, _, position, _ ->
            when (position) {
                0 -> if (documentType.size == 1) {
                    binding.documentEditText.setText(
                        resources.getString(R.string.passengers_identityType_birthCertificate)
                    )
                } else {
                    binding.documentEditText.setText(
                        resources.getString(R.string.passengers_identityType_passport)
                    )
                }

                1 -> binding.documentEditText.setText(
                    resources.getString(R.string.passengers_identityType_militaryCard)
                )

                2 -> binding.documentEditText.setText(
                    resources.getString(R.string.passengers_identityType_birthCertificate)
                )
            }
        }
    }

    private fun editTextBirthday() {
        DatePickerDialog(
            requireContext(),
            date,
            myCalendar[Calendar.YEAR],
            myCalendar[Calendar.MONTH],
            myCalendar[Calendar.DAY_OF_MONTH]).show()
    }

    private fun showDialog() {

        // Returns without showing anything when the fragment is detached, since building the
        // Dialog needs the activity.
        activity ?: return

        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.delete_ticket_dialog)

        val titleText = dialog.findViewById<TextView>(R.id.delete_title)
        val subTitleText = dialog.findViewById<TextView>(R.id.delete_subtitle)
        titleText.text = getString(R.string.delete_passenger)
        subTitleText.text = getString(R.string.delete_passenger_subtitle)

        val deleteBtn = dialog.findViewById<TextView>(R.id.delete_btn)
        val cancelBtn = dialog.findViewById<TextView>(R.id.cancel_button)

        deleteBtn.setOnClickListener {
            // Taken now: once goBack() has run, the fragment has no activity.
            val vmPassengers = (activity as MainActivity).vmPassengers
            // The delete runs in a new MainScope on the IO dispatcher, not in the fragment's
            // scope. It can therefore finish after the screen has navigated away, and the toast
            // and navigation below do not wait for it.
            MainScope().launch {
                withContext(Dispatchers.IO) {
                    vmPassengers.deletePassengersByUid(passengerUid)
                }
            }
            // The toast is shown before goBack, while the activity can still be reached for
            // inflating the custom view.
            activity?.let { showToast(it, R.string.deleted) }
            goBack()
            dialog.dismiss()
        }

        cancelBtn.setOnClickListener { dialog.dismiss() }

        // Copying the current window attributes keeps the dialog's other settings while forcing
        // full width and content height.
        val params = WindowManager.LayoutParams()
        params.copyFrom(dialog.window!!.attributes)
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.window!!.attributes = params
        dialog.show()
    }

    /**
     * Shows one custom toast at a time. Any toast still held in StaticVariables.generalToast is
     * cancelled first, and the new toast is stored there so the next call can cancel it.
     */
    private fun showToast(activity: Activity, message: Int) {
        val applicationContext = activity.applicationContext
        StaticVariables.generalToast?.cancel()
        val inflater = activity.layoutInflater
        val view = inflater.inflate(
            R.layout.custom_toast,
            activity.findViewById<ViewGroup>(R.id.toast_layout_root)
        )

        val text = view.findViewById<TextView>(R.id.text)
        val toastContainer = view.findViewById<FrameLayout>(R.id.toast_container)
        toastContainer.background =
            MainFunctions.createDrawable(activity, R.color.color_primary50, 100)
        text.text = activity.resources.getString(message)
        val toast = Toast.makeText(applicationContext, "", Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.BOTTOM, 0, 0)
        toast.duration = Toast.LENGTH_SHORT
        toast.view = view
        toast.show()
        StaticVariables.generalToast = toast
    }

    /**
     * Checks every field before returning, so all the errors appear at once. errorCount is only
     * tested for being above zero, so its exact value does not matter.
     */
    private fun checkBtnClick() {

        var errorCount = 0

        // The trim removes leading and trailing characters up to and including space. A name of "
        // A " trims to "A", which fails the length-1 check below; blank and length-1 text give
        // different messages.
        if (Objects.requireNonNull(binding.nameEditText.text).toString().trim { it <= ' ' }.isEmpty()) {
            binding.nameTextField.error = getString(R.string.error_blank)
            errorCount = 1
        }
        if (Objects.requireNonNull(binding.nameEditText.text).toString().trim { it <= ' ' }.length == 1) {
            binding.nameTextField.error =
                getString(R.string.error_blank_min_two_charapters)
            errorCount++
        }
        if (Objects.requireNonNull(binding.surnameEditText.text).toString().trim { it <= ' ' }.isEmpty()) {
            binding.surnameTextField.error = getString(R.string.error_blank)
            errorCount++
        }
        if (Objects.requireNonNull(binding.surnameEditText.text).toString().trim { it <= ' ' }.length == 1) {
            binding.surnameTextField.error =
                getString(R.string.error_blank_min_two_charapters)
            errorCount++
        }
        if (Objects.requireNonNull(binding.birthdayEditText.text).toString().trim { it <= ' ' }.isEmpty()) {
            binding.birthdayTextField.error = getString(R.string.error_blank)
            errorCount++
        }
        // The birthday error is read back from its TextInputLayout. A blank birthday already has
        // the error set above, so it is counted twice, which still just means more than zero.
        binding.birthdayEditText.validate(binding.birthdayEditText.text.toString())
        if (binding.birthdayTextField.error != null && binding.birthdayTextField.error?.length!! > 0) {
            errorCount++
        }
        // An empty document number gets the passport-specific message only when the passport type
        // is selected; any other type gets the generic blank message.
        if (Objects.requireNonNull(binding.numberDocEditText.text).toString().trim { it <= ' ' }.isEmpty()) {
            if (Objects.requireNonNull(binding.documentEditText.text).toString() == getString(R.string.passengers_identityType_passport)) {
                binding.numberDocTextField.error =
                    getString(R.string.validation_passengers_passportIdentityNumber)
            } else {
                binding.numberDocTextField.error = getString(R.string.error_blank)
            }
            errorCount++
        }
        if (errorCount > 0) return

        val documentNumber = binding.numberDocEditText.text.toString().trim { it <= ' ' }

        // Only passport numbers are checked against the pattern. A mismatch shows an error and
        // saves nothing, while other document types are saved without a format check.
        if (Objects.requireNonNull(binding.documentEditText.text).toString() == getString(R.string.passengers_identityType_passport)) {
            if (Constants.PASSENGER_PASSPORT_IDENTITY_NUMBER_PATTERN.matches(documentNumber)) {
                addPersonToLocalDb()
            } else {
                binding.numberDocTextField.error =
                    getString(R.string.validation_passengers_passportIdentityNumber)
            }
        } else {
            addPersonToLocalDb()
        }
    }

    private fun addPersonToLocalDb() {

        val firstName = Objects.requireNonNull(binding.nameEditText.text).toString().trim { it <= ' ' }
        val lastName = Objects.requireNonNull(binding.surnameEditText.text).toString().trim { it <= ' ' }
        Objects.requireNonNull(binding.birthdayEditText.text).toString().trim { it <= ' ' }
        val docNumber = Objects.requireNonNull(binding.numberDocEditText.text).toString().trim { it <= ' ' }
        val sex = if (binding.man.isChecked) Constants.GENDER_MALE else Constants.GENDER_FEMALE
        // The type comes from the dropdown label. A passport label maps to DOCUMENT_PASSPORT, a
        // birth certificate label to DOCUMENT_CHILD_PASSPORT, and any other text, the military
        // card included, to DOCUMENT_MILITARY.
        val docType: Int = if (Objects.requireNonNull(binding.documentEditText.text).toString() == getString(R.string.passengers_identityType_passport)) {
            Constants.DOCUMENT_PASSPORT
        } else {
            if (Objects.requireNonNull(binding.documentEditText.text).toString() == getString(R.string.passengers_identityType_birthCertificate)) Constants.DOCUMENT_CHILD_PASSPORT else Constants.DOCUMENT_MILITARY
        }

        // Taken now: once goBack() has run, the fragment has no activity.
        val vmPassengers = (activity as MainActivity).vmPassengers
        MainScope().launch {
            withContext(Dispatchers.IO) {
                // The mode is chosen by the same test getBundle uses: if a "name" argument is
                // present, the stored passenger is updated; if not, a new one is inserted.
                if (arguments?.getString("name") == null) {
                    vmPassengers.addPersonToDB(
                        firstName, lastName, binding.birthdayEditText.text.toString(),
                        binding.birthdayEditText.text.toString(), sex,
                        docType, docNumber, userTariff
                    )
                } else {
                    // Bundle.getInt returns 0 when the "uid" key is missing.
                    arguments?.getInt("uid")?.let {
                        vmPassengers.updatePassengersByUid(
                            it,firstName, lastName, binding.birthdayEditText.text.toString(),
                            binding.birthdayEditText.text.toString(), sex, docType, docNumber, userTariff
                        )
                    }
                }
            }
        }

        // Navigation happens right away, without waiting for the launched insert or update to
        // finish.
        goBack()
    }


    private fun birthdayTextWatcher(textField: TextInputLayout): TextWatcher {
        return object : TextWatcher {

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int,
                                           after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int,
                                       count: Int) {
                // Ten characters is the length of the "dd-MM-yyyy" format, for example
                // "05-03-2015". The tariff is therefore recomputed each time an edit leaves the
                // text at exactly that length.
                if (s.length == 10) updateTariffAndDocumentTypes()
            }

            override fun afterTextChanged(editable: Editable) {
            }
        }
    }

    private fun personTextWatcher(textField: TextInputLayout): TextWatcher {
        return object : TextWatcher {

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int,
                                           after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int,
                                       count: Int) {
                // Clears the field's error as soon as the user edits it, so a stale error from
                // checkBtnClick disappears.
                textField.error = null
            }

            override fun afterTextChanged(editable: Editable) {
            }
        }
    }

    private fun getBundle() {
        // Edit mode is chosen only when a "name" argument is present; a bundle without it is
        // treated as a new passenger.
        if (arguments != null && arguments?.getString("name") != null) {
            binding.toolbarTitle.text = getString(R.string.passengers_edit)
            binding.nameEditText.setText(arguments?.getString("name"))
            binding.surnameEditText.setText(arguments?.getString("surname"))
            binding.birthdayEditText.setText(arguments?.getString("birthday"))
            // The text watchers are not attached yet at this point, so the tariff update for a
            // full-length birthday is called by hand.
            if (binding.birthdayEditText.text != null) {
                if (binding.birthdayEditText.text!!.length == 10) {
                    updateTariffAndDocumentTypes()
                }
            }

            if (arguments?.getInt("gender") == Constants.GENDER_MALE) {
                binding.man.isChecked = true
            } else {
                binding.woman.isChecked = true
            }

            // This maps the stored type back to a label: DOCUMENT_PASSPORT to passport,
            // DOCUMENT_MILITARY to military card, and every other value to birth certificate.
            if (arguments?.getInt("document_type") == Constants.DOCUMENT_PASSPORT) {
                binding.documentEditText.setText(getString(R.string.passengers_identityType_passport))
            } else {
                if (arguments?.getInt("document_type") == Constants.DOCUMENT_MILITARY) {
                    binding.documentEditText.setText(getString(R.string.passengers_identityType_militaryCard))
                } else {
                    binding.documentEditText.setText(getString(R.string.passengers_identityType_birthCertificate))
                }
            }
            binding.numberDocEditText.setText(arguments?.getString("document_number"))
            passengerUid = arguments?.getInt("uid") ?: 0
            binding.deleteBtn.visibility = View.VISIBLE
        } else {
            binding.toolbarTitle.text = getString(R.string.passengers_add)
            // A new passenger starts with the passport type, and the delete button is hidden
            // because there is no stored record.
            binding.documentEditText.setText(getString(R.string.passengers_identityType_passport))
            binding.deleteBtn.visibility = View.GONE
        }
    }

    /**
     * The order here is what the position mapping in the dropdown's item click listener assumes.
     */
    private fun setAllDocumentTypes() {
        documentType.add(getString(R.string.passengers_identityType_passport))
        documentType.add(getString(R.string.passengers_identityType_militaryCard))
        documentType.add(getString(R.string.passengers_identityType_birthCertificate))
    }

    private fun updateTariffAndDocumentTypes() {

        val currentDate = Date().time

        // If toDate gives null, currentDate is used in its place, so yearDiff becomes 0 and the
        // passenger is classed as a child.
        val birthday =
            binding.birthdayEditText.text.toString().toDate("dd-MM-yyyy")?.time

        val listDay = MainFunctions.getDateByMilliseconds(birthday ?: currentDate)
        val currentListDay = MainFunctions.getDateByMilliseconds(currentDate)

        val yearDiff = currentListDay[2] - listDay[2]

        // Reset first so that a "child" result from an earlier birthday does not carry over.
        userTariff = "adult"

        // Passengers younger than ten years get the child tariff
        when {
            // Elements are compared at index 2, then 1, then 0. With a difference of 10 at index
            // 2, the result is child only if the current index 1 is smaller, or if it is equal and
            // the current index 0 is smaller. Equal values at all three indexes give adult. A
            // difference of 9 always gives child, and 11 always gives adult.
            yearDiff == 10 -> {
                when {
                    currentListDay[1] < listDay[1] -> {
                        userTariff = "child"
                    }

                    currentListDay[1] == listDay[1] -> {
                        if (currentListDay[0] < listDay[0]) {
                            userTariff = "child"
                        }
                    }
                }
            }

            yearDiff < 10 -> {
                userTariff = "child"
            }
        }

        // For a child, the list shrinks to the birth certificate alone and the field is forced to
        // it. For an adult, all three types come back, but the current selection is left as it is.
        documentType.clear()
        if (userTariff == "child") {
            documentType.add(getString(R.string.passengers_identityType_birthCertificate))
            binding.documentEditText.setText(getString(R.string.passengers_identityType_birthCertificate))
        } else {
            setAllDocumentTypes()
        }

        adapter = HintAdapter(context, R.layout.item_list_layout, R.id.passenger_text, documentType)
    }

    /**
     * Shared by the back button, system back, a successful save and delete.
     */
    private fun goBack() {
        findNavController().navigateUp()
    }
}
