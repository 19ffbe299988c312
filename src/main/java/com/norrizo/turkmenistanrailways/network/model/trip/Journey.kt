/*
 * Gson model of one train run within a trip leg, with its route, departure and arrival strings,
 * distance, service type and wagons with their seats. All fields are nullable, and absent keys
 * leave them null.
 */
package com.norrizo.turkmenistanrailways.network.model.trip

import com.google.gson.annotations.SerializedName

class Journey {
    @SerializedName("arrival_time")
    var arrivalTime: String? = null

    @SerializedName("departure_time")
    var departureTime: String? = null

    @SerializedName("destination")
    var destination: String? = null

    @SerializedName("distance")
    var distance: Long? = null

    /**
     * The whole-number fields here use Long, so Gson rejects a fractional JSON value with a parse
     * error. The travel time field is a Double, so it accepts fractions.
     */
    @SerializedName("id")
    var id: Long? = null

    @SerializedName("service_type_id")
    var serviceTypeId: Long? = null

    @SerializedName("service_type_title")
    var serviceTypeTitle: String? = null

    @SerializedName("source")
    var source: String? = null

    @SerializedName("train_run_number")
    var trainRunNumber: String? = null

    @SerializedName("train_wagons")
    var trainWagons: List<TrainWagon>? = null

    @SerializedName("travel_time")
    var travelTime: Double? = null
}
