/*
 * Gson-mapped payload holding the list of bookings in a ticket response.
 */
package com.norrizo.turkmenistanrailways.network.model.ticket

import com.google.gson.annotations.SerializedName

class Data {
    @SerializedName("bookings")
    var bookings: List<Booking>? = null
}
