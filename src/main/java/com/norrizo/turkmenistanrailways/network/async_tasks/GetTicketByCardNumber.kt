/*
 * Fetches the bookings tied to a card number and date through the ApiClientGetTicket client and a
 * RetrofitCallback. Its onResponse receives the parsed TicketModel rather than a Retrofit
 * Response. The call is enqueued from doInBackground, and the list of bookings, or noConnect, is
 * handed to the subclass later.
 */
package com.norrizo.turkmenistanrailways.network.async_tasks

import android.util.Log

import com.norrizo.turkmenistanrailways.network.ApiClientGetTicket
import com.norrizo.turkmenistanrailways.network.RetrofitCallback
import com.norrizo.turkmenistanrailways.network.api.ApiService
import com.norrizo.turkmenistanrailways.network.model.ticket.Booking
import com.norrizo.turkmenistanrailways.network.model.ticket.TicketModel

/**
 * Both fields are var and are read only when getTickets runs, so values changed before
 * doInBackground are the ones sent.
 */
abstract class GetTicketByCardNumber(var cardNumber: String, var date: String) {

    fun doInBackground(): Boolean {

        return try {
            getTickets()

            true

        } catch (e: java.lang.Exception) {
            Log.e("error_try", e.message!!)
            false
        }
    }

    private fun getTickets() {
        val request = ApiClientGetTicket.createRequest(ApiService::class.java) as ApiService

        val call = request.getTicketByCardNumber(cardNumber, date)

        call.enqueue(object : RetrofitCallback<TicketModel?>() {
            override fun onResponse(response: TicketModel?) {

                Log.e("error_try", "onResponse getSlides: " + response?.success)

                try {
                    // A null response, null success flag or null data throws here and is only
                    // logged, so no callback runs. A false success flag goes to noConnect.
                    if (response!!.success!!) {

                        // bookings is passed as is and may be null or contain null entries.
                        onSuccess(response.data!!.bookings)
                    } else {
                        noConnect()
                    }
                } catch (e: java.lang.Exception) {
                    Log.e("error_try", "onResponse getSlides: " + e.message)
                }
            }

            override fun onFailure(t: Throwable?) {
                noConnect()
                Log.e("error_try", "onFailure: " + t!!.message)
            }
        })
    }

    abstract fun noConnect()
    abstract fun onSuccess(tickets: List<Booking?>?)
}
