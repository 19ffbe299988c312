/*
 * Declares every HTTP endpoint in one Retrofit interface that all ApiClient factories share, so a
 * method reaches the right server only through the factory its caller picks. Paths built from
 * Network.apiVersion get its prefix. Paths that start with "/" resolve from the host root and drop
 * any path in the base URL, while the taxi path has no slash and resolves relative to that path.
 * Bodies are serialized by Gson, except the form-encoded card lookup.
 */
package com.norrizo.turkmenistanrailways.network.api

import com.google.gson.JsonObject
import com.norrizo.turkmenistanrailways.network.Network
import com.norrizo.turkmenistanrailways.network.model.payment.PaymentConfirmationData
import com.norrizo.turkmenistanrailways.network.model.payment.PaymentData
import com.norrizo.turkmenistanrailways.network.model.stations.ModelStations
import com.norrizo.turkmenistanrailways.network.model.summary_place_inbound.SummaryPriceInboundModel
import com.norrizo.turkmenistanrailways.network.model.summary_price.SummaryPriceModel
import com.norrizo.turkmenistanrailways.network.model.taxi.TaxiOrderData
import com.norrizo.turkmenistanrailways.network.model.ticket.TicketModel
import com.norrizo.turkmenistanrailways.network.model.ticket_by_booking_number.TicketByBookingNumberModel
import com.norrizo.turkmenistanrailways.network.model.trip.ModelTrip
import com.norrizo.turkmenistanrailways.network.model.trip_outbound_inbound.TripOutboundInboundModel
import com.norrizo.turkmenistanrailways.network.model.trips.ModelTrips
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService {
    @GET("${Network.apiVersion}/trips")
    fun getTrips(
        @Query("source") source: Long,
        @Query("destination") destination: Long,
        @Query("date") date: String?,
        @Query("adult") adult: Int,
        @Query("child") child: Int
    ): Call<ModelTrips?>

    @GET("${Network.apiVersion}/trips/{trip_id}")
    fun getTripByTripId(
        @Path("trip_id") tripId: Long,
        @Query("outbound_wagon_type_id") outboundWagonTypeId: Long,
        @Query("adult") adult: Int,
        @Query("child") child: Int
    ): Call<ModelTrip?>

    @GET("${Network.apiVersion}/trips/{trip_id}/price_summary")
    fun getSummaryPrice(@Path("trip_id") tripId: Long): Call<SummaryPriceModel?>

    @GET("${Network.apiVersion}/stations")
    fun getStations(): Call<ModelStations?>

    @GET("${Network.apiVersion}/bookings/{booking_number}")
    fun getTicketByBookingNumber(@Path("booking_number") bookingNumber: String?): Call<TicketByBookingNumberModel?>

    /**
     * For a round trip, both legs' ids go in the path and each leg's wagon type goes in the query.
     */
    @GET("${Network.apiVersion}/roundtrips/outbound/{outbound_id}/inbound/{inbound_id}")
    fun getTripByTripIdInbound(
        @Path("outbound_id") outboundId: Long,
        @Path("inbound_id") inboundId: Long,
        @Query("outbound_wagon_type_id") outboundWagonTypeId: Long,
        @Query("inbound_wagon_type_id") inboundWagonTypeId: Long,
        @Query("adult") adult: Int,
        @Query("child") child: Int
    ): Call<TripOutboundInboundModel?>

    @GET("${Network.apiVersion}/roundtrips/outbound/{outbound_id}/inbound/{inbound_id}/price_summary")
    fun getSummaryPriceInbound(
        @Path("outbound_id") outboundId: Long,
        @Path("inbound_id") inboundId: Long
    ): Call<SummaryPriceInboundModel?>

    /**
     * Returns raw bytes; GetBooking parses them by hand to reach data.booking.formUrl.
     */
    @POST("${Network.apiVersion}/bookings")
    fun getBooking(
        @Body orderTicketData: JsonObject
    ): Call<ResponseBody>

    @POST("/pay")
    fun sendPaymentData(
        @Body paymentData: PaymentData
    ): Call<ResponseBody>

    /**
     * ConfirmPaymentOtp sends this request through ApiClientBuyTicket.
     */
    @POST("/confirm")
    fun verifyPaymentOtp(
        @Body confirmationData: PaymentConfirmationData
    ): Call<ResponseBody>

    // The card number goes in the form body, not in the address that servers and proxies log.
    @FormUrlEncoded
    @POST("/tools/find_booking.php")
    fun getTicketByCardNumber(
        @Field("pan") pan: String,
        @Field("departure_date") departureDate: String
    ): Call<TicketModel?>

    /**
     * These headers are attached per call, so they are present even through a client that has no
     * HeaderInterceptor.
     */
    @Headers("Accept: application/json","Content-Type: application/json")
    @POST("api/services/request-order/{token}")
    fun orderTaxi(
        @Path("token") token: String,
        @Body requestBody: TaxiOrderData
    ): Call<ResponseBody>
}
