package com.norrizo.turkmenistanrailways.network.model.trip

import com.google.gson.annotations.SerializedName

class Seat {
    @SerializedName("id")
    var id: Long? = null

    @SerializedName("label")
    var label: String? = null

    /**
     * False once a booking holds the seat.
     */
    @SerializedName("available")
    var available: Boolean? = null
}
