/*
 * Searches for trips from a source to a destination on a date for given passenger counts and
 * passes the resulting trip list to the subclass. doInBackground starts a coroutine on the IO
 * dispatcher that waits 5000 ms before building and enqueuing the Retrofit call. So it returns
 * true right away, before any request exists. The reply then comes through onSuccess, or through
 * noConnect for non-2xx replies and network failures.
 */
package com.norrizo.turkmenistanrailways.network.async_tasks

import android.util.Log

import com.norrizo.turkmenistanrailways.network.ApiClient
import com.norrizo.turkmenistanrailways.network.api.ApiService
import com.norrizo.turkmenistanrailways.network.model.trips.ModelTrips
import com.norrizo.turkmenistanrailways.network.model.trips.Trip

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class GetTrips(
    private val source: Long,
    private val destination: Long,
    private val date: String?,
    private val adult: Int,
    private val child: Int
) {

    fun doInBackground(): Boolean {
        return try {
            // The try covers only launching the coroutine. An exception inside it, such as one
            // from createRequest, is not caught here and never turns into a false return. The Job
            // is not kept, so nothing in this class can cancel the pending search.
            CoroutineScope(Dispatchers.IO).launch {
                delay(5000)
                getTrips()
            }
            true

        } catch (e: java.lang.Exception) {
            e.message?.let { Log.e("error_try", it) }

            false
        }
    }

    private fun getTrips() {
        val request = ApiClient.createRequest(ApiService::class.java) as ApiService

        // Logs every search parameter just before the request is built.
        Log.d("TAG_post_get_trips", "getTrips: $source $destination $date $adult $child")

        // With a null date, or if getTrips returns null, no request is sent and neither callback
        // ever runs.
        date?.let { date ->
            request.getTrips(source, destination, date, adult, child)?.enqueue(object : Callback<ModelTrips?> {
                override fun onResponse(
                    call: Call<ModelTrips?>,
                    response: Response<ModelTrips?>
                ) {
                    try {
                        if (response.isSuccessful) {

                            // A 2xx reply missing body, data or trips calls no callback. An empty
                            // trips list still reaches onSuccess.
                            response.body()?.let { body ->
                                body.data?.let { data ->
                                    data.trips?.let { result ->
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

                override fun onFailure(call: Call<ModelTrips?>, t: Throwable) {
                    noConnect()
                    Log.d("error_try", "onFailure: " + t.message)
                }
            })
        }
    }

    abstract fun noConnect()
    abstract fun onSuccess(trips: List<Trip>)
}
