/*
 * Carries bookings past seat selection to the check screen and the payment WebView, using
 * BookingFlow helpers to start, search, pick seats and click, and AppHost to settle, wait or run
 * steps offline. The tests compare the check screen's fares, fees and totals with sums worked from
 * the fares and fees in the class comment. They then read the server's own JSON over HTTP to
 * confirm which seats it holds and what booking it stored. The payment tests drive the WebView's
 * client by hand, feeding it page starts to reach the status check, and read the saved ticket back
 * from RailwaysDB.
 */
package com.norrizo.turkmenistanrailways.ui

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.google.gson.JsonParser
import com.norrizo.turkmenistanrailways.AppHost
import com.norrizo.turkmenistanrailways.R
import com.norrizo.turkmenistanrailways.db.RailwaysDB
import com.norrizo.turkmenistanrailways.utils.StaticVariables
import java.net.URL
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowListPopupWindow

/**
 * The check screen and the payment page, the end of a booking run through MainActivity against the
 * stand-in (Ашхабад - Мары, today: train 003 at 09:15, kupe fares 55 / 27.5, plaskart 35 / 17.5;
 * back at 16:20; fees per person: service 2, bedding 5 (disposable 8), media / Wi-Fi 5; once:
 * insurance 1, sanitation 1).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp")
class CheckPaymentTest : BookingFlow() {
    /**
     * Today's yyyyMMdd as a number times 100, so today's trips have ids trip + n; the tests use
     * trip + 2 and trip + 4.
     */
    private val trip = LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE).toLong() * 100
    private fun texts(vararg ids: Int) = ids.map { text(it) }
    private fun shown(id: Int) = find<View>(id).isShown
    private val web get() = find<WebView>(R.id.web_view)

    /** The stand-in's answer to GET [path], its data. */
    private fun get(path: String) = JsonParser.parseString(URL(AppHost.server.url() + path).readText()).asJsonObject["data"].asJsonObject

    /** The seats of a trip's wagons of [type] that the stand-in holds for bookings. */
    private fun taken(trip: Long, type: Int) = get("/v2/trips/$trip?outbound_wagon_type_id=$type")["outbound"].asJsonObject["journeys"].asJsonArray[0]
        .asJsonObject["train_wagons"].asJsonArray.flatMap { it.asJsonObject["seats"].asJsonArray }.map { it.asJsonObject }
        .filter { !it["available"].asBoolean }.map { it["id"].asLong }

    /** One adult on today's 09:15 plaskart, seat 5 of wagon 2: its check screen. */
    private fun toCheck() {
        start("Aman" to "adult")
        searchAndPick(1)
        toSeats()
        pickSeats(5)
        click(R.id.next_btn)
        // Waits for the check screen's data before the tests read it.
        awaitLoad()
    }

    /** Check screen: Next, and the payment page loaded; its booking number. */
    private fun toPayment(): String {
        click(R.id.next_btn)
        AppHost.await { web.isShown }
        // The booking number is the last path segment of the page loaded, e.g. .../pay/x gives x.
        return shadowOf(web).lastLoadedUrl.substringAfterLast('/')
    }

    private fun payWith(entry: Int) {
        // The payment type field is a dropdown opened by its end icon; the popup is then taken as
        // the latest ListPopupWindow.
        click(find<View>(R.id.document_text_field).findViewById<View>(com.google.android.material.R.id.text_input_end_icon))
        ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(entry)
        AppHost.settle(3)
    }

    @Test
    fun checkScreenShowsTheTripSeatsFaresFeesAndTotalOrTheErrorWithoutAConnection() {
        start("Maral" to "child", "Aman" to "adult")
        // One adult and one child, matching the two passengers passed to start.
        passengers(1, 1)
        searchAndPick(0)
        toSeats()
        pickSeats(3, 4)
        AppHost.offline {
            // Offline, Next still reaches the check screen and shows its error view.
            click(R.id.next_btn)
            assertEquals(R.id.checkScreen, nav.currentDestination!!.id)
            assertTrue(shown(R.id.error_container))
        }
        click(R.id.try_again_btn)
        awaitLoad()
        assertEquals(listOf("Ашхабад - Мары", "09:15", "15:15", "Ашхабад", "Мары", "6 ч 0 мин", "Купе", "360 км"), texts(R.id.from_to_city,
            R.id.destination_hour, R.id.arrival_hour, R.id.source, R.id.destination, R.id.travel_time, R.id.wagon_type_there, R.id.distance))
        // A one-way trip hides the return block.
        assertFalse(shown(R.id.back_container))

        click(R.id.select_place_btn_container)
        assertEquals(listOf("Aman Amanow 1 3", "Maral Amanow 1 4"), picks(R.id.selected_places_rv))
        assertEquals(string(R.string.booking_confirmation_trip_collapse), text(R.id.select_place_btn))
        click(R.id.select_place_btn_container)
        assertFalse(shown(R.id.more_layout))

        assertFalse(shown(R.id.ticket_price_expand_collapse_layout))
        click(R.id.layout_ticket_price)
        // Fares of 55 for the adult and 27.5 for the child make 82.5.
        assertEquals(listOf("82.5 м.", "Ашхабад - Мары •", "1x", "55.0  м.", "55.0 м.", "1x", "27.5  м.", "27.5 м."), texts(R.id.ticket_price, R.id.from_to_text,
            R.id.adult_ticket_count, R.id.adult_one_ticket_price, R.id.adult_ticket_sum, R.id.children_ticket_count, R.id.children_one_ticket_price, R.id.children_ticket_sum))
        click(R.id.layout_ticket_price)
        assertFalse(shown(R.id.ticket_price_expand_collapse_layout))

        assertEquals(listOf("Сервисный сбор", "4.0 м.", "Страхование", "1.0 м.", "Постельное бельё", "10.0 м.", "Санитарный сбор", "1.0 м.", "10.0 м.", "8.0 м."),
            texts(R.id.services_text, R.id.services_price, R.id.insurance_text, R.id.insurance_price, R.id.blanket_text, R.id.blanket_price,
                R.id.sanitation_text, R.id.sanitation_price, R.id.media_wifi_price, R.id.disposable_bedding_price))
        // 82.5 in fares + 4 service + 1 insurance + 10 bedding + 1 sanitation + 10 media = 108.5;
        // disposable bedding is priced but not added.
        assertEquals("108.5  м.", text(R.id.sum_price))
    }

    @Test
    fun paymentTypeAndExtrasSetTheTotalAndTheBookingOneWay() {
        toCheck()
        // One plaskart adult: 35 + 2 + 1 + 5 + 1 + 5 = 49; the first payment type shows the bank
        // commission note.
        assertEquals(listOf(string(R.string.booking_confirmation_paymentType_altyn), "49.0  м."), texts(R.id.document_edit_text, R.id.sum_price))
        assertTrue(shown(R.id.txt_bank_commission))
        payWith(1)
        assertEquals(string(R.string.booking_confirmation_paymentType_senagat), text(R.id.document_edit_text))
        // The second entry changes the card type sent with the booking and hides the commission
        // note.
        assertEquals("senagat-android", wagonData.paymentCardType)
        assertFalse(shown(R.id.txt_bank_commission))
        payWith(0)
        assertEquals("android", wagonData.paymentCardType)
        assertTrue(shown(R.id.txt_bank_commission))

        // Each click toggles a box: media off takes 5 (49 to 44); disposable bedding replaces
        // bedding's 5 with 8 (44 to 47). The loop ends with media off and disposable bedding on.
        for ((box, total) in listOf(R.id.cb_media_wifi to "44.0", R.id.cb_media_wifi to "49.0", R.id.cb_media_wifi to "44.0",
                R.id.cb_disposable_bedding to "47.0", R.id.cb_disposable_bedding to "44.0", R.id.cb_disposable_bedding to "47.0")) {
            click(box)
            assertEquals("$total м.", text(R.id.sum_price))
        }

        // the booking the stand-in holds: seat 5 of wagon 2 taken, no media / Wi-Fi, disposable bedding, the total shown
        val booking = get("/v2/bookings/${toPayment()}")["booking"].asJsonObject
        // The seat id is the trip id times 1000 plus 205, seat 5 of wagon 2 as picked in toCheck.
        assertEquals(listOf((trip + 2) * 1000 + 205), taken(trip + 2, 3))
        val fees = booking["tickets"].asJsonArray[0].asJsonObject["pnrs"].asJsonArray[0].asJsonObject["price_formation"].asJsonArray.map { it.asJsonObject }
        assertEquals(listOf("Одноразовое бельё" to 8.0, "Медиа / Wi-Fi" to 0.0),
            fees.map { it["title"].asString to it["amount"].asDouble }.filter { it.first in listOf("Одноразовое бельё", "Медиа / Wi-Fi") })
        // The stored total matches the 47 last shown.
        assertEquals(47.0, booking["total_price"].asDouble, 0.0)
    }

    @Test
    fun nextSendsTheRoundTripBookingAndOpensItsPaymentPageOrTheErrorAndTriesAgain() {
        start("Aman" to "adult")
        chooseType(R.id.round_trip)
        searchAndPick(1)
        awaitLoad()
        pickListed(0)
        toSeats()
        pickSeats(5)
        // The return seat is picked through the seat screen's back button.
        pickSeats(2, button = R.id.select_place_btn_back)
        click(R.id.next_btn)
        awaitLoad()
        assertTrue(shown(R.id.back_container))
        // Fares of 35 out and 55 back make 90; per-person fees count once per leg: 90 + 4 service
        // + 1 insurance + 10 bedding + 1 sanitation + 10 media = 116.
        assertEquals(listOf("16:20", "Мары", "Ашхабад", "Купе", "90.0 м.", "116.0 м."),
            texts(R.id.destination_hour_back, R.id.source_back, R.id.destination_back, R.id.wagon_type_there_back, R.id.ticket_price, R.id.sum_price))
        click(R.id.layout_ticket_price)
        assertEquals(listOf("1 x", "55.0  м.", "55.0 м.", "8.0 м."),
            texts(R.id.adult_ticket_count_back, R.id.adult_one_ticket_price_back, R.id.adult_ticket_sum_back, R.id.disposable_bedding_price))
        // Media off takes 10 (106), on again gives 116; disposable bedding adds 2 × (8 − 5) = 6
        // (122), off again 116.
        for ((box, total) in listOf(R.id.cb_media_wifi to "106.0", R.id.cb_media_wifi to "116.0", R.id.cb_disposable_bedding to "122.0", R.id.cb_disposable_bedding to "116.0")) {
            click(box)
            assertEquals("$total м.", text(R.id.sum_price))
        }

        AppHost.offline {
            click(R.id.next_btn)
            assertEquals(R.id.paymentScreen, nav.currentDestination!!.id)
            assertTrue(shown(R.id.error_container))
        }
        // Clicked on the view itself, so the loading state is checked before AppHost.await lets
        // the page load.
        find<View>(R.id.try_again_btn).performClick()
        assertTrue(shown(R.id.loading_container))
        assertFalse(shown(R.id.error_container))
        AppHost.await { web.isShown }
        // The page loaded is the server's /pay/ address followed by a booking number of word
        // characters.
        assertTrue(shadowOf(web).lastLoadedUrl.matches(Regex("${AppHost.server.url()}/pay/\\w+")))
        assertEquals(listOf((trip + 2) * 1000 + 205), taken(trip + 2, 3))
        // Both legs are held on the server: one seat on trip + 2 and one on trip + 4.
        assertEquals(listOf((trip + 4) * 1000 + 102), taken(trip + 4, 2))
        // the stand-in's total of the booking is the one the check screen showed
        val number = shadowOf(web).lastLoadedUrl.substringAfterLast('/')
        assertEquals(116.0, get("/v2/bookings/$number")["booking"].asJsonObject["total_price"].asDouble, 0.0)
    }

    @Test
    fun theStatusAddressChecksTheOrderAndSavesItOncePaid() {
        toCheck()
        val number = toPayment()
        // The test calls the WebView's client itself, as no real page navigation runs here.
        val client = shadowOf(web).webViewClient
        fun status(order: String) {
            // A status address hides the page and shows the check text while the order is checked;
            // settling lets the check finish.
            client.onPageStarted(web, "https://payments.example/status/$order?lang=ru", null)
            assertEquals(listOf(false, true, true), listOf(web.isShown, shown(R.id.loading_container), shown(R.id.check_text)))
            AppHost.settle(10)
        }
        // The payment page's own address leaves the page shown.
        client.onPageStarted(web, shadowOf(web).lastLoadedUrl, null)
        assertTrue(web.isShown)
        // An unpaid booking toasts pending and shows the page again.
        status(number)
        assertEquals(string(R.string.booking_detail_pending), toast())
        assertEquals(listOf(true, false), listOf(web.isShown, shown(R.id.check_text)))
        // An unknown order number toasts failed.
        status("0")
        assertEquals(string(R.string.booking_detail_failed), toast())

        // paid: saved as one added by its number, the page kept hidden
        AppHost.server.markPaid(number, "9934000011112222")
        status(number)
        // Queried on RailwaysDB's write executor and waited on with get(), keeping the Room call
        // off the main thread.
        fun saved() = RailwaysDB.databaseWriteExecutor.submit<Any?> { RailwaysDB.instance!!.daoTickets().getTicketByNumber(number) }.get()
        // The save runs in the background, so the test waits until the ticket appears.
        AppHost.await { saved() != null }
        assertNotNull(saved())
        AppHost.settle(3)
        assertEquals("Найдено бронирований: 1", toast())
        // A finished status page does not bring the hidden page back.
        client.onPageFinished(web, "https://payments.example/status/$number")
        assertFalse(web.isShown)
    }

    @Test
    fun leavingThePaymentPageAsksFirstThenDestroysItAndGoesBack() {
        toCheck()
        toPayment()
        val page = web
        fun confirm(): TextView {
            // Checks that the dialog is the leave confirmation and returns its accept button.
            assertEquals(string(R.string.verify_go_back), dialog.findViewById<TextView>(R.id.delete_title).text.toString())
            return dialog.findViewById(R.id.delete_btn)
        }
        click(R.id.back_btn)
        confirm()
        click(dialog.findViewById<View>(R.id.cancel_button))
        assertFalse(dialog.isShowing)
        // A page error reported to the screen toasts and asks the same question.
        StaticVariables.globalPaymentScreen!!.webError()
        assertEquals("Плохе интернет соеденение", toast())
        confirm()
        click(dialog.findViewById<View>(R.id.cancel_button))
        assertEquals(R.id.paymentScreen, nav.currentDestination!!.id)
        // Cancel keeps the WebView alive.
        assertFalse(shadowOf(page).wasDestroyCalled())

        // The system back takes the same path as the back button.
        activity.onBackPressedDispatcher.onBackPressed()
        click(confirm())
        assertEquals(R.id.checkScreen, nav.currentDestination!!.id)
        // Accepting leaves for the check screen and destroys the WebView.
        assertTrue(shadowOf(page).wasDestroyCalled())

        // an error the left page reports late asks nothing
        StaticVariables.globalPaymentScreen!!.webError()
        AppHost.settle()
        assertEquals(R.id.checkScreen, nav.currentDestination!!.id)
    }
}
