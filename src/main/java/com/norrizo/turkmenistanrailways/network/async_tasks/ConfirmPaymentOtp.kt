/*
 * Sends a payment confirmation to the server behind ApiClientBuyTicket and logs the outcome. The
 * constructor builds the Call at once and verifyPayment enqueues it. A Retrofit Call runs only
 * once, so a second verifyPayment on the same instance throws instead of resending.
 */
package com.norrizo.turkmenistanrailways.network.async_tasks

import android.util.Log
import com.norrizo.turkmenistanrailways.network.ApiClientBuyTicket
import com.norrizo.turkmenistanrailways.network.api.ApiService
import com.norrizo.turkmenistanrailways.network.model.payment.PaymentConfirmationData
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ConfirmPaymentOtp(confirmationData: PaymentConfirmationData) {
    private val apiService: ApiService = ApiClientBuyTicket.createRequest(
        ApiService::class.java
    ) as ApiService

    private val call: Call<ResponseBody>

    init {
        call = apiService.verifyPaymentOtp(confirmationData)
    }
    fun verifyPayment() {
        // Nothing reaches the caller; the result only goes to the log, and Retrofit on Android
        // delivers these callbacks on the main thread.
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                if (response.isSuccessful) {
                    val responseBody = response.body()
                    // string() reads and closes the body, so it can be consumed only once.
                    Log.e("DATAF: ", "Response Body: " + responseBody?.string())

                } else {
                    Log.e("DATAF: ", "Request failed with response code: " + response.code())
                }
            }

            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                Log.e("DATAF: ", "Request failed: " + t.message)
            }
        })
    }
}
