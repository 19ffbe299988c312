/*
 * Gson payload wrapping the single booking returned for a booking number.
 */
package com.norrizo.turkmenistanrailways.network.model.ticket_by_booking_number

import com.google.gson.annotations.SerializedName

class Data {
    @SerializedName("booking")
    var booking: Booking? = null
}
