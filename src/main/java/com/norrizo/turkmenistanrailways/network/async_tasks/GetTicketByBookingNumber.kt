/*
 * Looks up a booking by its booking number and reports one of three outcomes through abstract
 * callbacks. onSuccess receives the booking, notFound covers a server answer without a usable
 * result, and noConnect covers a failed request. doInBackground only enqueues the Retrofit call,
 * and the outcome is delivered later from onResponse or onFailure.
 */
package com.norrizo.turkmenistanrailways.network.async_tasks

import android.util.Log

import com.norrizo.turkmenistanrailways.network.ApiClient
import com.norrizo.turkmenistanrailways.network.api.ApiService
import com.norrizo.turkmenistanrailways.network.model.ticket_by_booking_number.Booking
import com.norrizo.turkmenistanrailways.network.model.ticket_by_booking_number.TicketByBookingNumberModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class GetTicketByBookingNumber(private val bookingNumber: String) {

    /**
     * True means the call was enqueued, not that a booking was found. The result comes only
     * through the callbacks.
     */
    fun doInBackground(): Boolean {
        return try {
            getTicket()

            true

        } catch (e: java.lang.Exception) {
            e.message?.let { Log.e("error_try", it) }
            false
        }
    }

    private fun getTicket() {
        val request = ApiClient.createRequest(ApiService::class.java) as ApiService
        request.getTicketByBookingNumber(bookingNumber).enqueue(object : Callback<TicketByBookingNumberModel?> {
            override fun onResponse(
                call: Call<TicketByBookingNumberModel?>,
                response: Response<TicketByBookingNumberModel?>
            ) {
                try {
                    val result = response.body()
                    // A false success flag, or a null body from a non-2xx reply, counts as
                    // notFound. A success flag of true with null data or null booking calls no
                    // callback.
                    if (result?.success == true) {
                        result.data?.booking?.let { onSuccess(it) }
                    } else {
                        notFound()
                    }
                } catch (e: java.lang.Exception) {
                    // An exception while handling the reply, including one thrown from onSuccess,
                    // is reported as notFound as well as logged.
                    notFound()
                    Log.d("error_try", "onResponse getSlides: " + e.message)
                }
            }

            // Only network-level failures reach noConnect, so it stays distinct from notFound.
            override fun onFailure(call: Call<TicketByBookingNumberModel?>, t: Throwable) {
                noConnect()
                Log.d("error_try", "onFailure: " + t.message)
            }
        })
    }

    abstract fun noConnect()
    abstract fun notFound()

    abstract fun onSuccess(booking: Booking)
}
