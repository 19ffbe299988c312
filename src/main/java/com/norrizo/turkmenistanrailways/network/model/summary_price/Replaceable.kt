package com.norrizo.turkmenistanrailways.network.model.summary_price

import com.google.gson.annotations.SerializedName

/**
 * An option that can take the place of a price formation entry, with its own amount and a
 * key/value pair; as a data class it compares by value.
 */
data class Replaceable(
    @SerializedName("id")
    var id: Long? = null,
    @SerializedName("title")
    var title: String? = null,

    @SerializedName("amount")
    var amount: Double? = null,

    @SerializedName("key")
    var key: String? = null,

    @SerializedName("value")
    var value: String? = null
)
