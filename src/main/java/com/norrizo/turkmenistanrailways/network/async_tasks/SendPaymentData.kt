/*
 * Prepares a Retrofit call carrying card payment details when constructed and, on sendPayment,
 * runs it asynchronously, with results only logged. A Retrofit call can be enqueued once, so each
 * payment needs a new instance.
 */
package com.norrizo.turkmenistanrailways.network.async_tasks

import android.util.Log
import com.norrizo.turkmenistanrailways.network.ApiClientBuyTicket
import com.norrizo.turkmenistanrailways.network.api.ApiService
import com.norrizo.turkmenistanrailways.network.model.payment.PaymentData
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SendPaymentData(paymentData: PaymentData) {
    private val request: ApiService = ApiClientBuyTicket.createRequest(ApiService::class.java) as ApiService
    /**
     * The request is prepared here but not sent; nothing goes out until sendPayment enqueues it.
     */
    private  val call: Call<ResponseBody> = request.sendPaymentData(paymentData)
    fun sendPayment(){
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (response.isSuccessful) {
                    val data = response.body()
                    // string() consumes the body stream, so the body cannot be read again after
                    // this.
                    Log.e("DATAF: ", "Response Body: ${data?.string()}")
                } else {
                    Log.e("DATAF: ", "Request failed with response code: ${response.code()}")
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                Log.e("DATAF: ", "Request failed: ${t.message}")
            }

        })
    }
}
