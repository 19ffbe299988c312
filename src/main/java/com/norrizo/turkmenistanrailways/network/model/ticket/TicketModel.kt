/*
 * Gson root of a ticket response, holding the data payload and a nullable success flag.
 */
package com.norrizo.turkmenistanrailways.network.model.ticket

import com.google.gson.annotations.SerializedName

class TicketModel {
    @SerializedName("data")
    var data: Data? = null

    @SerializedName("success")
    var success: Boolean? = null
}
