/*
 * Gson model of one booking, with contact details, expiry time, total price, and the payments and
 * tickets it groups. Each field stays null when its JSON key is absent.
 */
package com.norrizo.turkmenistanrailways.network.model.ticket_by_booking_number

import com.google.gson.annotations.SerializedName

class Booking {
    @SerializedName("booking_number")
    var bookingNumber: String? = null

    @SerializedName("email")
    var email: String? = null

    @SerializedName("expire_time")
    var expireTime: String? = null

    @SerializedName("main_contact")
    var mainContact: String? = null

    @SerializedName("payments")
    var payments: List<Payment>? = null

    @SerializedName("phone")
    var phone: String? = null

    @SerializedName("tickets")
    var tickets: List<Ticket>? = null

    /**
     * Read as a JSON number into Double, so fractional amounts are kept.
     */
    @SerializedName("total_price")
    var totalPrice: Double? = null
}
