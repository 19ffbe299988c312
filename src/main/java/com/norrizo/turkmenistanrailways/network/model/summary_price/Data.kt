/*
 * Holds the parsed summary price payload: an outbound object plus the price formation entries,
 * both nullable.
 */
package com.norrizo.turkmenistanrailways.network.model.summary_price

import com.google.gson.annotations.SerializedName

class Data {
    @SerializedName("outbound")
    var outbound: Outbound? = null

    @SerializedName("price_formation")
    var priceFormation: List<PriceFormation>? = null
}
