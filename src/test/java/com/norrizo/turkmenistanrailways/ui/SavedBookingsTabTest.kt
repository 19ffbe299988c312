/*
 * Drives the saved-bookings tab of MainActivity against AppHost.server. book creates bookings
 * through the app's GetBooking call, and adding by number or searching by card brings them into
 * the tab. The tests check the list, the copy in Room, the ticket, QR and refund screens, and the
 * toasts. The tab's screens live in a NavHostFragment inside the fragment tagged f2, and view
 * always looks in the current primary navigation fragment, so lookups follow navigation. Several
 * tests leave a screen before its answers arrive, then check that the data still reaches Room and
 * the tab stays on its list.
 */
package com.norrizo.turkmenistanrailways.ui

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.norrizo.turkmenistanrailways.AppHost
import com.norrizo.turkmenistanrailways.R
import com.norrizo.turkmenistanrailways.activity.MainActivity
import com.norrizo.turkmenistanrailways.db.RailwaysDB
import com.norrizo.turkmenistanrailways.db.entity.EntityBooking
import com.norrizo.turkmenistanrailways.network.async_tasks.GetBooking
import com.norrizo.turkmenistanrailways.ui.fragment.SavedBookingsFragment
import com.norrizo.turkmenistanrailways.ui.screen.OneTicketScreen
import com.norrizo.turkmenistanrailways.ui.screen.QrCodeScreen
import com.norrizo.turkmenistanrailways.ui.screen.ReturnTicketScreen
import com.norrizo.turkmenistanrailways.ui.screen.SearchSavedTicketsScreen
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The saved-bookings tab through MainActivity, against the stand-in: bookings are made through
 * the app's booking POST and paid only by the stand-in's markPaid.
 */
@RunWith(RobolectricTestRunner::class)
class SavedBookingsTabTest {
    /**
     * The trip day, four days from today.
     */
    private val day: LocalDate = LocalDate.now().plusDays(4)
    /**
     * BASIC_ISO_DATE gives the eight digits yyyyMMdd. Multiplying by 100 adds two trailing digits,
     * so tripId is the day's first train and tripId + 1 the next.
     */
    private val tripId = day.format(DateTimeFormatter.BASIC_ISO_DATE).toLong() * 100
    private lateinit var activity: MainActivity

    /**
     * A companion field outlives each test instance, so every test of the class shares the
     * counter.
     */
    companion object {
        /** Seats already booked on this class's trips (the stand-in keeps them across tests). */
        var seatsTaken = 0
    }

    @Before
    fun openTheTab() {
        activity = AppHost.start()
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.saved_bookings_tab
        AppHost.settle(3)
    }

    /** A booking of the day's first train (and the second back), made through the app's booking POST. */
    private fun book(people: Int, roundTrip: Boolean = false): String {
        // One adult per person, numbered from 0 to people - 1 in both the name and the document
        // number.
        val passengers = JsonArray()
        repeat(people) { i ->
            passengers.add(JsonObject().apply {
                addProperty("name", "Aman$i"); addProperty("surname", "Amanow")
                addProperty("tariff", "adult"); addProperty("identity_number", "I-AS 12345$i")
            })
        }
        // One journey, holding one seat per person.
        fun leg(trip: Long) = JsonObject().apply {
            val seats = JsonArray()
            repeat(people) {
                // (trip * 10 + 1) is the wagon, and times 100 plus the counter is the seat, so
                // seat / 100 recovers the wagon. For example, trip T with counter 7 gives (10T +
                // 1) * 100 + 7, wagon 10T + 1. The counter goes up before use, so the first seat
                // ends in 01.
                val seat = (trip * 10 + 1) * 100 + ++seatsTaken
                seats.add(JsonObject().apply { addProperty("train_wagon_id", seat / 100); addProperty("id", seat) })
            }
            add("selected_journeys", JsonArray().apply { add(JsonObject().apply { addProperty("id", trip); add("seats", seats) }) })
        }
        val json = JsonObject().apply {
            add("passengers", passengers)
            add("outbound", leg(tripId))
            // The return leg uses the next trip id of the same day.
            if (roundTrip) add("inbound", leg(tripId + 1))
            add("contact", JsonObject().apply {
                addProperty("main_contact", "Aman0 Amanow"); addProperty("mobile", "+99361234567"); addProperty("email", "a@b.tm")
            })
        }
        // Set by onSuccess. doInBackground is called directly on this thread, and await then waits
        // for the value.
        var formUrl: String? = null
        object : GetBooking(json) {
            override fun onSuccess(url: String) { formUrl = url }
            override fun noConnect() {}
        }.doInBackground()
        AppHost.await { formUrl != null }
        // The booking number is the last path segment of the returned form URL.
        return formUrl!!.substringAfterLast('/')
    }

    /**
     * The child fragments of the NavHostFragment inside the f2 tab page. Their primary navigation
     * fragment is the screen on show.
     */
    private fun screens() = activity.supportFragmentManager.findFragmentByTag("f2")!!.childFragmentManager
        .let { (it.findFragmentById(R.id.fragmentContainerViewContacts) as NavHostFragment).childFragmentManager }

    /** The screen the tab shows. */
    private fun screen(): Fragment = screens().primaryNavigationFragment!!

    /** Back at once, before the looper runs the answers that have come meanwhile. */
    private fun backNow() {
        activity.onBackPressedDispatcher.onBackPressed()
        // executePendingTransactions applies the pop at once instead of leaving it for the looper.
        screens().executePendingTransactions()
    }

    private fun <V : View> view(id: Int): V = screen().requireView().findViewById(id)
    private fun click(view: View) { view.performClick(); AppHost.settle(3) }
    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()
    /**
     * Waits until the holder at that position exists, because rows are bound only after the list's
     * data arrives.
     */
    private fun row(list: Int, position: Int): View {
        AppHost.await { view<RecyclerView>(list).findViewHolderForAdapterPosition(position) != null }
        return view<RecyclerView>(list).findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Every toast shown so far, as text. The tests read the last one or the last two.
     */
    private fun toasts() = shadowOf(RuntimeEnvironment.getApplication()).shownToasts.map { text(it.view!!, R.id.text) }
    /** The booking as Room holds it. */
    private fun stored(number: String) =
        RailwaysDB.databaseWriteExecutor.submit<EntityBooking?> { RailwaysDB.instance!!.daoTickets().getTicketByNumber(number) }.get()

    /** Add by number: the fab's dialog, its field and Add. */
    private fun add(number: String) {
        click(view(R.id.fab_btn))
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.bookingNumber).setText(number)
        click(dialog.findViewById(R.id.btn_add))
    }

    private fun open() {
        // Taps the first row's ticket button, then waits for the one-ticket screen.
        click(row(R.id.bookings_rv, 0).findViewById(R.id.ticket_btn))
        AppHost.await { screen() is OneTicketScreen }
    }

    @Test
    fun theListShowsTheBookingsOfRoomOrTheEmptyView() {
        // Empty before anything is added.
        assertEquals(View.VISIBLE, view<View>(R.id.empty).visibility)
        val number = book(2, roundTrip = true)
        add(number)
        val row = row(R.id.bookings_rv, 0)
        assertEquals(View.GONE, view<View>(R.id.empty).visibility)
        val b = stored(number)!!
        // The month name comes from the app's months array, which is zero-based: month 1 is index
        // 0.
        val month = activity.resources.getStringArray(R.array.months)[day.monthValue - 1]
        // The expected row texts: number, price with the m suffix, route, day with month and year,
        // and the adult count.
        assertEquals(
            listOf(b.bookingNumber, "${b.totalPrice} m", "Ашхабад - Туркменабат", "${day.dayOfMonth} $month, ${day.year}", "Взрослых: 2"),
            listOf(R.id.booking_number, R.id.totalPrice, R.id.route, R.id.date, R.id.people).map { text(row, it) })
        // A round trip shows both the roundtrip marker and the QR button.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(R.id.roundtrip, R.id.qrCodes).map { row.findViewById<View>(it).visibility })

        // a refunded first pnr (status 3) hides the QR button
        b.ticketsJSONString = b.ticketsJSONString.replaceFirst("\"status\":1", "\"status\":3")
        // Written on the executor and waited for. The row must rebind from Room, so await keeps
        // checking until the QR button hides.
        RailwaysDB.databaseWriteExecutor.submit { RailwaysDB.instance!!.daoTickets().update(b) }.get()
        AppHost.await { row(R.id.bookings_rv, 0).findViewById<View>(R.id.qrCodes).visibility == View.GONE }
    }

    @Test
    fun addByNumberStoresTheBookingAndItsErrorsToast() {
        val number = book(1)
        // The toast after adding by number counts the bookings found.
        add(number)
        AppHost.await { stored(number) != null }
        assertEquals("Найдено бронирований: 1", toasts().last())
        assertEquals(number, text(row(R.id.bookings_rv, 0), R.id.booking_number))

        // A blank number gives the blank error straight away, with no wait.
        add("")
        assertEquals(activity.getString(R.string.validation_savedBooking_blank), toasts().last())
        // An unknown number gives its not-found toast only once the request comes back.
        add("1")
        AppHost.await { toasts().last() == "Бронирование 1 не найдено" }
        // The same number must toast no connection while offline.
        AppHost.offline {
            add(number)
            AppHost.await { toasts().last() == activity.getString(R.string.no_connection) }
        }
    }

    @Test
    fun findByCardStoresThePaidBookingsOfThatCardAndDay() {
        val card = "9934000022223333"
        val number = book(1)
        // The booking is paid on the server with this card first, because the search by card must
        // find it.
        AppHost.server.markPaid(number, card)
        click(view(R.id.fab_btn))
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_search))
        assertTrue(screen() is SearchSavedTicketsScreen)

        // With neither the day nor the card filled, the search toasts fill-empty-places.
        click(view(R.id.search_ticket_btn))
        assertEquals(activity.getString(R.string.fill_empty_places), toasts().last())

        // Picks the trip day in the date dialog. The picker's months are zero-based, hence
        // monthValue - 1.
        val pickDay = {
            click(view(R.id.train_data_edit_text))
            val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
            picker.updateDate(day.year, day.monthValue - 1, day.dayOfMonth)
            click(picker.getButton(DialogInterface.BUTTON_POSITIVE))
        }
        pickDay()
        view<EditText>(R.id.edit_card_number).setText("9934000011110000")
        // The card field groups the digits in fours, joined by dashes.
        assertEquals("9934-0000-1111-0000", view<EditText>(R.id.edit_card_number).text.toString())
        click(view(R.id.search_ticket_btn))
        AppHost.await { view<View>(R.id.empty).visibility == View.VISIBLE }
        // An unknown card empties the list and toasts two messages, in this order: no results,
        // then no connection.
        assertEquals(listOf(R.string.recoverBookings_results_empty, R.string.no_connection).map { activity.getString(it) }, toasts().takeLast(2))

        view<EditText>(R.id.edit_card_number).setText(card)
        click(view(R.id.search_ticket_btn))
        // A match returns to the list. The toast counts it, and the stored booking later gets its
        // source filled in.
        AppHost.await { screen() is SavedBookingsFragment }
        assertEquals("Найдено бронирований: 1", toasts().last())
        AppHost.await { stored(number)?.source == "Ашхабад" }

        // left by back before the bookings' own answers: they still reach Room, and nothing crashes
        val second = book(1)
        AppHost.server.markPaid(second, card)
        click(view(R.id.fab_btn))
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_search))
        pickDay()
        view<EditText>(R.id.edit_card_number).setText(card)
        // Clicked without settling, so the looper is stepped by hand below.
        view<View>(R.id.search_ticket_btn).performClick()
        // One task at a time: the bookings' own answers, asked for with the toast, are not run yet.
        val looper = shadowOf(Looper.getMainLooper())
        // Gives up after 30 seconds. Each pass runs one main-looper task, or sleeps 5 ms when the
        // looper is idle, until the toast counting both bookings appears.
        val end = System.currentTimeMillis() + 30_000
        while (toasts().last() != "Найдено бронирований: 2") {
            assertTrue(System.currentTimeMillis() < end)
            if (looper.isIdle) Thread.sleep(5) else looper.runOneTask()
        }
        // Back at once, so the per-booking answers come only after the search screen is gone.
        backNow()
        AppHost.await { stored(second) != null }
        // After the second booking is stored, more settling runs before checking that the tab is
        // still on the list.
        AppHost.settle(15)
        assertTrue(screen() is SavedBookingsFragment)
    }

    @Test
    fun aRowOpensTheBookingAndRefreshesItIntoRoom() {
        val number = book(2)
        add(number)
        // Paid after it was added, so the copy in Room has no payment until the ticket screen
        // refreshes it.
        AppHost.server.markPaid(number, "9934000033334444")
        open()
        val shown = listOf(R.id.booking_number, R.id.source_description, R.id.sum_price).map { text(screen().requireView(), it) }
        assertEquals(listOf("Бронирование № $number", "Ашхабад\nТуркменабат", "176,00 ман."), shown)
        // The date reads dd.MM.yyyy HH:mm.
        assertTrue(text(screen().requireView(), R.id.date).matches(Regex("\\d\\d\\.\\d\\d\\.\\d{4} \\d\\d:\\d\\d")))
        assertEquals("Aman1 Amanow", text(row(R.id.rv_persons, 1), R.id.name_surname))
        assertEquals(listOf("Тариф", "160,00 ман."), listOf(R.id.title, R.id.price).map { text(row(R.id.price_formation_rv, 0), it) })
        // the screen's refresh: the payment made after adding it reaches Room, and the screen opened again
        AppHost.await { stored(number)!!.paymentsJSONString.contains("**** 4444") }
        // Leaving and opening the ticket again must show the refreshed payment, with the card's
        // last four digits.
        click(view(R.id.back_btn))
        open()
        assertEquals("**** 4444", text(row(R.id.rv_payments, 0), R.id.details))

        // left before the refresh answers no connection: nothing crashes
        click(view(R.id.back_btn))
        AppHost.offline {
            // Opened without settling, so the refresh is still pending when back runs.
            row(R.id.bookings_rv, 0).findViewById<View>(R.id.ticket_btn).performClick()
            screens().executePendingTransactions()
            assertTrue(screen() is OneTicketScreen)
            Thread.sleep(200)
            backNow()
            AppHost.settle()
        }
        assertTrue(screen() is SavedBookingsFragment)
    }

    @Test
    fun ticketTimesAfterMidnightReadZeroHoursAndAnEmptyPdfOpensNothing() {
        val number = book(1, roundTrip = true)
        add(number)
        val b = stored(number)!!
        // Sets the hour of every ticket time to 00 and empties every pdf_url. The minutes are
        // kept, so the outbound reads 00:30 and the inbound 00:00.
        b.ticketsJSONString = b.ticketsJSONString.replace(Regex("T\\d\\d:"), "T00:").replace(Regex("\"pdf_url\":\"[^\"]*\""), "\"pdf_url\":\"\"")
        RailwaysDB.databaseWriteExecutor.submit { RailwaysDB.instance!!.daoTickets().update(b) }.get()
        AppHost.settle()
        open()
        val ticket = row(R.id.rv_persons, 0)
        assertEquals(listOf("00:30", "00:30", "00:00", "00:00"),
            listOf(R.id.destination_hour, R.id.arrival_hour, R.id.destination_hour_inbound, R.id.arrival_hour_inbound).map { text(ticket, it) })
        // no app opens an empty address: the tap starts nothing and the app stays
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        click(ticket.findViewById(R.id.open_pdf))
        // With activity checks on, the tap on an empty pdf address starts no activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun aTicketExpandsOpensItsPdfItsQrCodeAndTheRefundPage() {
        val number = book(2)
        add(number)
        open()
        val ticket = row(R.id.rv_persons, 1)
        val opened = ticket.findViewById<View>(R.id.opened_view)
        // The ticket button toggles the detail view open, then shut.
        click(ticket.findViewById(R.id.passenger_ticket_btn))
        assertEquals(View.VISIBLE, opened.visibility)
        click(ticket.findViewById(R.id.passenger_ticket_btn))
        assertEquals(View.GONE, opened.visibility)

        click(ticket.findViewById(R.id.open_pdf))
        val pdf = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, pdf.action)
        // The server's pdf path for this booking, using this ticket's index 1.
        assertEquals("${AppHost.server.url()}/pdf/$number/1.pdf", pdf.dataString)

        click(ticket.findViewById(R.id.open_qr_code))
        assertTrue(screen() is QrCodeScreen)
        // The QR screen opens on this ticket's page, index 1.
        assertEquals(1, view<ViewPager>(R.id.slider_view).currentItem)
        click(view(R.id.back_btn))

        // The refund page opens from the first ticket's return button.
        click(row(R.id.rv_persons, 0).findViewById(R.id.return_ticket_btn))
        assertTrue(screen() is ReturnTicketScreen)
        val web = view<WebView>(R.id.web_view)
        // The visibilities of the loading view, the web view and the error view, in that order.
        val states = { listOf(R.id.loading_container, R.id.web_view, R.id.error_container).map { view<View>(it).visibility } }
        // Only the loading view shows while the fixed refund page is requested.
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE), states())
        assertEquals("https://railway.gov.tm/refund", shadowOf(web).lastLoadedUrl)
        // the WebView's answers, as a device gives them: the page, then a failed load and try again
        web.webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl)
        assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE), states())
        web.webViewClient.onPageStarted(web, shadowOf(web).lastLoadedUrl, null)
        // A main-frame host-lookup failure must switch to the error view.
        web.webViewClient.onReceivedError(web, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(shadowOf(web).lastLoadedUrl)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }, object : WebResourceError() {
            override fun getErrorCode() = WebViewClient.ERROR_HOST_LOOKUP
            override fun getDescription() = "net::ERR_NAME_NOT_RESOLVED"
        })
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE), states())
        // Try again goes back to the loading view.
        click(view(R.id.try_again_btn))
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE), states())
    }

    @Test
    fun theRowsQrButtonShowsEveryTicketsQrCodeAndPassenger() {
        val number = book(2)
        add(number)
        // The row's QR button opens a pager with one page per passenger, starting on the first.
        click(row(R.id.bookings_rv, 0).findViewById(R.id.qrCodes))
        val pager = view<ViewPager>(R.id.slider_view)
        assertEquals(listOf(2, 0), listOf(pager.adapter!!.count, pager.currentItem))
        val page = pager.getChildAt(0)
        assertEquals(listOf("Aman0 Amanow", "I-AS 123450"), listOf(R.id.name_surname_text, R.id.document_text).map { text(page, it) })
        val image = page.findViewById<ImageView>(R.id.banner_image)
        // Glide's request for the page's image must name the server's qr path for ticket 0.
        assertTrue(DrawableImageViewTarget(image).request.toString().contains("[model=${AppHost.server.url()}/qr/$number/0.png,"))
        // the QR code arrives: Glide's bitmap, fitted to the view, replaces the placeholder
        AppHost.await { (image.drawable as? BitmapDrawable)?.bitmap?.width == minOf(image.width, image.height) }
    }

    @Test
    fun deleteAsksThenRemovesTheBooking() {
        val number = book(1)
        add(number)
        open()
        // Delete is confirmed in a dialog, after which the screen returns to the list.
        click(view(R.id.delete_ticket))
        click(ShadowDialog.getLatestDialog().findViewById(R.id.delete_btn))
        assertEquals(activity.getString(R.string.deleted), toasts().last())
        assertTrue(screen() is SavedBookingsFragment)
        // Waits for the row to leave Room, then checks that the empty view shows.
        AppHost.await { stored(number) == null }
        assertEquals(View.VISIBLE, view<View>(R.id.empty).visibility)
    }
}
