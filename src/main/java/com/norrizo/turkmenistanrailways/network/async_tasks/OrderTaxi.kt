/*
 * Sends a taxi order to the taxi API and reports whether the server accepted it. The service and
 * the Call are created once, in the constructor, from the token and the order data. order()
 * enqueues that Call, and the reply is judged by HTTP status alone, without parsing the response
 * body.
 */
package com.norrizo.turkmenistanrailways.network.async_tasks

import android.util.Log

import com.norrizo.turkmenistanrailways.network.ApiClientTaxi
import com.norrizo.turkmenistanrailways.network.api.ApiService
import com.norrizo.turkmenistanrailways.network.model.taxi.TaxiOrderData

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class OrderTaxi(data: TaxiOrderData) {

    private val request: ApiService =
        ApiClientTaxi.createRequest(ApiService::class.java) as ApiService

    val token = "YOUR_TAXI_API_TOKEN"

    /**
     * The Call is built once per instance, and a Retrofit Call can be enqueued only once. Calling
     * order() a second time on the same instance therefore throws IllegalStateException.
     */
    private val call: Call<ResponseBody> =
        request.orderTaxi(token, data)

    fun order() {

        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                Log.e("TAG", "onResponse: " + response.body())
                Log.e("TAG", "onResponse: " + response.message())
                try {
                    // Any 2xx status means onSuccess. Other statuses and network failures both go
                    // to noConnect.
                    if (response.isSuccessful) {
                        onSuccess()
                    } else {
                        noConnect()
                    }
                } catch (e: java.lang.Exception) {
                    Log.d("error_try", "onResponse getSlides: " + e.message)
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                noConnect()
                Log.e("DATAF: ", "Request failed: " + t.message)
            }
        })
    }

    abstract fun noConnect()
    abstract fun onSuccess()
}
