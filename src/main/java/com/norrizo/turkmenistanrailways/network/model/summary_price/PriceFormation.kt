/*
 * One named charge in the price breakdown, with an amount and the options it can be swapped for.
 */
package com.norrizo.turkmenistanrailways.network.model.summary_price

import com.google.gson.annotations.SerializedName

class PriceFormation {
    @SerializedName("amount")
    var amount: Double? = null

    @SerializedName("id")
    var id: Long? = null

    @SerializedName("title")
    var title: String? = null

    /**
     * Starts as an empty list, but an explicit JSON null sets it back to null.
     */
    @SerializedName("replaceable_with")
    var replaceableWith: List<Replaceable>? = listOf()
}
