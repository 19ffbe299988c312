/*
 * Gson model of the outbound leg, holding its trip id and the list of journeys that make it up.
 */
package com.norrizo.turkmenistanrailways.network.model.trip

import com.google.gson.annotations.SerializedName

class Outbound {
    @SerializedName("journeys")
    var journeys: List<Journey>? = null

    @SerializedName("trip_id")
    var tripId: Long? = null
}
