package com.norrizo.turkmenistanrailways.network.model.summary_place_inbound

import com.google.gson.annotations.SerializedName
import com.norrizo.turkmenistanrailways.network.model.summary_price.Journey

/**
 * Return leg of a round-trip summary, shaped like summary_price's Outbound.
 */
class Inbound {
    @SerializedName("source")
    var source: String? = null

    @SerializedName("destination")
    var destination: String? = null

    @SerializedName("distance")
    var distance: Long? = null

    @SerializedName("travel_time")
    var travelTime: Long? = null

    @SerializedName("journeys")
    var journeys: List<Journey>? = null
}
