/*
 * Fetches the station list from the main server and hands it to subclass callbacks: onSuccess gets
 * the data, and noConnect covers network failure, an error status or a missing data field.
 * doInBackground only enqueues the request, so true means the call was queued, not that the
 * stations arrived; false means building or enqueuing threw. Results arrive later, on the main
 * thread under Retrofit's Android default.
 */
package com.norrizo.turkmenistanrailways.network.async_tasks

import android.util.Log
import com.norrizo.turkmenistanrailways.network.ApiClient
import com.norrizo.turkmenistanrailways.network.api.ApiService
import com.norrizo.turkmenistanrailways.network.model.stations.Data
import com.norrizo.turkmenistanrailways.network.model.stations.ModelStations
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class GetAllStations {
    fun doInBackground(): Boolean {
        try {
            Log.e("TAG", "onResponse: getStations")
            getStations()
        } catch (e: Exception) {
            e.message?.let { Log.e("error_try", it) }
            return false
        }
        return true
    }

    private fun getStations() {
        // A new Retrofit instance and OkHttp client are built for each fetch.
        val client = ApiClient.createRequest(
            ApiService::class.java
        ) as ApiService

        client
            .getStations()
            .enqueue(object : Callback<ModelStations?> {
                override fun onResponse(
                    call: Call<ModelStations?>,
                    response: Response<ModelStations?>
                ) {
                    // errorBody is non-null only for error statuses, where body is null, so one of
                    // these two log lines shows the reply.
                    Log.e("TAG", "onResponse: " + response.body())
                    Log.e("TAG", "onResponse: " + response.errorBody())
                    try {
                        if (response.isSuccessful) {
                            val data = response.body()?.data
                            if (data != null) {
                                onSuccess(data)
                            } else noConnect()
                        } else noConnect()
                    } catch (e: Exception) {
                        // An exception thrown inside onSuccess or noConnect also ends up here and
                        // is only logged.
                        Log.d("error_try", "onResponse getSlides: " + e.message)
                    }
                }

                override fun onFailure(call: Call<ModelStations?>, t: Throwable) {
                    noConnect()
                    Log.d("error_try", "onFailure: " + t.message)
                }
            })
    }

    abstract fun onSuccess(stations: Data)
    abstract fun noConnect()

}
