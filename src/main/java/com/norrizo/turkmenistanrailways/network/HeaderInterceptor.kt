/*
 * Rewrites each request made through provideOkHttpClient's client so that it carries JSON headers,
 * the device name, the device id, the platform and a fixed User-Agent, then passes it down the
 * chain.
 */
package com.norrizo.turkmenistanrailways.network

import com.norrizo.turkmenistanrailways.network.model.UserData
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // addHeader appends rather than replaces, so only the removeHeader call keeps User-Agent
        // to a single value; a null deviceId is still sent, as an empty header.
        val original = chain.request()
        // Customize the request
        val request = original.newBuilder()
            .addHeader("Accept", "application/json")
            .addHeader("Content-Type", "application/json")
            .addHeader("deviceName", getDeviceName())
            .addHeader("deviceId", UserData.getInstance().deviceId ?: "")
            .addHeader("devicePlatform", "android")
            .removeHeader("User-Agent")
            .addHeader(
                "User-Agent",
                "Turkmenistan Railways: 1.3.1"
            )
            .build()
        return chain.proceed(request)
    }
}
