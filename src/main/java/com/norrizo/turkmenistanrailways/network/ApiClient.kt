package com.norrizo.turkmenistanrailways.network

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {

    fun createRequest(className: Class<*>): Any {
        return Retrofit.Builder().baseUrl(Network.BASE_URL)
            .client(provideOkHttpClient()) // Use the custom OkHttpClient with interceptor
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(className)
    }
}
