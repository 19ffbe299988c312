/*
 * Lets the user enter a payment card, either as a new card or as an edit of an existing one chosen
 * by the fragment arguments, then passes it to the activity's card view model and navigates up.
 * onCreateView inflates the binding first, then fills the card-type dropdown and attaches every
 * listener, since both steps read the binding. Picking a card type shows the card fields, sets
 * paymentCardType and shows or hides the CVC field. Text watchers format the number and expiry
 * while the user types and clear each field's error. The check button validates every field and
 * saves only when no check failed.
 */
package com.norrizo.turkmenistanrailways.ui.screen

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.textfield.TextInputLayout
import com.norrizo.turkmenistanrailways.R
import com.norrizo.turkmenistanrailways.activity.MainActivity
import com.norrizo.turkmenistanrailways.adapter.HintAdapter
import com.norrizo.turkmenistanrailways.databinding.ScreenAddPaymentCardBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar

class AddPaymentCardScreen : Fragment() {

    /**
     * Type key set when a dropdown item is picked. It stays empty until then, so checkClicked
     * skips the CVC check.
     */
    private var paymentCardType: String = ""
    private lateinit var binding: ScreenAddPaymentCardBinding
    private lateinit var adapter: HintAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ScreenAddPaymentCardBinding.inflate(inflater, container, false)

        // Both calls read the binding, so they must run after inflation.
        init()
        initListeners()

        return binding.root
    }

    private fun init() {
        // The order is relied on: the item click handler treats position 0 as the first label and
        // any other position as the second.
        val paymentTypes = mutableListOf<String>()
        paymentTypes.add(getString(R.string.booking_confirmation_paymentType_altyn))
        paymentTypes.add(getString(R.string.booking_confirmation_paymentType_senagat))

        adapter = HintAdapter(
            context,
            R.layout.item_list_layout,
            R.id.passenger_text,
            paymentTypes
        )
        binding.cardTypeEt.setAdapter(adapter)
    }

    private fun initListeners() {

        // Tied to the view lifecycle, so the callback goes away with the view. System back then
        // does the same as the on-screen back button.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            goBack()
        }

        // Each input clears the error on its own layout as soon as its text changes.
        binding.cardNumberEt.addTextChangedListener(
            personTextWatcher(
                binding.cardNumberTextField
            )
        )
        binding.surnameNameEt.addTextChangedListener(
            personTextWatcher(
                binding.surnameNameTextField
            )
        )
        binding.cardExpirationEt.addTextChangedListener(
            personTextWatcher(
                binding.cardExpirationTextField
            )
        )
        binding.cardCvcEt.addTextChangedListener(personTextWatcher(binding.cardCvcTextField))

        binding.backBtn.setOnClickListener {
            goBack()
        }

        // Picking a type clears all old field errors, because the visible fields and the CVC rule
        // can change.
        binding.cardTypeEt.setOnItemClickListener { _, _, position, _ ->
            binding.cardInfoLayout.visibility = View.VISIBLE
            binding.cardNumberTextField.error = null
            binding.surnameNameTextField.error = null
            binding.cardExpirationTextField.error = null
            binding.cardCvcTextField.error = null
            // Position 0 is the first label added in init. It sets the "android" key and hides the
            // CVC field; any other position needs a CVC.
            if (position == 0) {
                binding.cardTypeEt.setText(resources.getString(R.string.booking_confirmation_paymentType_altyn))
                paymentCardType = "android"
                binding.cardCvcEt.visibility = View.GONE
            } else {
                binding.cardTypeEt.setText(resources.getString(R.string.booking_confirmation_paymentType_senagat))
                paymentCardType = "senagat-android"
                binding.cardCvcEt.visibility = View.VISIBLE
            }
        }

        // Inserts the '/' separator after the month digits
        binding.cardExpirationEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // When the text has three characters and no slash, a slash goes after the month, so
            // "123" becomes "12/3" with the cursor at the end. setText runs this watcher again,
            // but the new text contains '/', so it stops there.
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    val inputText = s.toString()
                    if (!inputText.contains('/')) {
                        if (inputText.length == 3) {
                            if (inputText[2] != '/') {
                                val newText = inputText.substring(0, 2) + '/' + inputText.substring(2)
                                binding.cardExpirationEt.setText(newText)
                                binding.cardExpirationEt.setSelection(newText.length)
                            }
                        } else if (inputText.length == 2 && inputText.endsWith("/")) {
                            val newText = inputText.substring(0, 1)
                            binding.cardExpirationEt.setText(newText)
                            binding.cardExpirationEt.setSelection(1)
                        }
                    }
                }
            }
        })

        // Groups the card number digits in blocks of four
        binding.cardNumberEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Removes spaces and inserts one before every fourth digit, so "12345678" becomes
            // "1234 5678". The cursor moves to the end.
            override fun afterTextChanged(s: Editable?) {
                val digits = s.toString().replace(" ", "")
                val formattedStringBuilder = StringBuilder()

                for (i in digits.indices) {
                    if (i > 0 && i % 4 == 0) {
                        formattedStringBuilder.append(" ")
                    }
                    formattedStringBuilder.append(digits[i])
                }

                // The watcher is removed during setText, because otherwise setText would call
                // afterTextChanged again on every pass.
                binding.cardNumberEt.removeTextChangedListener(this)
                binding.cardNumberEt.setText(formattedStringBuilder.toString())
                binding.cardNumberEt.setSelection(formattedStringBuilder.length)
                binding.cardNumberEt.addTextChangedListener(this)
            }
        })

        binding.checkBtn.setOnClickListener {
            checkClicked()
        }

    }

    /**
     * Each failed check sets a message on its field and increments error. A later check on the
     * same field replaces the earlier message.
     */
    private fun checkClicked() {
        val c: Calendar = Calendar.getInstance()
        val year = c.get(Calendar.YEAR).toString()
        // Keeps the last two digits of the four-digit year, so 2031 gives "31" to compare with the
        // card's YY.
        val currentYear = year.substring(year.length - 2)
        val currentMonth = Calendar.getInstance().get(Calendar.MONTH)

        var error = 0
        var cardNumber = binding.cardNumberEt.text.toString()

        cardNumber = cardNumber.replace(" ", "")
        // The count is taken after spaces are removed, so the grouping from the watcher does not
        // count as length.
        if (cardNumber.length >= 16) {
            if (!cardNumber.matches("[0-9]+".toRegex())) {
                error++
                binding.cardNumberTextField.error =
                    getString(R.string.error_must_contain_only_digits)
            }
        } else {
            binding.cardNumberTextField.error =
                getString(R.string.error_must_contain_sixteen_digits)
            error++
        }

        // The trim predicate removes leading and trailing characters whose code is at most a
        // space, which covers whitespace and control characters.
        val userName = binding.surnameNameEt.text.toString().trim { it <= ' ' }
        if (userName.isEmpty()) {
            binding.surnameNameTextField.error = getString(R.string.error_blank)
            error++
        }
        // An empty name also passes this test, so its message replaces the error_blank message.
        if (userName.length < 2) {
            binding.surnameNameTextField.error =
                getString(R.string.error_blank_min_two_charapters)
            error++
        }
        val userExpirationDate =
            binding.cardExpirationEt.text.toString().trim { it <= ' ' }
        if (userExpirationDate.isEmpty()) {
            binding.cardExpirationTextField.error = getString(R.string.error_blank)
            error++
        }

        val expiration = binding.cardExpirationEt.text.toString()
        // Expects MM/YY. With "07/29", month 7 is within 1..12 and "29" is compared with the
        // current two-digit year. Shorter text is treated as blank.
        if (expiration.length >= 5) {
            if (expiration.substring(0, 2).toInt() <= 0 || expiration.substring(0, 2).toInt() > 12
            ) {
                binding.cardExpirationTextField.error =
                    getString(R.string.error_card_expired)
                error++
            }
            // The year is read from the last two characters, whatever comes before them.
            val yearString = expiration.substring(expiration.length - 2)
            if (yearString.toInt() < currentYear.toInt()) {
                binding.cardExpirationTextField.error =
                    getString(R.string.error_card_expired)
                error++
            }
            if (yearString.toInt() == currentYear.toInt()) {
                val monthString = expiration.substring(0, 2)
                // currentMonth is Calendar's 0-based month, so this holds for months before the current one.
                if (monthString.toInt() <= currentMonth) {
                    binding.cardExpirationTextField.error =
                        getString(R.string.error_card_expired)
                    error++
                }
            }
        } else {
            binding.cardExpirationTextField.error = getString(R.string.error_blank)
            error++
        }

        // A CVC is required only for the type whose selection shows the CVC field.
        if (paymentCardType == "senagat-android") {
            val cvc =
                binding.cardCvcEt.text.toString().trim { it <= ' ' }
            if (cvc.isEmpty()) {
                binding.cardCvcTextField.error = getString(R.string.error_blank)
                error++
            }
        }

        // Any failure stops the save. The messages stay until the field is edited or a type is
        // picked again.
        if (error > 0) {
            return
        }

        addCardToLocalDb()
    }

    /**
     * Builds a fresh watcher for each layout. Only onTextChanged acts: it clears that layout's
     * error on any edit.
     */
    private fun personTextWatcher(textField: TextInputLayout): TextWatcher {
        return object : TextWatcher {
            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                textField.error = null
            }

            override fun afterTextChanged(editable: Editable) {}
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }
        }
    }


    /**
     * Reads the current field values and saves them in the background. The stored number keeps the
     * spaces inserted by the number watcher.
     */
    private fun addCardToLocalDb() {
        // Maps the displayed card type label to the stored type key
        var cardType = binding.cardTypeEt.text.toString()
        // Compares the displayed label with two literal spellings. Any other text maps to
        // "altyn-asyr".
        if(cardType == "Senagat Bank kart" || cardType == "Сенагат Банк карта") {
            cardType = "senagat-android"
        }
        else {
            cardType = "altyn-asyr"
        }
        val cardNumber = binding.cardNumberEt.text.toString()
        val cardOwnerInfo = binding.surnameNameEt.text.toString()
        // The predicate removes leading and trailing characters whose codes are at most '/', such
        // as spaces and slashes. A slash between month and year stays.
        val cardExpirationDate = binding.cardExpirationEt.text.toString().trim { it <= '/' }
        val cardSecurityCode = binding.cardCvcEt.text.toString()

        // Taken now: once goBack() has run, the fragment has no activity.
        val vmCards = (activity as MainActivity).vmCards
        // The insert or update runs on the IO dispatcher. goBack below runs right after the launch
        // and does not wait for it to finish.
        MainScope().launch {
            withContext(Dispatchers.IO) {
                // The presence of the "edit" argument selects an update of the card with the "uid"
                // argument; otherwise a new card is inserted.
                if (arguments?.getString("edit") == null) {
                    vmCards.addCardToDB(
                        cardType,
                        cardNumber,
                        cardOwnerInfo,
                        cardExpirationDate,
                        cardSecurityCode,
                    )
                } else {
                    vmCards.updateCardsByUid(
                        requireArguments().getInt("uid"),
                        cardType,
                        cardNumber,
                        cardOwnerInfo,
                        cardExpirationDate,
                        cardSecurityCode,
                    )
                }
            }
        }

        goBack()
    }

    /**
     * Shared by the back button, system back and a successful save.
     */
    private fun goBack() {
        findNavController().navigateUp()
    }
}
