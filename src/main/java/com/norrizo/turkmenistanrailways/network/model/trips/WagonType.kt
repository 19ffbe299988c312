/*
 * Gson target for one wagon class on a trip: type id and title, whether it has seats, and its
 * price as a Double.
 */
package com.norrizo.turkmenistanrailways.network.model.trips

import com.google.gson.annotations.SerializedName

class WagonType {
    @SerializedName("wagon_type_id")
    var wagonTypeId: Long? = null

    @SerializedName("wagon_type_title")
    var wagonTypeTitle: String? = null

    @SerializedName("has_seats")
    var hasSeats: Boolean? = null

    @SerializedName("price")
    var price: Double? = null
}
