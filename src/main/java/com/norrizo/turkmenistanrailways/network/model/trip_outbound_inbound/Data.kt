/*
 * Gson target holding the inbound and outbound parts of one trip response.
 */
package com.norrizo.turkmenistanrailways.network.model.trip_outbound_inbound

import com.google.gson.annotations.SerializedName

class Data {
    @SerializedName("inbound")
    var inbound: Inbound? = null

    @SerializedName("outbound")
    var outbound: Outbound? = null
}
