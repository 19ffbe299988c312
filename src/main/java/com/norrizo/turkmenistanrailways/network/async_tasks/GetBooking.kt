/*
 * Posts a booking built as JSON to the main server and pulls the payment form address from the
 * reply. The raw body is parsed by hand. onSuccess gets formUrl only when success is true;
 * noConnect covers network failure, a false flag, an empty response and any parse error.
 * doInBackground reports only whether enqueuing threw.
 */
package com.norrizo.turkmenistanrailways.network.async_tasks

import android.util.Log
import com.google.gson.JsonObject
import com.norrizo.turkmenistanrailways.network.ApiClient
import com.norrizo.turkmenistanrailways.network.api.ApiService
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class GetBooking(private val bookingJSON: JsonObject) {
    fun doInBackground(): Boolean {
        try {
            postBooking()
        } catch (e: Exception) {
            e.message?.let { Log.e("error_try", it) }
            return false
        }
        return true
    }

    private fun postBooking() {
        val client = ApiClient.createRequest(
            ApiService::class.java
        ) as ApiService

        client
            .getBooking(bookingJSON)
            .enqueue(object : Callback<ResponseBody?> {
                override fun onResponse(
                    call: Call<ResponseBody?>,
                    response: Response<ResponseBody?>
                ) {
                    try {
                        val response_body = response.body()
                        val response_bodyJson =
                            response_body?.string()?.let { JSONObject(it) }
                        Log.d("response_body", "onResponse getSlides: " + response_bodyJson)
                        // An error status has no body: the caller hears of it as of a refusal.
                        response_bodyJson?.let {
                            // getBoolean throws if success is absent, and the catch below turns
                            // that into noConnect.
                            if (it.getBoolean("success")) {
                                // data and booking are read as strings and parsed again, which
                                // works whether they arrive as nested objects or as JSON text. For
                                // example, {"success":true,"data":{"booking":{"formUrl":"u"}}}
                                // gives onSuccess("u").
                                val data = JSONObject(it.getString("data"))
                                val booking = JSONObject(data.getString("booking"))
                                val formUrl = booking.getString("formUrl")
                                onSuccess(formUrl)
                            } else {
                                Log.d("error_try", "onResponse getSlides: " + response)
                                noConnect()
                            }
                        } ?: noConnect()
                    } catch (e: Exception) {
                        Log.d("error_try", "onResponse getSlides: " + e.message)
                        noConnect()
                    }
                }

                override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                    noConnect()
                    Log.d("error_try", "onFailure: " + t.message)
                }
            })
    }

    abstract fun onSuccess(url: String)
    abstract fun noConnect()

}
