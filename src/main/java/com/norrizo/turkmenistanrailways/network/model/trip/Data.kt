/*
 * Gson payload of a trip response, pairing an outbound leg from this package with an inbound leg
 * typed from the trip_outbound_inbound package.
 */
package com.norrizo.turkmenistanrailways.network.model.trip

import com.google.gson.annotations.SerializedName
import com.norrizo.turkmenistanrailways.network.model.trip_outbound_inbound.Inbound

class Data {
    @SerializedName("inbound")
    var inbound: Inbound? = null

    @SerializedName("outbound")
    var outbound: Outbound? = null
}
