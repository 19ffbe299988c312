/*
 * Builds a Retrofit proxy against Network.BASE_URL_2 with Gson and a plain client, so
 * HeaderInterceptor's headers are not added; callers cast the returned Any.
 */
package com.norrizo.turkmenistanrailways.network

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClientGetTicket {

    fun createRequest(className: Class<*>): Any {
        return Retrofit.Builder().baseUrl(Network.BASE_URL_2)
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(className)
    }
}
