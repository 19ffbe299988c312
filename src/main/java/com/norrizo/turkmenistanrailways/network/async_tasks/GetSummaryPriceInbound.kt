/*
 * Requests the combined price for an outbound and an inbound trip and reports the outcome through
 * two abstract callbacks that a subclass must implement. doInBackground builds the Retrofit
 * service, enqueues the call and returns at once. The answer arrives later in onResponse or
 * onFailure, which route it to onSuccess with the response's data or to noConnect.
 */
package com.norrizo.turkmenistanrailways.network.async_tasks

import android.util.Log

import com.norrizo.turkmenistanrailways.network.ApiClient
import com.norrizo.turkmenistanrailways.network.api.ApiService
import com.norrizo.turkmenistanrailways.network.model.summary_place_inbound.Data
import com.norrizo.turkmenistanrailways.network.model.summary_place_inbound.SummaryPriceInboundModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class GetSummaryPriceInbound(private val outboundId: Long, private val inboundId: Long) {

    /**
     * Returns true once the call is enqueued, not when it succeeds. It returns false only if
     * building or enqueuing the request throws, and then no callback is queued.
     */
    fun doInBackground(): Boolean {
        return try {
            getSummaryPrice()
            true

        } catch (e: java.lang.Exception) {
            e.message?.let { Log.e("error_try", it) }

            false
        }
    }

    private fun getSummaryPrice() {
        val request = ApiClient.createRequest(ApiService::class.java) as ApiService
        request.getSummaryPriceInbound(outboundId, inboundId).enqueue(object :
            Callback<SummaryPriceInboundModel?> {
            override fun onResponse(
                call: Call<SummaryPriceInboundModel?>,
                response: Response<SummaryPriceInboundModel?>
            ) {
                // Exceptions here are only logged, including any thrown by a subclass's onSuccess
                // or noConnect.
                try {
                    val result = response.body()
                    // A null body, which Retrofit gives for a non-2xx reply, or a false or null
                    // success flag leads to noConnect. A success flag of true with null data calls
                    // neither callback.
                    if (result?.success == true) {
                        result.data?.let { onSuccess(it) }
                    } else {
                        noConnect()
                    }
                } catch (e: java.lang.Exception) {
                    Log.d("error_try", "onResponse getSlides: " + e.message)
                }
            }

            override fun onFailure(call: Call<SummaryPriceInboundModel?>, t: Throwable) {
                noConnect()
                Log.d("error_try", "onFailure: " + t.message)
            }
        })
    }

    abstract fun noConnect()
    abstract fun onSuccess(data: Data)
}
