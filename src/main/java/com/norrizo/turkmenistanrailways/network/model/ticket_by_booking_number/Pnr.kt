/*
 * Gson model of one ticket segment, with its route, times, seat, wagon, train run, status and
 * price breakdown. Every field is nullable and stays null when its key is missing, so readers must
 * null-check each one.
 */
package com.norrizo.turkmenistanrailways.network.model.ticket_by_booking_number

import com.google.gson.annotations.SerializedName

class Pnr {
    @SerializedName("arrival_time")
    var arrivalTime: String? = null

    @SerializedName("departure_time")
    var departureTime: String? = null

    @SerializedName("destination")
    var destination: String? = null

    /**
     * The id, return ticket, status and wagon number fields map to Long, so a JSON value with a
     * fractional part makes Gson fail the whole parse instead of truncating it.
     */
    @SerializedName("id")
    var id: Long? = null

    @SerializedName("price_formation")
    var priceFormation: List<PriceFormation>? = null

    @SerializedName("return_ticket")
    var returnTicket: Long? = null

    @SerializedName("seat_label")
    var seatLabel: String? = null

    @SerializedName("service_type_title")
    var serviceTypeTitle: String? = null

    @SerializedName("source")
    var source: String? = null

    @SerializedName("status")
    var status: Long? = null

    @SerializedName("ticket_number")
    var ticketNumber: String? = null

    @SerializedName("train_run_number")
    var trainRunNumber: String? = null

    @SerializedName("wagon_number")
    var wagonNumber: Long? = null

    @SerializedName("wagon_type_title")
    var wagonTypeTitle: String? = null
}
