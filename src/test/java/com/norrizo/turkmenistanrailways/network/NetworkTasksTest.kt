/*
 * Each test subclasses one of the app's task classes, and its callbacks store the answer in a
 * local variable. The task is started with doInBackground, or with order for the taxi. await then
 * runs the main looper until a callback has set the answer. Most tests repeat the call inside
 * AppHost.offline to check that a refused connection reaches noConnect. Trip ids come from a day
 * and a train index, and seat ids extend the trip id, so the request data matches what
 * AppHost.book and the server use.
 */
package com.norrizo.turkmenistanrailways.network

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.norrizo.turkmenistanrailways.AppHost
import com.norrizo.turkmenistanrailways.network.async_tasks.GetAllStations
import com.norrizo.turkmenistanrailways.network.async_tasks.GetBooking
import com.norrizo.turkmenistanrailways.network.async_tasks.GetSummaryPrice
import com.norrizo.turkmenistanrailways.network.async_tasks.GetSummaryPriceInbound
import com.norrizo.turkmenistanrailways.network.async_tasks.GetTicketByBookingNumber
import com.norrizo.turkmenistanrailways.network.async_tasks.GetTicketByCardNumber
import com.norrizo.turkmenistanrailways.network.async_tasks.GetTripByTripId
import com.norrizo.turkmenistanrailways.network.async_tasks.GetTripByTripIdInbound
import com.norrizo.turkmenistanrailways.network.async_tasks.GetTrips
import com.norrizo.turkmenistanrailways.network.async_tasks.OrderTaxi
import com.norrizo.turkmenistanrailways.network.model.stations.Data
import com.norrizo.turkmenistanrailways.network.model.taxi.TaxiOrderData
import com.norrizo.turkmenistanrailways.network.model.ticket_by_booking_number.Booking
import com.norrizo.turkmenistanrailways.network.model.trip.Outbound
import com.norrizo.turkmenistanrailways.network.model.trips.Trip
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.norrizo.turkmenistanrailways.network.model.summary_place_inbound.Data as SummaryRoundTrip
import com.norrizo.turkmenistanrailways.network.model.summary_price.Data as Summary
import com.norrizo.turkmenistanrailways.network.model.ticket.Booking as FoundBooking
import com.norrizo.turkmenistanrailways.network.model.trip_outbound_inbound.Data as RoundTrip

/**
 * Every call the app makes, through its own task classes, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkTasksTest {
    /** Started before any task reads network/Network.kt. */
    private val url = AppHost.server.url()
    /**
     * All trip ids and the date string passed to GetTrips are derived from this one day.
     */
    private val day: LocalDate = LocalDate.now().plusDays(3)

    /** The stand-in's run of the timetable's train [index] on [day]. */
    private fun tripId(index: Int) = day.format(DateTimeFormatter.BASIC_ISO_DATE).toLong() * 100 + index

    /** Waits, running the main looper, until the task has answered. */
    private fun <T> await(result: () -> T?): T {
        // AppHost.await throws AssertionError after its default 30 seconds if no callback has
        // fired.
        AppHost.await { result() != null }
        return result()!!
    }

    private fun fetchStations(): Any {
        var answer: Any? = null
        object : GetAllStations() {
            override fun onSuccess(stations: Data) { answer = stations }
            override fun noConnect() { answer = "noConnect" }
        }.doInBackground()
        // The answer is either the Data or the string "noConnect", so callers cast it or compare
        // it.
        return await { answer }
    }

    @Test
    fun allStations() {
        val data = fetchStations() as Data
        assertEquals(7, data.stations!!.size)
        assertEquals(listOf(1L, "Aşgabat", "Ашхабад"), data.stations!![0].let { listOf(it.id, it.titleTm, it.titleRu) })
        // The server is stopped inside offline, so the connection is refused and the task calls
        // noConnect.
        AppHost.offline { assertEquals("noConnect", fetchStations()) }
    }

    @Test
    fun tripsOfADay() {
        var answer: Any? = null
        // The month and day are written without zero padding.
        fun trips(source: Long, destination: Long) = object : GetTrips(source, destination, "${day.year}-${day.monthValue}-${day.dayOfMonth}", 2, 1) {
            override fun onSuccess(trips: List<Trip>) { answer = trips }
            override fun noConnect() { answer = "noConnect" }
        }.doInBackground()
        trips(1, 2)
        @Suppress("UNCHECKED_CAST")
        val trips = await { answer } as List<Trip>
        // Characters 11 to 15 of the departure timestamp are its HH:mm part.
        assertEquals(listOf("09:15", "21:40"), trips.map { it.departureTime!!.substring(11, 16) })
        assertEquals(listOf("Ашхабад", "Мары", 360L, 360L), trips[0].let { listOf(it.source, it.destination, it.distance, it.travelTime) })
        assertEquals(listOf(2L, 3L), trips[0].wagonTypes!!.map { it.wagonTypeId })
        assertTrue(trips[0].wagonTypes!!.all { it.hasSeats == true })
        assertEquals(55.0, trips[0].wagonTypes!![0].price!!, 0.0)
        // Clears the answer so the offline wait sees only the new callback, not the earlier trip
        // list.
        answer = null
        AppHost.offline { trips(1, 2); assertEquals("noConnect", await { answer }) }
    }

    @Test
    fun oneTripWithItsWagonsAndSeats() {
        var answer: Any? = null
        fun trip() = object : GetTripByTripId(tripId(0), 2, 1, 0) {
            override fun onSuccess(outbound: Outbound) { answer = outbound }
            override fun noConnect() { answer = "noConnect" }
        }.doInBackground()
        trip()
        val wagons = (await { answer } as Outbound).journeys!![0].trainWagons!!
        assertEquals(listOf(1L, 2L), wagons.map { it.number })
        assertEquals(36, wagons[0].seats!!.size)
        assertEquals("36", wagons[0].seats!!.last().label)
        // The layout map is served from the same server, so the seat map image can be fetched here
        // too.
        assertTrue(wagons[0].layoutMap!!.startsWith(url))
        answer = null
        AppHost.offline { trip(); assertEquals("noConnect", await { answer }) }
    }

    @Test
    fun roundTripWithBothLegs() {
        var answer: Any? = null
        fun roundTrip() = object : GetTripByTripIdInbound(tripId(0), tripId(1), 2, 3, 1, 0) {
            override fun onSuccess(data: RoundTrip) { answer = data }
            override fun noConnect() { answer = "noConnect" }
        }.doInBackground()
        roundTrip()
        val data = await { answer } as RoundTrip
        assertEquals("001", data.outbound!!.journeys!![0].trainRunNumber)
        assertEquals("002", data.inbound!!.journeys!![0].trainRunNumber)
        assertEquals(listOf(60), data.inbound!!.journeys!![0].trainWagons!!.map { it.seats!!.size })
        answer = null
        AppHost.offline { roundTrip(); assertEquals("noConnect", await { answer }) }
    }

    @Test
    fun priceSummaries() {
        var one: Any? = null
        var both: Any? = null
        // Both tasks start before either result is awaited, so they run side by side.
        fun summaries() {
            object : GetSummaryPrice(tripId(2)) {
                override fun onSuccess(data: Summary) { one = data }
                override fun noConnect() { one = "noConnect" }
            }.doInBackground()
            object : GetSummaryPriceInbound(tripId(2), tripId(4)) {
                override fun onSuccess(data: SummaryRoundTrip) { both = data }
                override fun noConnect() { both = "noConnect" }
            }.doInBackground()
        }
        summaries()
        val summary = await { one } as Summary
        assertEquals(listOf("Ашхабад", "Мары", 360L, 360L), summary.outbound!!.let { listOf(it.source, it.destination, it.distance, it.travelTime) })
        assertEquals(27.5, summary.outbound!!.journeys!![0].prices!![0].child!!, 0.0)
        assertEquals(4, summary.priceFormation!!.size)
        assertEquals(8.0, summary.priceFormation!![2].replaceableWith!![0].amount!!, 0.0)
        assertEquals("Мары", (await { both } as SummaryRoundTrip).inbound!!.source)
        one = null
        both = null
        AppHost.offline {
            summaries()
            // The awaits run one after the other; each needs its own callback to have fired.
            assertEquals(listOf("noConnect", "noConnect"), listOf(await { one }, await { both }))
        }
    }

    /**
     * Builds the booking body with one passenger per seat, where the document number and name
     * differ by index. Each seat's train_wagon_id is seat / 100.
     */
    private fun bookingJson(seats: List<Long>): JsonObject {
        val passengers = JsonArray()
        val journeySeats = JsonArray()
        seats.forEachIndexed { i, seat ->
            passengers.add(JsonObject().apply {
                addProperty("name", "Aman$i"); addProperty("surname", "Amanow"); addProperty("dob", "1990-02-01")
                addProperty("tariff", "adult"); addProperty("gender", "male")
                addProperty("identity_type", "passport"); addProperty("identity_number", "I-AS 12345$i")
            })
            // For the ids used below, tripId * 1000 + 101 divided by 100 is tripId * 10 + 1: wagon
            // 1, seat 01.
            journeySeats.add(JsonObject().apply { addProperty("train_wagon_id", seat / 100); addProperty("id", seat) })
        }
        val journey = JsonObject().apply { addProperty("id", tripId(0)); add("seats", journeySeats) }
        return JsonObject().apply {
            addProperty("api_client", "android")
            add("passengers", passengers)
            add("outbound", JsonObject().apply { add("selected_journeys", JsonArray().apply { add(journey) }) })
            add("contact", JsonObject().apply {
                addProperty("main_contact", "Aman0 Amanow"); addProperty("mobile", "+99361234567"); addProperty("email", "a@b.tm")
            })
            addProperty("has_media_wifi", true)
            // Gson writes a JSON null for this key rather than leaving it out.
            add("bedding_type", null)
        }
    }

    /** The booking POST: the payment page's address, or "noConnect" when the seats are taken. */
    private fun book(seats: List<Long>, json: JsonObject = bookingJson(seats)): String {
        var answer: String? = null
        object : GetBooking(json) {
            override fun onSuccess(url: String) { answer = url }
            override fun noConnect() { answer = "noConnect" }
        }.doInBackground()
        return await { answer }
    }

    private fun fetch(number: String): Any {
        var answer: Any? = null
        object : GetTicketByBookingNumber(number) {
            override fun onSuccess(booking: Booking) { answer = booking }
            override fun noConnect() { answer = "noConnect" }
            override fun notFound() { answer = "notFound" }
        }.doInBackground()
        return await { answer }
    }

    private fun findByCard(pan: String): Any {
        var answer: Any? = null
        object : GetTicketByCardNumber(pan, day.toString()) {
            override fun onSuccess(tickets: List<FoundBooking?>?) { answer = tickets }
            override fun noConnect() { answer = "noConnect" }
        }.doInBackground()
        return await { answer }
    }

    @Test
    fun bookingHoldsTheSeatsAndIsFoundByNumberThenByCardOncePaid() {
        // These are seats 01 and 02 of wagon 1 of train 0's run.
        val seats = listOf(tripId(0) * 1000 + 101, tripId(0) * 1000 + 102)
        val formUrl = book(seats)
        // The booking number is the last path segment of the payment URL that is returned.
        val number = formUrl.substringAfterLast('/')
        assertEquals("$url/pay/$number", formUrl)
        // The same seats are now held, so the second booking is refused, and the task reports that
        // through noConnect.
        assertEquals("noConnect", book(seats))
        // refused with an error status (no passengers): the caller hears of it too
        val free = listOf(tripId(0) * 1000 + 103)
        // Seat 103 is still free, so only the missing passengers cause this refusal.
        assertEquals("noConnect", book(free, bookingJson(free).apply { remove("passengers") }))

        val booking = fetch(number) as Booking
        assertEquals(listOf("Aman0", "Aman1"), booking.tickets!!.map { it.passenger!!.name })
        val pnr = booking.tickets!![1].pnrs!!.single()
        // The second passenger holds seat 102, so the PNR names wagon 1 and the seat label "2".
        assertEquals(listOf("Ашхабад", "Туркменабат", 1L, "2"), listOf(pnr.source, pnr.destination, pnr.wagonNumber, pnr.seatLabel))
        // two fares of 80, services and bedding per person, insurance and sanitation once, wifi 5 each
        assertEquals(2 * 80.0 + 2 * 2.0 + 1.0 + 2 * 5.0 + 1.0 + 2 * 5.0, booking.totalPrice!!, 0.0)
        // The total must equal the sum of every price-formation amount over all tickets and PNRs,
        // so no charge sits outside the per-ticket breakdown.
        assertEquals(booking.totalPrice!!, booking.tickets!!.sumOf { t -> t.pnrs!!.sumOf { p -> p.priceFormation!!.sumOf { it.amount!! } } }, 0.0)
        assertTrue(booking.payments!!.isEmpty())

        // Before payment the card search finds nothing and reaches noConnect rather than
        // onSuccess.
        assertEquals("noConnect", findByCard("9934000011112222"))
        // Records a payment by this card against the booking on the server. After that, the
        // booking shows one payment and the card search finds it.
        AppHost.server.markPaid(number, "9934000011112222")
        assertEquals(1, (fetch(number) as Booking).payments!!.size)
        @Suppress("UNCHECKED_CAST")
        val found = findByCard("9934000011112222") as List<FoundBooking>
        assertEquals(listOf(number), found.map { it.bookingNumber })
    }

    @Test
    fun unknownBookingIsNotFoundAndOfflineIsNoConnection() {
        // An unknown number reaches notFound while the server is up, but noConnect once it is
        // down.
        assertEquals("notFound", fetch("1"))
        AppHost.offline {
            assertEquals("noConnect", fetch("1"))
            assertEquals("noConnect", findByCard("9934000011112222"))
        }
    }

    @Test
    fun taxiOrderIsKeptByTheTaxiService() {
        var answer: String? = null
        // This task is started with order() rather than doInBackground.
        fun order() = object : OrderTaxi(TaxiOrderData("Aman", "Amanow", 61234567, "2026-12-20T10:30")) {
            override fun onSuccess() { answer = "ok" }
            override fun noConnect() { answer = "noConnect" }
        }.order()
        order()
        assertEquals("ok", await { answer })
        // taxiOrders lists the JSON bodies the server received. The last one is this order, and
        // its last_name carries the second constructor argument.
        assertEquals("Amanow", AppHost.server.taxiOrders().last().get("last_name").asString)
        answer = null
        AppHost.offline { order(); assertEquals("noConnect", await { answer }) }
    }
}
