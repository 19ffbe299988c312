package com.norrizo.turkmenistanrailways.ui.screen

import android.util.Log
import android.view.View

import com.norrizo.turkmenistanrailways.R
import com.norrizo.turkmenistanrailways.functions.MainFunctions
import com.norrizo.turkmenistanrailways.network.async_tasks.GetTicketByBookingNumber
import com.norrizo.turkmenistanrailways.network.model.ticket_by_booking_number.Booking

/**
 * Runs when the payment page reaches its status address: asks the server whether the order's
 * booking (the order id is its booking number) has a payment. A paid booking is saved and shown
 * in the saved bookings, as one added by its number; otherwise the payment page shows again.
 */
class CheckPaymentStatusTask(private val orderId: String, private val url: String, private val screen: PaymentScreen) {

    fun doInBackground(): Boolean {
        Log.d("TAG_payment", "status: $url")
        return object : GetTicketByBookingNumber(orderId) {
            override fun onSuccess(booking: Booking) {
                val activity = screen.activity ?: return
                if (booking.payments.isNullOrEmpty()) {
                    MainFunctions.showToast(activity, R.string.booking_detail_pending)
                    showPage()
                } else {
                    MainFunctions.dialogAddClick(orderId, activity, null)
                }
            }

            override fun noConnect() {
                screen.webError()
            }

            override fun notFound() {
                val activity = screen.activity ?: return
                MainFunctions.showToast(activity, R.string.booking_detail_failed)
                showPage()
            }
        }.doInBackground()
    }

    private fun showPage() {
        screen.binding.checkText.visibility = View.GONE
        screen.binding.loadingContainer.visibility = View.GONE
        screen.binding.webView.visibility = View.VISIBLE
    }
}
