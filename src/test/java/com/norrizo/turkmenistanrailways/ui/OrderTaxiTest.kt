/*
 * Opens the taxi screen from the booking form and fills it in as a user does, including the
 * Material date and time pickers. The tests then check the field errors, the order the server
 * receives, and the return to the form with the bottom bar. AppHost starts the activity, settles
 * and waits. The server's taxiOrders() list shows a sent order, and its size shows when nothing
 * was sent. Expected date texts are built with today().
 */
package com.norrizo.turkmenistanrailways.ui

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.timepicker.MaterialTimePicker
import com.norrizo.turkmenistanrailways.AppHost
import com.norrizo.turkmenistanrailways.R
import com.norrizo.turkmenistanrailways.ui.fragment.BookingFragment
import com.norrizo.turkmenistanrailways.ui.screen.OrderTaxiScreen
import com.norrizo.turkmenistanrailways.utils.StaticVariables
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The booking form's taxi order, run through MainActivity against the stand-in's taxi service.
 */
@RunWith(RobolectricTestRunner::class)
class OrderTaxiTest : BookingFlow() {
    /**
     * Looked up on each use, so it follows the activity the test started last.
     */
    private val navBar get() = activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)

    private fun type(id: Int, text: String) = find<EditText>(id).setText(text)
    /**
     * The field's error as text, or null when there is none.
     */
    private fun error(id: Int) = find<TextInputLayout>(id).error?.toString()

    private fun openTaxi() {
        activity = AppHost.start()
        click(R.id.order_btn)
    }

    /** Picks today in the date picker, then 23:45 in the time picker, as a user does. */
    private fun pickTime() {
        click(R.id.datetime_edit_text)
        val fm = activity.supportFragmentManager
        // The pickers are found by the tags the screen shows them with.
        val datePicker = fm.findFragmentByTag("materialDatePicker") as MaterialDatePicker<*>
        val days = datePicker.requireView().findViewById<android.widget.GridView>(com.google.android.material.R.id.month_grid)
        // Adapter position of the cell whose item is today's UTC midnight; cells without a day
        // give null and are skipped.
        val today = (0 until days.adapter.count).first { (days.adapter.getItem(it) as Long?)?.let { d -> d == MaterialDatePicker.todayInUtcMilliseconds() } == true }
        // getChildAt counts visible children only, so the position is shifted by the first visible
        // one.
        days.performItemClick(days.getChildAt(today - days.firstVisiblePosition), today, days.adapter.getItemId(today))
        datePicker.requireView().findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
        // Confirming the date opens the time picker, which is found after settling.
        AppHost.settle(3)
        val timePicker = fm.findFragmentByTag("TimePicker") as MaterialTimePicker
        // Sets 23:45 on the picker before pressing OK.
        timePicker.hour = 23
        timePicker.minute = 45
        timePicker.requireView().findViewById<View>(com.google.android.material.R.id.material_timepicker_ok_button).performClick()
        AppHost.settle(3)
    }

    private fun today(pattern: String, hour: Int, minute: Int): String {
        // Today at the given hour and minute in the default zone; the patterns used leave out
        // seconds.
        val day = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, minute) }
        return SimpleDateFormat(pattern, Locale.getDefault()).format(day.time)
    }

    @Test
    fun theOrderButtonOpensTheScreenWithoutTheNavBar() {
        openTaxi()
        assertTrue(screen is OrderTaxiScreen)
        assertTrue(navBar.visibility != View.VISIBLE)
    }

    @Test
    fun theDateFieldTakesADayThenATime() {
        // The picker's day is a UTC midnight; the app's users are five hours east of it.
        val zone = TimeZone.getDefault()
        // The JVM's default zone is global, so finally puts it back for the tests that follow.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Ashgabat"))
        try {
            openTaxi()
            pickTime()
            assertEquals(today("dd/MM/yyyy HH:mm", 23, 45), find<EditText>(R.id.datetime_edit_text).text.toString())
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun anOrderReachesTheTaxiServiceAndGoesBack() {
        openTaxi()
        type(R.id.name_edit_text, "Aman")
        type(R.id.surname_edit_text, "Amanow")
        type(R.id.phone_edit_text, "61234567")
        pickTime()
        click(R.id.check_btn)
        // The order is sent in the background; the test waits until the form replaces the taxi
        // screen.
        AppHost.await { screen !is OrderTaxiScreen }
        assertEquals(activity.getString(R.string.taxi_successfully_ordered), toast())
        assertTrue(screen is BookingFragment)
        val order = AppHost.server.taxiOrders().last()
        // The server got each field, with the phone as a number and the time in ISO local form for
        // today at 23:45.
        assertEquals(listOf("Aman", "Amanow", 61234567L, today("yyyy-MM-dd'T'HH:mm", 23, 45)),
            listOf(order["first_name"].asString, order["last_name"].asString, order["phone"].asLong, order["pre_order_time"].asString))

        click(R.id.order_btn)
        type(R.id.name_edit_text, "Aman")
        type(R.id.surname_edit_text, "Amanow")
        type(R.id.phone_edit_text, "61234567")
        pickTime()
        AppHost.offline {
            click(R.id.check_btn)
            // Waits for the toast itself, since the failure arrives after the click returns.
            AppHost.await { StaticVariables.generalToast?.view?.findViewById<TextView>(R.id.text)?.text == activity.getString(R.string.no_connection) }
            assertEquals(activity.getString(R.string.no_connection), toast())
            // After a failed send the taxi screen stays for another try.
            assertTrue(screen is OrderTaxiScreen)
        }
    }

    @Test
    fun eachFieldChecksItsValueAndNothingIsSent() {
        openTaxi()
        val orders = AppHost.server.taxiOrders().size
        click(R.id.check_btn)
        val blank = activity.getString(R.string.error_blank)
        val phone = activity.getString(R.string.validation_booking_contact_phone)
        // With empty fields, name, surname and time get the blank error, and the phone gets its
        // own message.
        assertEquals(listOf(blank, blank, phone, blank),
            listOf(error(R.id.name_text_field), error(R.id.surname_text_field), error(R.id.phone_text_field), error(R.id.datetime_text_field)))

        type(R.id.name_edit_text, "A")
        type(R.id.surname_edit_text, "B")
        // One letter is too short for a name; seven phone digits fail the phone check.
        type(R.id.phone_edit_text, "6123456")
        click(R.id.check_btn)
        val short = activity.getString(R.string.error_blank_min_two_charapters)
        assertEquals(listOf(short, short, phone), listOf(error(R.id.name_text_field), error(R.id.surname_text_field), error(R.id.phone_text_field)))
        assertTrue(screen is OrderTaxiScreen)
        // No order reached the server.
        assertEquals(orders, AppHost.server.taxiOrders().size)
    }

    @Test
    fun backReturnsToTheFormWithTheNavBar() {
        openTaxi()
        click(R.id.back_btn)
        assertTrue(screen is BookingFragment)
        assertEquals(View.VISIBLE, navBar.visibility)

        click(R.id.order_btn)
        // The system back restores the bar just as the back button does.
        activity.onBackPressedDispatcher.onBackPressed()
        AppHost.settle(3)
        assertTrue(screen is BookingFragment)
        assertEquals(View.VISIBLE, navBar.visibility)
    }
}
