/*
 * Fare for one wagon type in a journey, with separate nullable adult and child amounts.
 */
package com.norrizo.turkmenistanrailways.network.model.summary_price

import com.google.gson.annotations.SerializedName

class Price {
    @SerializedName("adult")
    var adult: Double? = null

    @SerializedName("child")
    var child: Double? = null

    @SerializedName("wagon_type_id")
    var wagonTypeId: Long? = null

    @SerializedName("wagon_type_title")
    var wagonTypeTitle: String? = null
}
