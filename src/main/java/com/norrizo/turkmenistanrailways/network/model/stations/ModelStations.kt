/*
 * Station-list response combining the inherited success flag with the "data" payload object.
 */
package com.norrizo.turkmenistanrailways.network.model.stations

import com.google.gson.annotations.SerializedName
import com.norrizo.turkmenistanrailways.network.model.BaseModel

class ModelStations : BaseModel() {
    @SerializedName("data")
    var data: Data? = null

}
