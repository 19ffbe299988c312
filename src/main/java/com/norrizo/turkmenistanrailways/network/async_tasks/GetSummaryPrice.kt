/*
 * Fetches the price summary of one trip from the main server and hands its data to subclass
 * callbacks. Gson maps the reply into SummaryPriceModel, and the success flag decides the path:
 * true with data goes to onSuccess, while a null body or a success that is false or null goes to
 * noConnect, as does a network failure. doInBackground only reports whether queuing the request
 * threw.
 */
package com.norrizo.turkmenistanrailways.network.async_tasks

import android.util.Log
import com.google.gson.Gson
import com.norrizo.turkmenistanrailways.network.ApiClient
import com.norrizo.turkmenistanrailways.network.api.ApiService
import com.norrizo.turkmenistanrailways.network.model.summary_price.Data
import com.norrizo.turkmenistanrailways.network.model.summary_price.SummaryPriceModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class GetSummaryPrice(private val tripId: Long) {
    fun doInBackground(): Boolean {
        try {
            getSummaryPrice()
        } catch (e: Exception) {
            e.message?.let { Log.e("error_try", it) }
            return false
        }
        return true
    }

    private fun getSummaryPrice() {
        val client = ApiClient.createRequest(
            ApiService::class.java
        ) as ApiService

        client
            .getSummaryPrice(tripId)
            .enqueue(object : Callback<SummaryPriceModel?> {
                override fun onResponse(
                    call: Call<SummaryPriceModel?>,
                    response: Response<SummaryPriceModel?>
                ) {
                    try {
                        val model = response.body()
                        if (model != null && model.success == true) {
                            // Gson serializes the parsed model again only to log it.
                            Log.d("TAG_ticket", "onResponse: " + Gson().toJson(model))

                            val data = model.data
                            if (data != null) {
                                onSuccess(data)
                            }
                        } else {
                            noConnect()
                        }
                    } catch (e: Exception) {
                        // An exception thrown by onSuccess or noConnect lands here and is only
                        // logged, so the caller is not told of it.
                        Log.d("error_try", "onResponse getSlides: " + e.message)
                    }
                }

                override fun onFailure(call: Call<SummaryPriceModel?>, t: Throwable) {
                    noConnect()
                    Log.d("error_try", "onFailure: " + t.message)
                }
            })
    }

    abstract fun onSuccess(data: Data)
    abstract fun noConnect()

}
