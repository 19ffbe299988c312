/*
 * Drives the booking form through a Robolectric activity on a 360×720 dp screen, using BookingFlow
 * helpers for clicks, dialogs, list rows and navigation, and AppHost to start, settle and run
 * steps with the server unreachable. Each test picks stations, trip type, dates or passengers
 * through the same sheets and dialogs a user taps. It then checks the form's labels, the
 * fragment's source and destination ids, and what WagonData holds after a search. The private
 * helpers work out where a date sits in the calendar grid and in the day strip, so every test
 * picks days relative to today.
 */
package com.norrizo.turkmenistanrailways.ui

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.norrizo.turkmenistanrailways.AppHost
import com.norrizo.turkmenistanrailways.R
import com.norrizo.turkmenistanrailways.calendar_view.CalendarPickerView
import com.norrizo.turkmenistanrailways.singletone_classes.WagonData
import com.norrizo.turkmenistanrailways.ui.fragment.BookingFragment
import com.norrizo.turkmenistanrailways.utils.SharedPreferencesView
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The booking tab's form and trip list, run through MainActivity against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp")
class BookingTabTest : BookingFlow() {
    /**
     * The shown screen cast to BookingFragment, to read the station ids it keeps; the cast throws
     * if another screen is on top.
     */
    private val form get() = screen as BookingFragment
    /**
     * Full month names, indexed 0 to 11, used to build the date labels the form shows.
     */
    private val months = RuntimeEnvironment.getApplication().resources.getStringArray(R.array.months)

    /** Opens the calendar dialog, taps [days] and applies. */
    private fun pickDates(vararg days: LocalDate) {
        click(R.id.date)
        val calendar = dialog.findViewById<CalendarPickerView>(R.id.calendar_view)
        for (day in days) {
            // The Date is the day's local midnight, so the calendar scrolls to the right month in
            // any default zone.
            calendar.scrollToDate(Date.from(day.atStartOfDay(ZoneId.systemDefault()).toInstant()))
            // Lets the scroll lay out the month before its view holder is looked up; without it
            // the holder can be null and the !! below throws.
            AppHost.settle(2)
            // Adapter position of the day's month, counted in whole months from the current one,
            // so the current month is 0 and the next is 1.
            val position = ChronoUnit.MONTHS.between(LocalDate.now().withDayOfMonth(1), day.withDayOfMonth(1)).toInt()
            val grid = calendar.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<ViewGroup>(R.id.calendar_grid)
            // Cell index from the month's first cell: the weekday of the 1st with Monday as 0,
            // plus the day minus 1. For a month starting on a Wednesday, day 10 gives 2 + 9 = 11.
            val index = day.withDayOfMonth(1).dayOfWeek.value - 1 + day.dayOfMonth - 1
            // Grid child 0 is skipped, so index 11 lands in child 1 + 11 / 7 = 2, column 11 % 7 =
            // 4, the Friday.
            click((grid.getChildAt(1 + index / 7) as ViewGroup).getChildAt(index % 7))
        }
        // Applied once after all taps, so several taps build one range.
        click(dialog.findViewById<View>(R.id.applyDate))
    }

    /**
     * Day number and full month name; monthValue is 1-based, the array 0-based.
     */
    private fun label(day: LocalDate) = "${day.dayOfMonth} ${months[day.monthValue - 1]}"

    /** Two days of one month that the calendar offers. */
    private fun rangeInAMonth(): Pair<LocalDate, LocalDate> {
        val today = LocalDate.now()
        val day = today.plusDays(2)
        // Today and today plus two when both fall in this month, otherwise the two days after the
        // month changes. On the 29th of a 31-day month this gives the 29th and 31st; on the 30th
        // it gives the 1st and 2nd of the next month.
        return if (day.month == today.month) today to day else day to day.plusDays(1)
    }

    @Test
    fun openingTheTabStoresTheStationsOrToastsTheFailure() {
        // The activity starts inside AppHost.offline, so the first station request fails and the
        // error toast is the one shown.
        AppHost.offline { activity = AppHost.start(); AppHost.settle(10) }
        assertEquals("Error fetching stations", toast())
        // Reopening the tab after the failure fills the source sheet with the seven stations.
        open()
        click(R.id.source)
        assertEquals(7, rows(dialog.findViewById(R.id.stations_rv)).size)
    }

    @Test
    fun stationSheetFiltersClearsClosesAndSetsTheStation() {
        open()
        click(R.id.source)
        val list = dialog.findViewById<RecyclerView>(R.id.stations_rv)
        val search = dialog.findViewById<TextView>(R.id.search_et)
        // Setting the text runs the sheet's filter; settling lets the list redraw before its rows
        // are read.
        search.text = "Мар"
        AppHost.settle(5)
        assertEquals(listOf("Мары"), rows(list).map { it.findViewById<TextView>(R.id.station_tv).text.toString() })
        click(dialog.findViewById<View>(R.id.clear_btn))
        assertEquals("", search.text.toString())
        assertEquals(7, rows(list).size)
        click(dialog.findViewById<View>(R.id.close_btn))
        assertFalse(dialog.isShowing)

        pickStation(R.id.source, "Ашхабад")
        pickStation(R.id.destination, "Мары")
        assertFalse(dialog.isShowing)
        // The ids come from the fragment, not from the labels: the two stations picked map to 1
        // and 2.
        assertEquals(listOf("Ашхабад", "Мары", 1L, 2L), listOf(text(R.id.source), text(R.id.destination), form.source, form.destination))

        // the saved language picks the Turkmen title
        val preferences = SharedPreferencesView.getInstance(activity)
        // The language is saved before open() so the form built next reads it; finally puts
        // Russian back even if the assertion fails.
        preferences.setLanguage("tk")
        try {
            open()
            pickStation(R.id.source, "Ашхабад")
            assertEquals("Aşgabat", text(R.id.source))
        } finally {
            preferences.setLanguage("ru")
        }
    }

    @Test
    fun swapExchangesTheLabelsAndTheIds() {
        open()
        pickStation(R.id.source, "Ашхабад")
        pickStation(R.id.destination, "Теджен")
        click(R.id.swap)
        // Swap moves the labels and the ids together, so a search sends what the form shows.
        assertEquals(listOf("Теджен", "Ашхабад", 7L, 1L), listOf(text(R.id.source), text(R.id.destination), form.source, form.destination))
    }

    @Test
    fun tripTypeSetsTheLabelAndTheCalendarMode() {
        open()
        // today stays selected when the type changes; a tap three days on ends a range there
        fun selectedAfterTapping(): Int {
            // In round trip mode the tap on today plus three ends a range starting at the selected
            // today, giving four dates; in one way mode it replaces today, giving one.
            pickDates(LocalDate.now().plusDays(3))
            return dialog.findViewById<CalendarPickerView>(R.id.calendar_view).selectedDates.size
        }
        chooseType(R.id.round_trip)
        assertEquals(activity.getString(R.string.booking_form_tripType_roundtrip), text(R.id.type))
        assertEquals(4, selectedAfterTapping())
        chooseType(R.id.one_way)
        assertEquals(activity.getString(R.string.booking_form_tripType_oneWay), text(R.id.type))
        assertEquals(1, selectedAfterTapping())
    }

    @Test
    fun calendarApplySetsTheDateLabelAndTheDatesTheSearchSends() {
        start()
        val wagonData = WagonData.getInstance()
        // The date as WagonData holds it: year, month and day without zero padding, so the 5th of
        // the third month ends in -3-5.
        fun api(day: LocalDate) = "${day.year}-${day.monthValue}-${day.dayOfMonth}"
        /** The search screen's date label; back to the form. */
        fun search(): String {
            click(R.id.search_btn)
            // The search screen appends the passenger count; with one passenger that suffix is cut
            // so the rest compares with the form's label.
            return text(R.id.time_and_count_passengers).removeSuffix(", 1 пассажир").also { click(R.id.back_btn) }
        }
        val today = LocalDate.now()
        val day = today.plusDays(2)
        pickDates(day)
        assertEquals("${label(day)}, ${day.year}", text(R.id.date))
        assertEquals(text(R.id.date), search())
        // The search stores the picked day in WagonData in that format.
        assertEquals(api(day), wagonData.date)
        // back on the form, built again: the date stays, and the next search sends it
        assertEquals("${label(day)}, ${day.year}", text(R.id.date))
        assertEquals(text(R.id.date), search())
        assertEquals(api(day), wagonData.date)

        // a range in one month; a second tap on its first day starts the range there
        chooseType(R.id.round_trip)
        val (first, last) = rangeInAMonth()
        pickDates(first, first, last)
        assertEquals("${first.dayOfMonth} - ${label(last)}, ${first.year}", text(R.id.date))
        assertEquals(text(R.id.date), search())
        // A round trip sends both ends: the first day as date, the last as lastDateText.
        assertEquals(listOf(api(first), api(last)), listOf(wagonData.date, wagonData.lastDateText))
        assertEquals("${first.dayOfMonth} - ${label(last)}, ${first.year}", text(R.id.date))

        // a range across two months (and years in December)
        val next = today.plusMonths(1).withDayOfMonth(1)
        pickDates(today, today, next)
        assertEquals("${label(today)} - ${label(next)}, ${today.year}", text(R.id.date))
        // Short month names, which the search screen uses with a year on each side when the range
        // spans two years.
        val short = activity.resources.getStringArray(R.array.months_short)
        assertEquals(if (next.year == today.year) text(R.id.date)
            else "${today.dayOfMonth} ${short[today.monthValue - 1]}, ${today.year} - 1 ${short[0]}, ${next.year}", search())
    }

    @Test
    fun passengerSheetKeepsTheCountRules() {
        open()
        // Taps a dialog button [times] times; taps on a disabled button change nothing, which the
        // counts below rely on.
        fun tap(id: Int, times: Int = 1) = repeat(times) { click(dialog.findViewById<View>(id)) }
        fun counts() = listOf(R.id.adults_count, R.id.children_count, R.id.babies_count)
            .map { dialog.findViewById<TextView>(it).text.toString().toInt() }
        // Enabled state as add and remove pairs for adults, children and babies.
        fun enabled() = listOf(R.id.adult_add_btn, R.id.adult_remove_btn, R.id.children_add_btn, R.id.children_remove_btn,
            R.id.babies_add_btn, R.id.babies_remove_btn).map { dialog.findViewById<View>(it).isEnabled }
        click(R.id.passengers)
        tap(R.id.adult_remove_btn) // one adult or child stays
        tap(R.id.babies_add_btn, 2) // babies no more than adults
        // The sheet opens with one adult: the remove tap is refused and so is the second baby tap,
        // leaving 1, 0, 1.
        assertEquals(listOf(1, 0, 1), counts())
        assertEquals(listOf(true, false, true, false, false, true), enabled())
        tap(R.id.adult_add_btn, 3)
        tap(R.id.children_add_btn, 6) // adults and children at most 9
        tap(R.id.adult_add_btn)
        tap(R.id.babies_add_btn, 3)
        // Worked through: adults 1 + 3 = 4; the six child taps stop at 5 since 4 + 5 = 9; the next
        // adult tap is refused; babies 1 + 3 = 4, equal to adults.
        assertEquals(listOf(4, 5, 4), counts())
        // At nine adults and children both add buttons are off, and babies, equal to adults,
        // cannot grow.
        assertEquals(listOf(false, true, false, true, false, true), enabled())
        tap(R.id.apply_btn)
        assertFalse(dialog.isShowing)
        // All three groups are non-zero, so the label lists each one.
        assertEquals("Взрослых: 4, Детей: 5, Младенцев: 4", text(R.id.passengers))

        click(R.id.passengers)
        tap(R.id.adult_remove_btn, 4) // a baby leaves with each adult it would outnumber
        // Each adult removed also drops a baby, so four adults and four babies fall to zero
        // together.
        assertEquals(listOf(0, 5, 0), counts())
        tap(R.id.children_remove_btn, 5) // no adult: one child stays
        assertEquals(listOf(0, 1, 0), counts())
        // With no adults, babies can be neither added nor removed; the last child's remove button
        // is off.
        assertEquals(listOf(true, false, true, false, false, false), enabled())
        tap(R.id.apply_btn)
        // Groups at zero are left out of the label.
        assertEquals("Детей: 1", text(R.id.passengers))
    }

    /**
     * Trip rows of the search screen's list.
     */
    private fun trips() = rows(find(R.id.ticket_rv))
    /**
     * Returns the clickable container at [position] of the day strip. The strip is scrolled and
     * settled first so that position's holder is bound; in the test below, position 40 is today
     * plus 40 days.
     */
    private fun day(position: Int): View {
        val strip = find<RecyclerView>(R.id.days_rv)
        strip.scrollToPosition(position)
        AppHost.settle(2)
        return strip.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.main_container)
    }

    @Test
    fun searchListsTheTripsOfTheDayAndBackReturnsToTheForm() {
        open()
        click(R.id.search_btn)
        // Searching with no stations only toasts the validation message.
        assertEquals(activity.getString(R.string.validation_booking_stations), toast())
        pickStation(R.id.source, "Ашхабад")
        pickStation(R.id.destination, "Мары")
        val bar = activity.findViewById<View>(R.id.bottomNavigationView)
        AppHost.offline {
            click(R.id.search_btn)
            // Inside the offline block the search still opens the trips screen, hides the bottom
            // bar and shows loading before the error view.
            assertEquals(R.id.searchTicketsScreen, nav.currentDestination!!.id)
            assertFalse(bar.isShown)
            assertTrue(find<View>(R.id.loading_container).isShown)
            awaitLoad()
            assertTrue(find<View>(R.id.error_container).isShown)
        }
        click(R.id.try_again_btn)
        awaitLoad()
        // Once the server is reachable again, Try again loads the day's two trips.
        assertEquals(listOf("09:15", "21:40"), trips().map { it.findViewById<TextView>(R.id.destination_hour).text.toString() })

        // a day of the strip beyond the calendar's month
        val far = LocalDate.now().plusDays(40)
        // Position 40 of the strip is today plus 40 days, beyond the month the calendar first
        // shows.
        click(day(40))
        assertTrue(text(R.id.time_and_count_passengers).startsWith(label(far)))
        awaitLoad()
        // The first trip row ends with the day, short month name and year of the day tapped.
        assertTrue(trips()[0].findViewById<TextView>(R.id.ticket_date_text).text.endsWith("${far.dayOfMonth} ${activity.resources.getStringArray(R.array.months_short)[far.monthValue - 1]}, ${far.year}"))

        // pull to refresh: the gesture starts the spinner, whose animation (not drawn here) ends in the listener
        val pull = find<SwipeRefreshLayout>(R.id.swipeToRefreshLayout)
        // Builds a touch at x 100 with down and event times of 0 and sends it straight to the
        // refresh layout.
        fun touch(action: Int, y: Float) = pull.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 100f, y, 0))
        touch(MotionEvent.ACTION_DOWN, 10f)
        // Moves in 20 px steps to 1000 px, a pull long enough to start the refresh.
        for (y in 20..1000 step 20) touch(MotionEvent.ACTION_MOVE, y.toFloat())
        touch(MotionEvent.ACTION_UP, 1000f)
        assertTrue(pull.isRefreshing)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(pull) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        assertFalse(pull.isRefreshing)
        // The refresh reloads: the spinner stops and the list's own loading view shows.
        assertTrue(find<View>(R.id.loading_container).isShown)

        click(R.id.back_btn)
        // Back leaves the search, shows the bottom bar again and keeps the chosen stations.
        assertEquals(R.id.bookingFragment, nav.currentDestination!!.id)
        assertTrue(bar.isShown)
        assertEquals("Мары", text(R.id.destination))
        // the form shows the day picked on the strip; it is past the calendar's month, and
        // choosing a type keeps the shown date
        assertEquals("${label(far)}, ${far.year}", text(R.id.date))
        chooseType(R.id.one_way)
        assertEquals("${label(far)}, ${far.year}", text(R.id.date))
    }

    /**
     * Row [type] of the wagon class list inside trip row [trip], as its clickable container.
     */
    private fun wagonClass(trip: Int, type: Int = 0) =
        rows(trips()[trip].findViewById(R.id.wagon_type_rv))[type].findViewById<View>(R.id.wagon_type_container)

    @Test
    fun pickingAWagonClassReachesPassengersTicketsScreen() {
        open()
        AppHost.book(0, 3, 1..60) // all of the plaskart wagon of today's train 001
        pickStation(R.id.source, "Ашхабад")
        pickStation(R.id.destination, "Туркменабат")
        click(R.id.search_btn)
        awaitLoad()
        // With every seat of that wagon booked, the second class of the first trip is disabled and
        // the first stays enabled.
        assertEquals(listOf(true, false), listOf(wagonClass(0, 0).isEnabled, wagonClass(0, 1).isEnabled))
        click(wagonClass(0))
        assertEquals(R.id.passengersTicketsScreen, nav.currentDestination!!.id)
        AppHost.offline {} // a fresh stand-in: the seats are free again

        // round trip today: out at 21:40, arriving after the only train back (16:20) leaves
        click(R.id.back_btn) // to the trips
        click(R.id.back_btn)
        pickStation(R.id.destination, "Мары")
        chooseType(R.id.round_trip)
        click(R.id.search_btn)
        awaitLoad()
        assertTrue(find<View>(R.id.outbound_image).isShown)
        click(wagonClass(1))
        // The return list opens over the outbound search screen, which stays on the back stack.
        assertEquals(R.id.searchTicketsScreen, nav.previousBackStackEntry!!.destination.id)
        assertTrue(find<View>(R.id.inbound_image).isShown)
        awaitLoad()
        assertEquals("16:20", trips().single().findViewById<TextView>(R.id.destination_hour).text.toString())
        click(wagonClass(0))
        // Choosing that train back asks for confirmation first; delete_btn accepts it and moves on
        // to the passengers.
        assertEquals(activity.getString(R.string.booking_trips_inbound_confirm_late_2), dialog.findViewById<TextView>(R.id.delete_subtitle).text.toString())
        click(dialog.findViewById<View>(R.id.delete_btn))
        assertEquals(R.id.passengersTicketsScreen, nav.currentDestination!!.id)
    }

    @Test
    fun tryAgainOnTheReturnLegReloadsTheReturnDay() {
        start()
        chooseType(R.id.round_trip)
        val (go, back) = rangeInAMonth()
        pickDates(go, go, back)
        click(R.id.search_btn)
        awaitLoad()
        // Picking the outbound class opens the return leg while offline, so its load ends in the
        // error view.
        AppHost.offline {
            click(wagonClass(0))
            awaitLoad()
        }
        click(R.id.try_again_btn)
        // Try again reloads the return leg: loading shows, and the header keeps the round-trip
        // range and the passenger count.
        assertTrue(find<View>(R.id.loading_container).isShown)
        assertEquals("${go.dayOfMonth} - ${label(back)}, ${go.year}, 1 пассажир", text(R.id.time_and_count_passengers))
    }
}
