/*
 * Top-level summary price response: a success flag and the Data payload, both null when absent.
 */
package com.norrizo.turkmenistanrailways.network.model.summary_price

import com.google.gson.annotations.SerializedName

class SummaryPriceModel {
    @SerializedName("data")
    var data: Data? = null

    @SerializedName("success")
    var success: Boolean? = null
}
