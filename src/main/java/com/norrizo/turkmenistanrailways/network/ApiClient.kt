/*
 * Builds Retrofit service proxies for the main server and the OkHttp client they use, and derives
 * the device name that HeaderInterceptor sends. createRequest makes a fresh Retrofit and client on
 * every call and returns Any, so callers cast it to the interface they passed.
 */
package com.norrizo.turkmenistanrailways.network

import android.os.Build
import java.util.Locale
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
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

fun provideOkHttpClient(): OkHttpClient {
    // The connect timeout is one minute, while reads and writes each fail after 10 seconds.
    return OkHttpClient.Builder()
        .connectTimeout(1, TimeUnit.MINUTES)
        .readTimeout(10, TimeUnit.SECONDS)
        .writeTimeout(10, TimeUnit.SECONDS)
        .addInterceptor(HeaderInterceptor())
        .build()
}

fun getDeviceName(): String {
    val manufacturer = Build.MANUFACTURER
    val model = Build.MODEL
    // Avoids repeating the maker, ignoring case: manufacturer "abc" with model "abc 7" gives "Abc
    // 7", and with model "Q9" gives "Abc Q9".
    return if (model.lowercase(Locale.getDefault()).startsWith(manufacturer.lowercase(Locale.getDefault()))) {
        capitalize(model)
    } else {
        capitalize(manufacturer) + " " + model
    }

}

/**
 * Upper-cases only the first character and leaves the rest as it is; an empty string stays empty.
 */
private fun capitalize(str: String): String {
    if (str.isEmpty()) {
        return ""
    }

    val first = str[0]
    return if (Character.isUpperCase(first)) str else Character.toUpperCase(first) + str.substring(
        1
    )

}
