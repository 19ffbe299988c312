/*
 * A station record: id and two titles from title_ru and title_tm, each nullable.
 */
package com.norrizo.turkmenistanrailways.network.model.stations

import com.google.gson.annotations.SerializedName

class Station {
    @SerializedName("id")
    var id: Long? = null

    @SerializedName("title_ru")
    var titleRu: String? = null

    @SerializedName("title_tm")
    var titleTm: String? = null


}
