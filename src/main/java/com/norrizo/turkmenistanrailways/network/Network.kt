package com.norrizo.turkmenistanrailways.network

object Network {
    /**
     * The one setting: the JVM property railways.server (e.g. http://127.0.0.1:8080) points every
     * server below at that address; without it they keep their own.
     */
    private val server: String? = System.getProperty("railways.server")

    val BASE_URL = server ?: "https://api.trains.example"
    const val apiVersion = "/v2"

    val TAXI_URL = server ?: "https://backend.cab.example"

    val BASE_URL_2 = server ?: "http://203.0.113.10"

    val PAYMENT_URL = server ?: "http://203.0.113.10:3003"
    val TMP_URL  = server ?: "http://192.168.1.134"
}
