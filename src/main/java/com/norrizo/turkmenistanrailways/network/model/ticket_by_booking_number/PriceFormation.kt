/*
 * Gson model pairing a title with an amount from the booking-number reply; absent keys stay null.
 */
package com.norrizo.turkmenistanrailways.network.model.ticket_by_booking_number

import com.google.gson.annotations.SerializedName

class PriceFormation {
    @SerializedName("title")
    var title: String? = null

    @SerializedName("amount")
    var amount: Double? = null
}
