/*
 * Request body for a taxi order; every field is non-null, and phone is sent as a number under its
 * own property name.
 */
package com.norrizo.turkmenistanrailways.network.model.taxi

import com.google.gson.annotations.SerializedName

data class TaxiOrderData(
    @SerializedName("first_name")
    val firstName: String,

    @SerializedName("last_name")
    val lastName: String,

    val phone: Long,

    @SerializedName("pre_order_time")
    val preOrderTime: String,
)
