/*
 * Gson model of one passenger on a ticket fetched by booking number; keys absent from the reply
 * leave fields null.
 */
package com.norrizo.turkmenistanrailways.network.model.ticket_by_booking_number

import com.google.gson.annotations.SerializedName

class Passenger {
    @SerializedName("name")
    var name: String? = null

    @SerializedName("surname")
    var surname: String? = null

    @SerializedName("identity_number")
    var identityNumber: String? = null
}
