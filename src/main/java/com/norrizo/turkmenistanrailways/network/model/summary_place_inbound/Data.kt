/*
 * Payload for the inbound price summary, pairing this package's Inbound with Outbound and
 * PriceFormation reused from the summary_price package; every field is null when its key is
 * missing.
 */
package com.norrizo.turkmenistanrailways.network.model.summary_place_inbound

import com.google.gson.annotations.SerializedName
import com.norrizo.turkmenistanrailways.network.model.summary_price.Outbound
import com.norrizo.turkmenistanrailways.network.model.summary_price.PriceFormation

class Data {
    @SerializedName("inbound")
    var inbound: Inbound? = null

    @SerializedName("outbound")
    var outbound: Outbound? = null

    @SerializedName("price_formation")
    var priceFormation: List<PriceFormation>? = null


}
