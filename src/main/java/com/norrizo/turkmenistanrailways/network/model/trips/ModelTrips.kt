/*
 * Trips response model: extends BaseModel and adds the data key, parsed into Data.
 */
package com.norrizo.turkmenistanrailways.network.model.trips

import com.google.gson.annotations.SerializedName
import com.norrizo.turkmenistanrailways.network.model.BaseModel

class ModelTrips : BaseModel() {
    @SerializedName("data")
    var data: Data? = null
}
