/*
 * Gson model of one leg of a route summary; it is open so that Inbound reuses every field for the
 * return leg.
 */
package com.norrizo.turkmenistanrailways.network.model.summary_price

import com.google.gson.annotations.SerializedName

open class Outbound {
    @SerializedName("source")
    var source: String? = null

    @SerializedName("destination")
    var destination: String? = null

    @SerializedName("distance")
    var distance: Long? = null

    /**
     * Whole minutes.
     */
    @SerializedName("travel_time")
    var travelTime: Long? = null

    /**
     * Stays null when the reply has no journeys key.
     */
    @SerializedName("journeys")
    var journeys: List<Journey>? = null
}
