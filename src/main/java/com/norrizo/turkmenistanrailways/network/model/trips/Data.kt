/*
 * Gson payload of a trips response, wrapping the list of Trip objects.
 */
package com.norrizo.turkmenistanrailways.network.model.trips

import com.google.gson.annotations.SerializedName

class Data {
    @SerializedName("trips")
    var trips: List<Trip>? = null
}
