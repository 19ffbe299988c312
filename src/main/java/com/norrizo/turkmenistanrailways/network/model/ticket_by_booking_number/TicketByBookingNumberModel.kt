/*
 * Gson root for the booking-number lookup, holding a Data payload with one Booking and a nullable
 * success flag.
 */
package com.norrizo.turkmenistanrailways.network.model.ticket_by_booking_number

import com.google.gson.annotations.SerializedName

class TicketByBookingNumberModel {
    @SerializedName("data")
    var data: Data? = null

    @SerializedName("success")
    var success: Boolean? = null
}
