/*
 * Top-level Gson response: a success flag plus Data carrying inbound and outbound parts.
 */
package com.norrizo.turkmenistanrailways.network.model.trip_outbound_inbound

import com.google.gson.annotations.SerializedName

class TripOutboundInboundModel {
    @SerializedName("success")
    var success: Boolean? = null

    @SerializedName("data")
    var data: Data? = null
}
