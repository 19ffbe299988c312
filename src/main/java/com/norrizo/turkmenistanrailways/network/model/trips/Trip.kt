/*
 * Gson target for one trip option: times and endpoints as raw strings, distance, travel time, the
 * wagon types offered with prices, and the journeys making up the trip.
 */
package com.norrizo.turkmenistanrailways.network.model.trips

import com.google.gson.annotations.SerializedName

class Trip {
    @SerializedName("id")
    var id: Long? = null

    @SerializedName("departure_time")
    var departureTime: String? = null

    @SerializedName("arrival_time")
    var arrivalTime: String? = null

    @SerializedName("source")
    var source: String? = null

    @SerializedName("destination")
    var destination: String? = null

    @SerializedName("distance")
    var distance: Long? = null

    /**
     * Parsed as Long, while Journey parses travel_time as Double.
     */
    @SerializedName("travel_time")
    var travelTime: Long? = null

    @SerializedName("wagon_types")
    var wagonTypes: List<WagonType>? = null

    @SerializedName("journeys")
    var journeys: List<Journey>? = null
}
