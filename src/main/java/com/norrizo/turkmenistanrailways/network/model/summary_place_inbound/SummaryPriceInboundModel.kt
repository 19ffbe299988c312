/*
 * Top-level response for the inbound price summary; it declares its own success field rather than
 * extending BaseModel.
 */
package com.norrizo.turkmenistanrailways.network.model.summary_place_inbound

import com.google.gson.annotations.SerializedName

class SummaryPriceInboundModel {
    @SerializedName("data")
    var data: Data? = null

    @SerializedName("success")
    var success: Boolean? = null



}
