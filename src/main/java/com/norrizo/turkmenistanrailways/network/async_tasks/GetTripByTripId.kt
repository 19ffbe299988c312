/*
 * Loads one trip's outbound details for a chosen wagon type and passenger counts, and delivers the
 * Outbound part of the reply to a subclass. doInBackground enqueues the Retrofit call and returns.
 * onResponse walks body, data and outbound and calls onSuccess only when all three are present.
 * HTTP errors and transport failures both end in noConnect.
 */
package com.norrizo.turkmenistanrailways.network.async_tasks

import android.util.Log

import com.norrizo.turkmenistanrailways.network.ApiClient
import com.norrizo.turkmenistanrailways.network.api.ApiService
import com.norrizo.turkmenistanrailways.network.model.trip.ModelTrip
import com.norrizo.turkmenistanrailways.network.model.trip.Outbound

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The constructor values go unchanged to getTripByTripId in the order tripId, outboundWagonTypeId,
 * adult, child.
 */
abstract class GetTripByTripId(private val tripId: Long, private val outboundWagonTypeId: Long, private val adult: Int, private val child: Int) {

    fun doInBackground(): Boolean {
        return try {
            getTrip()

            true

        } catch (e: java.lang.Exception) {
            e.message?.let { Log.e("error_try", it) }

            false
        }
    }

    private fun getTrip() {
        val request = ApiClient.createRequest(ApiService::class.java) as ApiService

        request.getTripByTripId(tripId, outboundWagonTypeId, adult, child).enqueue(object : Callback<ModelTrip?> {
            override fun onResponse(
                call: Call<ModelTrip?>,
                response: Response<ModelTrip?>
            ) {
                try {
                    // Only the HTTP status decides here, so any 2xx reply takes this branch. If
                    // body, data or outbound is null, no callback runs at all.
                    if (response.isSuccessful) {

                        response.body()?.let { body ->
                            body.data?.let { data ->
                                data.outbound?.let { result ->
                                    onSuccess(result)
                                }
                            }
                        }

                    } else {
                        noConnect()
                    }
                } catch (e: java.lang.Exception) {
                    Log.d("error_try", "onResponse getSlides: " + e.message)
                }
            }

            override fun onFailure(call: Call<ModelTrip?>, t: Throwable) {
                noConnect()
                Log.d("error_try", "onFailure: " + t.message)
            }
        })
    }

    abstract fun noConnect()
    abstract fun onSuccess(outbound: Outbound)
}
