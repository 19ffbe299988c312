/*
 * Gson target for the inbound part: its journeys and trip id, null when absent from the JSON.
 */
package com.norrizo.turkmenistanrailways.network.model.trip_outbound_inbound

import com.google.gson.annotations.SerializedName
import com.norrizo.turkmenistanrailways.network.model.trip.Journey

class Inbound {
    @SerializedName("journeys")
    var journeys: List<Journey>? = null

    @SerializedName("trip_id")
    var tripId: Long? = null
}
