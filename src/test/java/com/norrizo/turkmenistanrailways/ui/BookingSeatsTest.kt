/*
 * Runs the passengers screen and the seat screen of MainActivity under Robolectric, reaching each
 * through BookingFlow's search, class pick and toSeats helpers. Seats are made busy beforehand
 * with AppHost.book, so the screens load them as taken. Results are read from views, the seat
 * dialog's grid and tabs, the navigation destination, and the WagonData and WagonDataBack
 * singletons the screens fill on Next. The private helpers below read one passenger row or the
 * open seat sheet, and they only work while that screen or dialog is the current one.
 */
package com.norrizo.turkmenistanrailways.ui

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.PictureDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import com.norrizo.turkmenistanrailways.AppHost
import com.norrizo.turkmenistanrailways.R
import com.norrizo.turkmenistanrailways.singletone_classes.WagonDataBack
import com.norrizo.turkmenistanrailways.ui.screen.SelectPlaceScreen
import com.norrizo.turkmenistanrailways.utils.SharedPreferencesView
import com.norrizo.turkmenistanrailways.view.OutlinedSpinnerExitText
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowListPopupWindow

/**
 * The passengers of the ticket and the seat choice (Ашхабад - Мары, today: the 09:15 train 003 with
 * kupe wagon 1 and plaskart wagons 2 and 3; back at 16:20), run through MainActivity against the
 * stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp")
class BookingSeatsTest : BookingFlow() {
    /**
     * Rows come from the RecyclerView's laid-out children, so [row] counts attached children,
     * which is enough for the two or three passengers used here.
     */
    private fun spinner(row: Int) = rows(R.id.rv)[row].findViewById<OutlinedSpinnerExitText>(R.id.passengers_spinner)
    private fun hint(row: Int) = rows(R.id.rv)[row].findViewById<TextInputLayout>(R.id.passenger_spinner_container).hint.toString()
    /**
     * Opens a row's dropdown through the text field's end icon and clicks [entry] in the newest
     * list popup; the last entry of the adult list is the add-passenger item (see the adapter
     * check at the end of the first test).
     */
    private fun choose(row: Int, entry: Int) {
        click(rows(R.id.rv)[row].findViewById<View>(com.google.android.material.R.id.text_input_end_icon))
        ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(entry)
        AppHost.settle(3)
    }

    /** Books [seats] of wagon [number] of today's train 003. */
    private fun book(number: Int, seats: IntRange) = AppHost.book(2, number, seats)

    // ---- the seat sheet

    private fun holder(sheet: Dialog, seat: Int) =
        cell(sheet, seat).findViewById<TextView>(R.id.passenger_name_surname).let { if (it.isShown) it.text.toString() else null }
    /**
     * A hidden name label gives null, so a result such as [name, null, name] tells free seats from
     * placed ones.
     */
    private fun holders(sheet: Dialog, vararg seats: Int) = seats.map { holder(sheet, it) }
    private fun count(sheet: Dialog) = sheet.findViewById<TextView>(R.id.selected_place_text).text.toString()
    private fun saveEnabled(sheet: Dialog) = sheet.findViewById<View>(R.id.save_btn).isEnabled
    /**
     * An empty list means the sheet was built with no wagon at all.
     */
    private fun tabs(sheet: Dialog) = sheet.findViewById<TabLayout>(R.id.sliding_tabs)
        .let { t -> (0 until t.tabCount).map { t.getTabAt(it)!!.text.toString() } }

    /**
     * The sheet of [button] again with [seat] gone from its first wagon: the cell that showed the
     * free seat is a busy slot, and a finger's tap there picks nothing.
     */
    private fun missingSeatTakesNoTap(button: Int, seat: Int) {
        // Only valid once the seat screen is shown; the cast fails on any other destination.
        val place = screen as SelectPlaceScreen
        // The sheet lists only wagons that still have a free seat (a full wagon 2 leaves only №3
        // in the offline test), so the first such wagon is the one the sheet opens on.
        val wagon = (if (button == R.id.select_place_btn) place.journey else place.journeyInbound)
            .trainWagons!!.first { w -> w.seats!!.any { it.available == true } }
        // Kept so the seat list can be put back after the check.
        val seats = wagon.seats!!
        var sheet = openSheet(button)
        // Precondition: the seat is free before it is removed, otherwise the disabled check below
        // would prove nothing.
        assertTrue(cell(sheet, seat).findViewById<View>(R.id.select_place_container).isEnabled)
        // Cancelled so the next openSheet builds its grid from the edited seat list.
        sheet.cancel()
        // Seats are matched by label as text, so seat 7 removes the entry labelled "7".
        wagon.seats = seats.filter { it.label != "$seat" }
        sheet = openSheet(button)
        tap(sheet, seat)
        // The tap must leave the cell disabled and the counter at 0 of 1, since both callers book
        // a single passenger.
        assertEquals(listOf(false, string(R.string.booking_seats_selected, 0, 1)),
            listOf(cell(sheet, seat).findViewById<View>(R.id.select_place_container).isEnabled, count(sheet)))
        sheet.cancel()
        // Restored so later sheets in the same test see the wagon unchanged.
        wagon.seats = seats
        AppHost.settle()
    }

    @Test
    fun passengersScreenPrefillsTheSavedPassengersInTariffOrderAndOffersANewOneOnReturn() {
        // The child is saved first and the adult second, so the adult-first order checked below
        // comes from the tariff, not from save order.
        start("Maral" to "child", "Aman" to "adult")
        passengers(1, 1)
        searchAndPick(0)
        assertEquals(R.id.passengersTicketsScreen, nav.currentDestination!!.id)
        // Row hints follow the passenger counts: one adult row, then one child row.
        assertEquals(listOf("Пассажир 1 (Взрослый)", "Пассажир 2 (Детский)"), listOf(hint(0), hint(1)))
        assertEquals(listOf("Aman Amanow", "Maral Amanow"), listOf(spinner(0).text.toString(), spinner(1).text.toString()))
        assertEquals(listOf("aman@mail.tm", "+993 61 23-45-67"), listOf(text(R.id.email_edit_text), text(R.id.phone_edit_text)))

        // the phone keeps its "+993 6X XX-XX-XX" form while typed
        val phone = find<TextView>(R.id.phone_edit_text)
        // Digits are appended one by one so the formatter runs on each keystroke: "5512345" fills
        // the 6X XX-XX-XX slots after the fixed +993 prefix.
        phone.text = ""
        "5512345".forEach { phone.editableText.append(it) }
        assertEquals("+993 65 51-23-45", phone.text.toString())

        // the adult dropdown's last entry opens the booking graph's AddPassengerScreen
        choose(0, 1)
        assertEquals(R.id.addPassengerScreen, nav.currentDestination!!.id)
        find<TextView>(R.id.name_edit_text).text = "Merjen"
        find<TextView>(R.id.surname_edit_text).text = "Amanowa"
        find<TextView>(R.id.birthday_edit_text).text = "03-04-1985"
        find<TextView>(R.id.number_doc_edit_text).text = "I-AS 654321"
        click(R.id.check_btn)
        // addPersonToDB writes off the main thread; 3 means the two saved passengers plus the new
        // one.
        AppHost.await { activity.vmPassengers.allPassengers.value?.size == 3 }
        assertEquals(R.id.passengersTicketsScreen, nav.currentDestination!!.id)
        val adults = spinner(0).adapter
        // The new adult joins the adult list ahead of the add item, and the saved child never
        // appears in it.
        assertEquals(listOf("Aman Amanow", "Merjen Amanowa", string(R.string.passengers_add)), (0 until adults.count).map { adults.getItem(it) })
    }

    @Test
    fun nextChecksThePhoneTheEmailAndEverySlotThenStoresTheChoiceAndBackReturnsToTheTrips() {
        start("Aman" to "adult")
        passengers(2, 0)
        searchAndPick(1)
        // Reads the TextInputLayout error, null when the field passed.
        fun error(id: Int) = find<TextInputLayout>(id).error?.toString()
        find<TextView>(R.id.email_edit_text).text = ""
        // A phone one digit short is reported as blank, the same error an empty email gets.
        find<TextView>(R.id.phone_edit_text).text = "+993 61 23-45-6"
        click(R.id.next_btn)
        assertEquals(listOf(string(R.string.error_blank), string(R.string.error_blank)),
            listOf(error(R.id.phone_text_field), error(R.id.email_text_field)))
        find<TextView>(R.id.email_edit_text).text = "aman@"
        find<TextView>(R.id.phone_edit_text).text = "+993 62 34-56-78"
        click(R.id.next_btn)
        // A complete phone clears its error, while an email without a domain gets the format
        // error.
        assertEquals(listOf(null, string(R.string.validation_booking_contact_email)),
            listOf(error(R.id.phone_text_field), error(R.id.email_text_field)))
        find<TextView>(R.id.email_edit_text).text = "merjen@mail.tm"
        click(R.id.next_btn)
        // Contacts pass, but two adults were asked for with only one saved, so the second slot is
        // empty and Next stays put.
        assertEquals(string(R.string.fill_empty_places), toast())
        assertEquals(R.id.passengersTicketsScreen, nav.currentDestination!!.id)

        // Entry 0 puts the same saved adult in the second slot; the lists below then hold that
        // passenger twice.
        choose(1, 0)
        toSeats()
        assertEquals(R.id.selectPlaceScreen, nav.currentDestination!!.id)
        // Both singletons receive the passenger list even on a one-way trip.
        assertEquals(listOf("Aman", "Aman"), wagonData.selectedPassengersList!!.map { it.name })
        assertEquals(listOf("Aman", "Aman"), WagonDataBack.getInstance().selectedPassengersList.map { it.name })
        val preferences = SharedPreferencesView.getInstance(activity)
        assertEquals(listOf("merjen@mail.tm", "+993 62 34-56-78"), listOf(preferences.getUserMail(), preferences.getUserPhone()))

        click(R.id.back_btn)
        assertEquals(R.id.passengersTicketsScreen, nav.currentDestination!!.id)
        click(R.id.back_btn)
        assertEquals(R.id.searchTicketsScreen, nav.currentDestination!!.id)
        // Back on the search screen the trip list loads again.
        assertTrue(find<View>(R.id.loading_container).isShown)
    }

    @Test
    fun seatScreenShowsTheErrorWithoutAConnectionThenTheWagonsWithFreeSeats() {
        start("Aman" to "adult")
        searchAndPick(1)
        // Inside this block the server is unreachable, so loading the trip ends on the error view.
        AppHost.offline {
            toSeats()
            assertTrue(find<View>(R.id.error_container).isShown)
            assertFalse(find<View>(R.id.main_container).isShown)
        }
        // Wagon 2 is booked out once the connection is back, so the retry must leave it out.
        book(2, 1..60) // on the stand-in started again
        click(R.id.try_again_btn)
        awaitLoad()
        assertTrue(find<View>(R.id.main_container).isShown)
        assertEquals(listOf("Ашхабад", "Мары", "Плацкарт", "360 км"),
            listOf(R.id.source, R.id.destination, R.id.wagon_type, R.id.distance).map { text(it) })
        assertFalse(find<View>(R.id.back_wagon_layout).isShown)
        // Only wagon 3 has free seats, so it is the only tab.
        assertEquals(listOf("№3"), tabs(openSheet()))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun seatSheetPicksUnpicksAndReplacesForTheNextPassengerSkipsTakenSeatsAndDrawsTheMap() {
        start("Maral" to "child", "Aman" to "adult")
        // Seats 7 and 8 of wagon 2 are made busy before the search.
        book(2, 7..8)
        passengers(1, 1)
        searchAndPick(1)
        toSeats()
        val sheet = openSheet()
        assertEquals(listOf("№2", "№3"), tabs(sheet))
        // A plaskart wagon is a three-column grid of 60 cells, one per seat.
        assertEquals(3, (grid(sheet).layoutManager as GridLayoutManager).spanCount)
        assertEquals(60, grid(sheet).adapter!!.itemCount)
        assertEquals("60 мест, Плацкарт", sheet.findViewById<TextView>(R.id.vertical_wagon_place_text).text.toString())

        // The first tap places the first passenger in tariff order (the adult, as seat 1's holder
        // shows); Save stays off until every passenger has a seat.
        tap(sheet, 1)
        assertEquals(listOf(string(R.string.booking_seats_selected, 1, 2), "false"), listOf(count(sheet), "${saveEnabled(sheet)}"))
        tap(sheet, 2)
        assertEquals(listOf("Aman Amanow", "Maral Amanow"), holders(sheet, 1, 2))
        assertTrue(saveEnabled(sheet))
        // With every passenger placed, a tap on a free seat moves the last one placed, so seat 2
        // empties and seat 3 takes its holder.
        tap(sheet, 3) // all placed: the last pick moves here
        assertEquals(listOf("Aman Amanow", null, "Maral Amanow"), holders(sheet, 1, 2, 3))
        // Unpicking seat 1 frees its passenger, who goes to the next free seat tapped (10 below).
        tap(sheet, 1) // unpicked: Aman waits for the next seat
        assertEquals(listOf(string(R.string.booking_seats_selected, 1, 2), "false"), listOf(count(sheet), "${saveEnabled(sheet)}"))
        // Seat 7 was booked, so its cell is disabled and the tap places nobody.
        tap(sheet, 7) // taken
        assertFalse(cell(sheet, 7).findViewById<View>(R.id.select_place_container).isEnabled)
        assertEquals(null, holder(sheet, 7))
        tap(sheet, 10)
        assertEquals(listOf(null, "Maral Amanow", "Aman Amanow"), holders(sheet, 1, 3, 10))

        // the seat map of wagon 2 (the stand-in's SVG: seat n at 6 + (n-1)/4*36, 6 + (n-1)%4*36): taken 7 is filled, free 6 not
        val map = sheet.findViewById<ImageView>(R.id.svg_image)
        AppHost.await { map.drawable != null }
        assertTrue(map.isShown)
        val picture = (map.drawable as PictureDrawable).picture
        val bitmap = Bitmap.createBitmap(picture.width, picture.height, Bitmap.Config.ARGB_8888)
        picture.draw(Canvas(bitmap))
        // Seat n's square starts at x = 6 + (n-1)/4*36 and y = 6 + (n-1)%4*36, and +4 samples
        // inside it; seat 7 gives (46, 82) and seat 6 gives (46, 46).
        fun corner(seat: Int) = bitmap.getPixel(6 + (seat - 1) / 4 * 36 + 4, 6 + (seat - 1) % 4 * 36 + 4)
        assertEquals(activity.getColor(R.color.booking_seat_map_unavailable), corner(7))
        assertEquals(activity.getColor(R.color.booking_seat_map_selected_text), corner(6))
        assertNotEquals(corner(7), corner(6))

        // another wagon: its own grid and map
        sheet.findViewById<TabLayout>(R.id.sliding_tabs).let { it.selectTab(it.getTabAt(1)) }
        // Switching tabs rebuilds the grid and map for wagon 3, so more settle rounds are given.
        AppHost.settle(10)
        // Seat 7 is free in wagon 3, and the picks made in wagon 2 are not shown in this wagon's
        // grid.
        assertTrue(cell(sheet, 7).findViewById<View>(R.id.select_place_container).isEnabled)
        assertEquals(null, holder(sheet, 3))
        // Saving while wagon 3 is showing still keeps the wagon 2 picks; each listed row is name,
        // wagon number and seat.
        click(sheet.findViewById<View>(R.id.save_btn))
        assertFalse(sheet.isShowing)
        assertEquals(listOf("Maral Amanow 2 3", "Aman Amanow 2 10"), picks(R.id.selected_places_rv))

        // back from the check screen: a seat given up goes to its own passenger, not to one placed
        click(R.id.next_btn)
        assertEquals(R.id.checkScreen, nav.currentDestination!!.id)
        click(R.id.back_btn)
        // The seat screen loads its trip again on return from the check screen.
        awaitLoad()
        val again = openSheet()
        // Unpicking seat 10 frees the adult, and seat 4 goes to that passenger, not to the child
        // already on seat 3.
        tap(again, 10)
        tap(again, 4)
        assertEquals(listOf("Maral Amanow", "Aman Amanow"), holders(again, 3, 4))
        click(again.findViewById<View>(R.id.save_btn))
        assertEquals(listOf("Maral Amanow 2 3", "Aman Amanow 2 4"), picks(R.id.selected_places_rv))
    }

    @Test
    fun roundTripPicksTheInboundSeatsInTheirOwnSheet() {
        start("Aman" to "adult")
        // Round trip makes the trip list offer return trains after the outbound pick.
        chooseType(R.id.round_trip)
        searchAndPick(1)
        awaitLoad()
        // The list now shows return trips, and class 0 of the first is kupe.
        pickListed(0) // back at 16:20, kupe
        toSeats()
        assertTrue(find<View>(R.id.back_wagon_layout).isShown)
        assertEquals(listOf("Мары", "Ашхабад", "16:20", "Купе"),
            listOf(R.id.source_back, R.id.destination_back, R.id.destination_hour_back, R.id.wagon_type_back).map { text(it) })
        missingSeatTakesNoTap(R.id.select_place_btn, 7)
        missingSeatTakesNoTap(R.id.select_place_btn_back, 7)
        val out = openSheet()
        tap(out, 5)
        click(out.findViewById<View>(R.id.save_btn))
        click(R.id.next_btn)
        // Only the outbound seat is chosen, so Next refuses while the return seat is missing.
        assertEquals(string(R.string.validation_booking_seats_incomplete), toast())

        val back = openSheet(R.id.select_place_btn_back)
        // The return button opens its own dialog, not the outbound one again.
        assertNotEquals(out, back)
        assertEquals(listOf("№1"), tabs(back))
        // A kupe wagon is a four-column grid of 36 seats.
        assertEquals(4, (grid(back).layoutManager as GridLayoutManager).spanCount)
        assertEquals(36, grid(back).adapter!!.itemCount)
        assertEquals("36 мест, Купе", back.findViewById<TextView>(R.id.vertical_wagon_place_text).text.toString())
        // Seat 2 is labelled as an upper berth.
        assertEquals(string(R.string.bookings_seats_seat_levels_types_upDown_up), cell(back, 2).findViewById<TextView>(R.id.floor_text).text.toString())
        tap(back, 2)
        assertEquals("Aman Amanow", holder(back, 2))
        click(back.findViewById<View>(R.id.save_btn))
        assertEquals(listOf("Aman Amanow 2 5"), picks(R.id.selected_places_rv))
        assertEquals(listOf("Aman Amanow 1 2"), picks(R.id.selected_places_rv_back))
        click(R.id.next_btn)
        assertEquals(R.id.checkScreen, nav.currentDestination!!.id)
        // With the date as D, the return journey id is D*100 + 4, its wagon id is that times 10
        // plus 1, and the seat id is the wagon id times 100 plus the seat, so seat 2 gives (trip +
        // 4) * 1000 + 102.
        val trip = LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE).toLong() * 100
        assertEquals(listOf(trip + 4, (trip + 4) * 10 + 1, (trip + 4) * 1000 + 102),
            WagonDataBack.getInstance().run { listOf(journeys, selectedWagonIdList.single(), selectedPlacesIdList.single()) })
    }

    @Test
    fun kupeThereAndPlaskartBackKeepMissingSeatsBusyAndClassesSoldOutMeanwhileOpenEmptySheets() {
        start("Aman" to "adult")
        chooseType(R.id.round_trip)
        searchAndPick(0)
        awaitLoad()
        // Class 1 of the return trip is plaskart, while the outbound pick was kupe.
        pickListed(1)
        toSeats()
        missingSeatTakesNoTap(R.id.select_place_btn, 7)
        missingSeatTakesNoTap(R.id.select_place_btn_back, 7)

        // both classes sold out while the passengers were chosen
        click(R.id.back_btn)
        // Kupe wagon 1 of the outbound train and both plaskart wagons of journey 4 are booked out
        // while the passengers screen is showing.
        book(1, 1..36)
        AppHost.book(4, 2, 1..60)
        AppHost.book(4, 3, 1..60)
        // The seat screen loads again and finds no free seat in either direction.
        toSeats()
        for (button in listOf(R.id.select_place_btn, R.id.select_place_btn_back)) {
            val sheet = openSheet(button)
            // Each sheet still opens, with no tabs and an empty grid.
            assertEquals(listOf(emptyList<String>(), 0), listOf(tabs(sheet), grid(sheet).adapter!!.itemCount))
            sheet.cancel()
            // Lets the cancel finish before the next sheet opens.
            AppHost.settle()
        }
    }

    @Test
    fun nextNeedsASeatPerPassengerThenStoresThemAndReachesTheCheckScreen() {
        start("Aman" to "adult")
        searchAndPick(0)
        toSeats()
        click(R.id.next_btn)
        // No seat picked yet, so Next shows the incomplete-seats toast and stays.
        assertEquals(string(R.string.validation_booking_seats_incomplete), toast())
        pickSeats(12)
        click(R.id.next_btn)
        assertEquals(R.id.checkScreen, nav.currentDestination!!.id)
        // Outbound ids follow the same scheme with journey D*100 + 2: wagon 1 gives trip*10 + 1,
        // and seat 12 ends the seat id in 12.
        val trip = LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE).toLong() * 100 + 2
        assertEquals(listOf(trip, trip * 10 + 1, (trip * 10 + 1) * 100 + 12),
            wagonData.run { listOf(journeys, selectedWagonIdList!!.single(), selectedPlacesIdList!!.single()) })

        // back through the seats to the passengers screen and on again: the choice is shown again
        click(R.id.back_btn)
        // Two backs reach the passengers screen; going on again shows the earlier pick kept in
        // WagonData.
        click(R.id.back_btn)
        toSeats()
        assertEquals(listOf("Aman Amanow 1 12"), picks(R.id.selected_places_rv))
    }
}
