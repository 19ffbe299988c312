/*
 * Loads both legs of a round trip in one request and hands the reply's whole Data object to the
 * subclass. The request uses the outbound and inbound trip ids, their wagon types and the
 * passenger counts. doInBackground only enqueues the Retrofit call. onResponse calls onSuccess
 * when a 2xx reply carries non-null data, and noConnect covers non-2xx replies and network
 * failures.
 */
package com.norrizo.turkmenistanrailways.network.async_tasks

import android.util.Log

import com.norrizo.turkmenistanrailways.network.ApiClient
import com.norrizo.turkmenistanrailways.network.api.ApiService
import com.norrizo.turkmenistanrailways.network.model.trip_outbound_inbound.Data
import com.norrizo.turkmenistanrailways.network.model.trip_outbound_inbound.TripOutboundInboundModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class GetTripByTripIdInbound(private val outboundId: Long, private val inboundId: Long, private val outboundWagonTypeId: Long,private val inboundWagonTypeId: Long,  private val adult: Int, private val child: Int) {

    /**
     * Returns true as soon as the call is queued. It returns false, with no callback to follow,
     * only if creating or enqueuing the call throws.
     */
    fun doInBackground(): Boolean {
        return try {
            getRoundTrip()

            true

        } catch (e: java.lang.Exception) {
            e.message?.let { Log.e("error_try", it) }

            false
        }
    }

    private fun getRoundTrip() {
        val request = ApiClient.createRequest(ApiService::class.java) as ApiService

        // The six values are passed in this order: outbound id, inbound id, outbound wagon type,
        // inbound wagon type, adult, child.
        request.getTripByTripIdInbound(outboundId,inboundId,outboundWagonTypeId,inboundWagonTypeId, adult, child).enqueue(object : Callback<TripOutboundInboundModel?> {
            override fun onResponse(
                call: Call<TripOutboundInboundModel?>,
                response: Response<TripOutboundInboundModel?>
            ) {
                try {
                    if (response.isSuccessful) {

                        // A 2xx reply with a null body or null data calls neither callback, so a
                        // caller waiting on one of them gets no signal.
                        response.body()?.let { body ->
                            body.data?.let { result ->
                                onSuccess(result)
                            }
                        }

                    } else {
                        noConnect()
                    }
                } catch (e: java.lang.Exception) {
                    Log.d("error_try", "onResponse getSlides: " + e.message)
                }
            }

            override fun onFailure(call: Call<TripOutboundInboundModel?>, t: Throwable) {
                noConnect()
                Log.d("error_try", "onFailure: " + t.message)
            }
        })
    }

    abstract fun noConnect()
    abstract fun onSuccess(data: Data)
}
