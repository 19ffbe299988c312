/*
 * Gson model of one payment on a booking fetched by booking number; any field whose key is absent
 * from the reply stays null.
 */
package com.norrizo.turkmenistanrailways.network.model.ticket_by_booking_number

import com.google.gson.annotations.SerializedName

class Payment {
    @SerializedName("amount")
    var amount: Double? = null

    @SerializedName("details")
    var details: String? = null

    @SerializedName("payment_type")
    var paymentType: String? = null

    /**
     * Raw server string, yyyy-MM-dd'T'HH:mm:ss.
     */
    @SerializedName("payment_date")
    var paymentDate: String? = null
}
