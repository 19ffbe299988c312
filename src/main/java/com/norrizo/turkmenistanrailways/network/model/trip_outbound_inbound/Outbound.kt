/*
 * Gson target for the outbound part, shaped like Inbound: journeys and trip id, null when absent.
 */
package com.norrizo.turkmenistanrailways.network.model.trip_outbound_inbound

import com.google.gson.annotations.SerializedName
import com.norrizo.turkmenistanrailways.network.model.trip.Journey

class Outbound {
    @SerializedName("journeys")
    var journeys: List<Journey>? = null

    @SerializedName("trip_id")
    var tripId: Long? = null
}
