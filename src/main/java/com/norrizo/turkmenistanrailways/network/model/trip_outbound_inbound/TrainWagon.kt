/*
 * Gson target describing one wagon of a train: ids, number, type, a layout map string and its
 * seats.
 */
package com.norrizo.turkmenistanrailways.network.model.trip_outbound_inbound

import com.google.gson.annotations.SerializedName
import com.norrizo.turkmenistanrailways.network.model.trip.Seat

class TrainWagon {
    @SerializedName("id")
    var id: Long? = null

    @SerializedName("layout_map")
    var layoutMap: String? = null

    @SerializedName("number")
    var number: Long? = null

    /**
     * Seats use the Seat model from the trip package.
     */
    @SerializedName("seats")
    var seats: List<Seat>? = null

    @SerializedName("wagon_type_id")
    var wagonTypeId: Long? = null

    @SerializedName("wagon_type_title")
    var wagonTypeTitle: String? = null
}
