package com.norrizo.turkmenistanrailways.network.model.ticket

import com.google.gson.annotations.SerializedName

/**
 * A booking found by card number; its tickets are fetched again by booking number.
 */
class Booking {
    @SerializedName("booking_number")
    var bookingNumber: String? = null

    @SerializedName("source")
    var source: String? = null

    @SerializedName("destination")
    var destination: String? = null
}
