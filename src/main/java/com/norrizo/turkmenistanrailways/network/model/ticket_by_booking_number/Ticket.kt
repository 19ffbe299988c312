/*
 * Gson model of one passenger's ticket, holding the passenger, a PDF link, a QR code string and
 * the list of Pnr segments it covers.
 */
package com.norrizo.turkmenistanrailways.network.model.ticket_by_booking_number

import com.google.gson.annotations.SerializedName

class Ticket {
    @SerializedName("passenger")
    var passenger: Passenger? = null

    @SerializedName("pdf_url")
    var pdfUrl: String? = null

    @SerializedName("pnrs")
    var pnrs: List<Pnr>? = null

    @SerializedName("qr_code")
    var qrCode: String? = null
}
