/*
 * Gson target for one journey inside a Trip: train run number, endpoints, times, distance and
 * service type, each null when the JSON omits it.
 */
package com.norrizo.turkmenistanrailways.network.model.trips

import com.google.gson.annotations.SerializedName

class Journey {
    @SerializedName("id")
    var id: Long? = null

    @SerializedName("train_run_number")
    var trainRunNumber: String? = null

    @SerializedName("destination")
    var destination: String? = null

    /**
     * travel_time is read as a Double here, whereas Trip reads the same key as a Long.
     */
    @SerializedName("travel_time")
    var travelTime: Double? = null

    @SerializedName("distance")
    var distance: Long? = null

    @SerializedName("service_type_id")
    var serviceTypeId: Long? = null

    @SerializedName("service_type_title")
    var serviceTypeTitle: String? = null

    @SerializedName("source")
    var source: String? = null

    @SerializedName("departure_time")
    var departureTime: String? = null

    @SerializedName("arrival_time")
    var arrivalTime: String? = null
}
