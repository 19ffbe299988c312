/*
 * Gson model of one wagon in a journey, with its id, number, wagon type and seats.
 */
package com.norrizo.turkmenistanrailways.network.model.trip

import com.google.gson.annotations.SerializedName

class TrainWagon {
    @SerializedName("id")
    var id: Long? = null

    /**
     * Kept as a raw string, since this model does not parse the layout.
     */
    @SerializedName("layout_map")
    var layoutMap: String? = null

    @SerializedName("number")
    var number: Long? = null

    @SerializedName("seats")
    var seats: List<Seat>? = null

    @SerializedName("wagon_type_id")
    var wagonTypeId: Long? = null

    @SerializedName("wagon_type_title")
    var wagonTypeTitle: String? = null
}
