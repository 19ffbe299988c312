/*
 * Process-wide mutable holders that let screens share a booking, a return-ticket screen, a payment
 * screen, a toast and two date values; they live until the process ends unless set back to null.
 */
package com.norrizo.turkmenistanrailways.utils

import android.annotation.SuppressLint
import android.widget.Toast
import com.norrizo.turkmenistanrailways.db.entity.EntityBooking
import com.norrizo.turkmenistanrailways.ui.screen.PaymentScreen
import com.norrizo.turkmenistanrailways.ui.screen.ReturnTicketScreen

object StaticVariables {
    var globalFragmentReturnTicket: ReturnTicketScreen? = null
    var globalBooking: EntityBooking? = null

    @SuppressLint("StaticFieldLeak")
    var generalToast: Toast? = null

    @SuppressLint("StaticFieldLeak")
    var globalPaymentScreen: PaymentScreen? = null
    var globalDestinationDate = 0L
    var globalArrivalDate = 0L
}
