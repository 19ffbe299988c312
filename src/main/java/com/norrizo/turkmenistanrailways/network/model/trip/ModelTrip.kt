/*
 * Gson root of a trip response, adding the trip Data payload to what BaseModel supplies.
 */
package com.norrizo.turkmenistanrailways.network.model.trip

import com.google.gson.annotations.SerializedName
import com.norrizo.turkmenistanrailways.network.model.BaseModel

class ModelTrip : BaseModel() {
    @SerializedName("data")
    var data: Data? = null
}
