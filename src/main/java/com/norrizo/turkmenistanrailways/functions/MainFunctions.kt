/*
 * Shared helpers for the app's screens. They save a looked-up booking, show a single custom toast,
 * convert dp to px, build rounded drawables, and turn server timestamps and day, month and year
 * numbers into display or API strings. They also set margins, hide the keyboard and switch the app
 * locale. All state lives outside this object: StaticVariables.generalToast holds the toast
 * currently shown, and the saved language sits in SharedPreferencesView. The toast and drawable
 * helpers both go through the Int dpToPx overload, so a change to its rounding changes every toast
 * corner and drawable radius.
 */
package com.norrizo.turkmenistanrailways.functions

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.util.Patterns
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.norrizo.turkmenistanrailways.App
import com.norrizo.turkmenistanrailways.R
import com.norrizo.turkmenistanrailways.activity.MainActivity
import com.norrizo.turkmenistanrailways.network.async_tasks.GetTicketByBookingNumber
import com.norrizo.turkmenistanrailways.network.model.ticket_by_booking_number.Booking
import com.norrizo.turkmenistanrailways.utils.SharedPreferencesView
import com.norrizo.turkmenistanrailways.utils.StaticVariables

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONArray
import org.json.JSONException

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlin.math.roundToInt

object MainFunctions {
    /**
     * Dismisses the dialog first, then shows a toast for a null or empty number, or starts the
     * lookup by calling doInBackground on an anonymous GetTicketByBookingNumber. Its callbacks
     * report a missing connection, a not-found number (shown inside the message), or success.
     */
    fun dialogAddClick(bookingNumber: String?, activity: Activity, alertDialog: AlertDialog?) {
        alertDialog?.dismiss()
        if (bookingNumber.isNullOrEmpty()) {
            showToast(activity, R.string.validation_savedBooking_blank)
            return
        }
        object : GetTicketByBookingNumber(bookingNumber) {
            override fun onSuccess(booking: Booking) {
                // Source and destination come from the first pnr of the first ticket, found by
                // re-parsing Gson's JSON of the tickets. An empty tickets or pnrs array throws
                // JSONException, which is only logged, so nothing is saved and no success toast
                // appears. The activity must be a MainActivity, and booking.totalPrice must be
                // non-null; otherwise the cast or the !! throws outside this catch.
                MainScope().launch {
                    val ticketsArrayJson = Gson().toJson(booking?.tickets)
                    val ticketsPaymentJson = Gson().toJson(booking?.payments)
                    try {
                        val json = JSONArray(ticketsArrayJson)
                        val ticketObject = json.getJSONObject(0)
                        val pnrsArray = ticketObject.getJSONArray("pnrs")
                        val pnrsObject = pnrsArray.getJSONObject(0)
                        // The write through vmTickets runs on the IO dispatcher, and the coroutine
                        // then continues on the main scope to show the toast.
                        withContext(Dispatchers.IO) {
                            (activity as MainActivity).vmTickets.addOrUpdateTickets(
                                booking.bookingNumber,
                                booking.mainContact,
                                booking.phone,
                                booking.email,
                                booking.totalPrice!!,
                                pnrsObject.getString("source"),
                                pnrsObject.getString("destination"),
                                booking.expireTime, ticketsArrayJson, ticketsPaymentJson
                            )
                        }
                        activity.runOnUiThread {
                            showToast(activity, activity.resources.getString(R.string.recoverBookings_results_success, 1))
                        }
                        Log.e("TAG_booking_numberrr", "dialogAddClick22222: $ticketsArrayJson")
                    }catch (e:JSONException){
                        Log.e("error_try", "onSuccess: " + e.message )
                    }
                    Log.e("TAG_ticket_by", "onSuccess: $ticketsPaymentJson" )
                }
            }

            override fun noConnect() {
                showToast(activity, R.string.no_connection)
            }

            override fun notFound() {
                showToast(activity, activity.resources.getString(R.string.validation_savedBooking_notFound, bookingNumber))
            }
        }.doInBackground()
    }

    /**
     * Cancels the toast kept in StaticVariables.generalToast before showing a new one, so rapid
     * calls replace each other rather than queue. The custom layout gets a color_primary50
     * background with a 100dp corner radius. The Int overload below repeats these steps, so edits
     * must be made in both.
     */
    fun showToast(activity: Activity, message: String) {
        val context = activity.applicationContext
        if (StaticVariables.generalToast != null) StaticVariables.generalToast?.cancel()
        val inflater = activity.layoutInflater
        val layout = inflater.inflate(R.layout.custom_toast, activity.findViewById(R.id.toast_layout_root))
        val text = layout.findViewById<TextView>(R.id.text)
        val frameLayout = layout.findViewById<FrameLayout>(R.id.toast_container)
        frameLayout.background =
            createDrawable(activity, R.color.color_primary50, 100)
        text.text = message
        val toast = Toast.makeText(context, "", Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.BOTTOM, 0, 0)
        toast.duration = Toast.LENGTH_SHORT
        toast.view = layout
        toast.show()
        // Stored so the next call can cancel this toast.
        StaticVariables.generalToast = toast
    }

    /**
     * Same as the String overload, but the text is resolved from a string resource id.
     */
    fun showToast(activity: Activity, resourceId: Int) {
        val context = activity.applicationContext
        if (StaticVariables.generalToast != null) StaticVariables.generalToast?.cancel()
        val inflater = activity.layoutInflater
        val layout = inflater.inflate(R.layout.custom_toast, activity.findViewById(R.id.toast_layout_root))
        val text = layout.findViewById<TextView>(R.id.text)
        val frameLayout = layout.findViewById<FrameLayout>(R.id.toast_container)
        frameLayout.background =
            createDrawable(activity, R.color.color_primary50, 100)
        text.text = activity.resources.getString(resourceId)
        val toast = Toast.makeText(context, "", Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.BOTTOM, 0, 0)
        toast.duration = Toast.LENGTH_SHORT
        toast.view = layout
        toast.show()
        StaticVariables.generalToast = toast
    }

    /**
     * Fixed 100dp corner radius, through the one-argument dpToPx. With density 2.0 that is 200px.
     */
    private fun createDrawable(context: Context?, color: Int): GradientDrawable? {
        context ?: return null
        val gradientDrawable = GradientDrawable()
        gradientDrawable.cornerRadius = dpToPx(context).toFloat()
        gradientDrawable.setColor(ContextCompat.getColor(context, color))
        return gradientDrawable
    }

    /**
     * Always converts 100dp. With density 1.5: 1.5 * 100 = 150px.
     */
    private fun dpToPx(context: Context?): Int {
        context ?: return 0
        val density = context.resources.displayMetrics.density
        return (density * 100f).roundToInt()
    }

    /**
     * Rounds dp * density to the nearest pixel. For example, 3dp at density 2.625 gives 7.875,
     * which rounds to 8. A null context gives 0.
     */
    fun dpToPx(context: Context?, dp: Int): Int {
        context ?: return 0
        val density = context.resources.displayMetrics.density
        return (dp * density).roundToInt()
    }

    /**
     * Unlike the Int overload, this one uses densityDpi / DENSITY_DEFAULT (160) and does no
     * rounding. At 480dpi, 4f dp gives 480 / 160 * 4 = 12f.
     */
    fun dpToPx(context: Context?, dp: Float): Float {
        context ?: return 0f
        val displayMetrics = context.resources.displayMetrics
        val densityDpi = displayMetrics.densityDpi.toFloat()
        return densityDpi / DisplayMetrics.DENSITY_DEFAULT * dp
    }

    /**
     * An empty or null input is false. Anything else must match the platform's EMAIL_ADDRESS
     * pattern as a whole.
     */
    fun isValidEmail(target: CharSequence?): Boolean {
        return if (TextUtils.isEmpty(target)) {
            false
        } else {
            target ?: return false
            Patterns.EMAIL_ADDRESS.matcher(target).matches()
        }
    }

    /**
     * Fill plus stroke. The radius is converted with the Float overload, so it stays fractional,
     * while the stroke width is rounded to whole pixels.
     */
    fun createDrawable(
        context: Context?, color: Int, radius: Float, strokeSize: Int, strokeColor: Int
    ): GradientDrawable? {
        context ?: return null
        val gradientDrawable = GradientDrawable()
        gradientDrawable.cornerRadius = dpToPx(context, radius)
        gradientDrawable.setStroke(dpToPx(context, strokeSize), ContextCompat.getColor(context, strokeColor))
        gradientDrawable.setColor(ContextCompat.getColor(context, color))
        return gradientDrawable
    }

    /**
     * Fill color with a rounded radius in dp, rounded to whole pixels. A null context returns
     * null.
     */
    fun createDrawable(context: Context?, color: Int, radius: Int): GradientDrawable? {
        context ?: return null
        val gradientDrawable = GradientDrawable()
        gradientDrawable.cornerRadius = dpToPx(context, radius).toFloat()
        gradientDrawable.setColor(ContextCompat.getColor(context, color))
        return gradientDrawable
    }

    /**
     * Parses the server's "yyyy-MM-dd'T'HH:mm:ss" form and renders "dd.MM.yyyy HH:mm" in the fixed
     * GMT+5 zone. Any parse or format failure is logged and gives an empty string.
     */
    fun getDateFromServerDateWithHours(date: String?): String {
        val dateFormat: DateFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.CANADA)
        var parsedDate: Date? = null
        return try {
            parsedDate = date?.let { dateFormat.parse(it) }
            val displayFormat = SimpleDateFormat("dd.MM.yyyy HH:mm")
            displayFormat.timeZone = TimeZone.getTimeZone("GMT+5")
            // With a null input parsedDate stays null, the cast throws, and the catch returns "".
            return displayFormat.format(parsedDate as Date)
        } catch (e: Exception) {
            Log.e("error_try", "bind: " + e.message)
            ""
        }
    }

    /**
     * Same parsing as the method above, but the output has only "dd.MM.yyyy". Bad input is logged
     * and returns "".
     */
    fun getDateFromServerDate(date: String): String {
        val dateFormat: DateFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.CANADA)
        var parsedDate: Date? = null
        return try {
            parsedDate = dateFormat.parse(date)
            val displayFormat = SimpleDateFormat("dd.MM.yyyy")
            displayFormat.timeZone = TimeZone.getTimeZone("GMT+5")
            return displayFormat.format(parsedDate as Date)
        } catch (e: Exception) {
            Log.e("error_try", "bind: " + e.message)
            ""
        }
    }

    /**
     * Returns the parsed Date, or null. A null input hits the !!, and the resulting exception is
     * caught like a parse error.
     */
    fun getOnlyDateFromServerDate(date: String?): Date? {
        val dateFormat: DateFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.CANADA)
        return try {
            date?.let { dateFormat.parse(it) }!!
        } catch (e: Exception) {
            Log.e("error_try", "bind: " + e.message)
            null
        }
    }

    /**
     * Builds a stroke-only outline: no fill color is set. A null context passes through dpToPx as
     * 0 but then throws at context!!.
     */
    fun createDrawable(context: Context?, radius: Int, strokeSize: Int, color: Int): GradientDrawable? {
        val gradientDrawable = GradientDrawable()
        gradientDrawable.cornerRadius = dpToPx(context, radius).toFloat()
        val strokeSizeInPx = dpToPx(context, strokeSize)
        gradientDrawable.setStroke(strokeSizeInPx, ContextCompat.getColor(context!!, color))
        return gradientDrawable
    }

    /**
     * The month is a zero-based index into R.array.months. Day 5 with month 0 gives "5 " +
     * months[0] + ", " + year. An index outside the array throws.
     */
    fun getDateString(activity: Activity?, day: Int, month: Int, year: Int): String {
        activity ?: return ""
        val monthArray = activity.resources.getStringArray(R.array.months)
        return "$day " + monthArray[month] + ", $year"
    }

    /**
     * Values are applied as raw pixels. This does nothing unless the layout params are
     * MarginLayoutParams, which also covers params that are null.
     */
    fun setMargins(v: ViewGroup, left: Int, top: Int, right: Int, bottom: Int) {
        try {
            val p = v.layoutParams
            if (p is MarginLayoutParams) {
                p.setMargins(left, top, right, bottom)
                v.requestLayout()
            }
        } catch (e: Exception) {
            Log.d("error_try", "setMargins: " + e.message)
        }
    }

    /**
     * Same as the ViewGroup overload, but each margin is first converted from dp with the rounding
     * Int dpToPx.
     */
    fun setMargins(context: Context?, v: View, left: Int, top: Int, right: Int, bottom: Int) {
        context ?: return
        try {
            val p = v.layoutParams
            if (p is MarginLayoutParams) {
                p.setMargins(
                    dpToPx(context, left),
                    dpToPx(context, top),
                    dpToPx(context, right),
                    dpToPx(context, bottom)
                )
                v.requestLayout()
            }
        } catch (e: Exception) {
            Log.d("error_try", "setMargins: " + e.message)
        }
    }

    /**
     * Returns Calendar's DAY_OF_WEEK, where Sunday is 1 and Saturday is 7. Setting firstDayOfWeek
     * to Monday does not change these numbers. A null date throws.
     */
    fun getDayOfWeek(date: Date?): Int {
        val c = Calendar.getInstance()
        c.time = date!!
        c.firstDayOfWeek = Calendar.MONDAY
        return c[Calendar.DAY_OF_WEEK]
    }

    /**
     * Shifts Calendar's 1..7 numbering to 0..6, so Sunday becomes 0 and Saturday 6. Only inputs of
     * 0 or below give the fallback 6.
     */
    fun getNormalWeekDay(day: Int): Int {
        return if (day - 1 >= 0) (day - 1) else 6
    }

    /**
     * Uses the default locale and time zone. A null date throws.
     */
    fun getDateByFormat(date: Date?, format: String): String {
        val dateFormat: DateFormat = SimpleDateFormat(format)
        return dateFormat.format(date!!)
    }

    /**
     * Hides the soft keyboard using the window token of the activity's decor view. A null activity
     * does nothing.
     */
    fun hideKeyboard(activity: Activity?) {
        if (activity != null) {
            val view = activity.window.decorView
            hideKeyboard(activity, view)
        }
    }

    private fun hideKeyboard(context: Context, view: View) {
        val inputMethodManager = getInputMethodManager(context)
        val binder = view.windowToken
        inputMethodManager.hideSoftInputFromWindow(binder, 0)
    }

    private fun getInputMethodManager(context: Context): InputMethodManager {
        return context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    /**
     * Returns [day, month, year] in the default time zone. The month here is 1-based, unlike the
     * zero-based month that getDateString and getApiDateString take.
     */
    fun getDateByMilliseconds(milliseconds: Long): MutableList<Int> {
        return arrayListOf(
            SimpleDateFormat("d").format(milliseconds).toInt(),
            SimpleDateFormat("M").format(milliseconds).toInt(),
            SimpleDateFormat("yyyy").format(milliseconds).toInt()
        )
    }

    /**
     * A range inside one month: "firstDay - lastDay " + months[month] + ", " + year.
     */
    fun getDateString(activity: Activity?, firstDay: Int, lastDay: Int, month: Int, year: Int): String {
        activity ?: return ""
        val monthArray = activity.resources.getStringArray(R.array.months)
        return "$firstDay - $lastDay " + monthArray[month] + ", $year"
    }

    /**
     * A range over two months of one year, both zero-based indexes into R.array.months.
     */
    fun getDateString(
        activity: Activity?, firstDay: Int, firstMonth: Int, lastDay: Int, lastMonth: Int, year: Int
    ): String {
        activity ?: return ""
        val monthArray = activity.resources.getStringArray(R.array.months)
        return "$firstDay " + monthArray[firstMonth] + " - $lastDay " + monthArray[lastMonth] + ", $year"
    }

    /**
     * A range that may cross years. It uses the short month names from R.array.months_short.
     */
    fun getDateString(
        activity: Activity?,
        firstDay: Int,
        firstMonth: Int,
        firstYear: Int,
        lastDay: Int,
        lastMonth: Int,
        lastYear: Int
    ): String {
        activity ?: return ""
        val monthArray = activity.resources.getStringArray(R.array.months_short)
        return "$firstDay " + monthArray[firstMonth] + ", $firstYear" + " - $lastDay " + monthArray[lastMonth] + ", $lastYear"
    }

    /**
     * Turns the zero-based month into a 1-based one without zero padding. Day 5, month 0, year y
     * gives "y-1-5".
     */
    fun getApiDateString(day: Int, month: Int, year: Int): String {
        return "$year-" + (month + 1) + "-$day"
    }

    /**
     * Returns at once when the saved language already matches, which avoids a restart loop.
     * Otherwise it applies the locale to the activity's resources and to the JVM default, and
     * saves the code before relaunching the same activity class and finishing this one. Because
     * the code is saved first, a repeat call with the same code is a no-op.
     */
    fun setLocale(activity: Activity, languageCode: String, context: Context) {
        if (SharedPreferencesView.getInstance(context).getLanguage() == languageCode) {
            return
        }
        App.setLanguage(languageCode)
        val myLocale = Locale(languageCode)
        Locale.setDefault(myLocale)
        val res = activity.resources
        val conf = res.configuration
        conf.setLocale(myLocale)
        res.updateConfiguration(conf, res.displayMetrics)

        // restart the activity so the new locale takes effect
        val refresh = Intent(activity, activity.javaClass)
        SharedPreferencesView.getInstance(context).setLanguage(languageCode)
        setLocale(context, languageCode)
        activity.startActivity(refresh)
        activity.finish()
    }

    /**
     * Applies the locale to this context's resources and to the JVM default only. It does not save
     * the choice or restart anything.
     */
    fun setLocale(context: Context, languageCode: String) {
        val myLocale = Locale(languageCode)
        Locale.setDefault(myLocale)
        val res = context.resources
        val conf = res.configuration
        conf.setLocale(myLocale)
        res.updateConfiguration(conf, res.displayMetrics)
    }
}
