/*
 * Payload wrapper holding the station list from the "stations" JSON key, null when absent.
 */
package com.norrizo.turkmenistanrailways.network.model.stations

import com.google.gson.annotations.SerializedName

class Data {
    @SerializedName("stations")
    var stations: List<Station>? = null
}
