package com.norrizo.turkmenistanrailways.utils

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText
import com.norrizo.turkmenistanrailways.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun String.toDate(format: String): Date? {
    // Throws ParseException when the text does not start in the given format; Locale.US keeps
    // parsing independent of device locale.
    return SimpleDateFormat(format, Locale.US).parse(this)
}

fun Date.toString(format: String): String {
    return SimpleDateFormat(format, Locale.US).format(this)
}

/**
 * A date field typed as dd-MM-yyyy: listen() masks the input, validate(text) puts the first failed
 * check on the enclosing TextInputLayout. Dates before 01-01-1900 or after today are refused.
 */
class DateEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : TextInputEditText(context, attrs) {

    /**
     * Keeps at most eight digits and puts a '-' before the third and the fifth one. Any edit
     * clears the field's error.
     */
    fun listen() {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                val masked = s.filter { it.isDigit() }.take(8)
                    .foldIndexed("") { i, acc, c -> if (i == 2 || i == 4) "$acc-$c" else "$acc$c" }
                if (masked != s.toString()) s.replace(0, s.length, masked)
                findTextInputLayout()?.error = null
            }
        })
    }

    /**
     * An empty text is left to the caller. A missing part fails as that part: no month as the
     * month, a short year as a date before the minimum.
     */
    fun validate(text: String) {
        if (text.isEmpty()) return
        val day = text.take(2).toIntOrNull() ?: 0
        val month = text.drop(3).take(2).toIntOrNull() ?: 0
        val year = text.drop(6).toIntOrNull() ?: 0
        val error = when {
            day !in 1..31 -> R.string.invalid_day
            month !in 1..12 -> R.string.invalid_month
            day == 31 && month in listOf(2, 4, 6, 9, 11) || month == 2 && day == 30 -> R.string.invalid_day_of_month
            month == 2 && day == 29 && (year % 4 != 0 || year % 100 == 0 && year % 400 != 0) ->
                R.string.invalid_day_of_month_leap_year
            year < 1900 -> R.string.invalid_date_min
            text.toDate("dd-MM-yyyy")!! > Date() -> R.string.invalid_date_max
            else -> return
        }
        findTextInputLayout()?.error = context.getString(error)
    }
}
