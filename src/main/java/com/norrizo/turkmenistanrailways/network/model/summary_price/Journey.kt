/*
 * Maps one train journey from JSON through Gson: times, endpoints, run number, service type and a
 * list of prices. Every field starts as null and stays null when its key is missing, so readers
 * must check each field before use.
 */
package com.norrizo.turkmenistanrailways.network.model.summary_price

import com.google.gson.annotations.SerializedName

class Journey {
    /**
     * Times are kept as raw strings, and nothing here parses or checks their format.
     */
    @SerializedName("arrival_time")
    var arrivalTime: String? = null

    @SerializedName("departure_time")
    var departureTime: String? = null

    @SerializedName("destination")
    var destination: String? = null

    @SerializedName("distance")
    var distance: Long? = null

    @SerializedName("id")
    var id: Long? = null

    /**
     * Each entry gives the adult and child fares for one wagon type.
     */
    @SerializedName("prices")
    var prices: List<Price>? = null

    @SerializedName("service_type_id")
    var serviceTypeId: Long? = null

    @SerializedName("service_type_title")
    var serviceTypeTitle: String? = null

    @SerializedName("source")
    var source: String? = null

    @SerializedName("train_run_number")
    var trainRunNumber: String? = null

    @SerializedName("travel_time")
    var travelTime: Double? = null
}
