package com.norrizo.turkmenistanrailways.network

object Network {
    const val BASE_URL = "https://api.trains.example"
    const val apiVersion = "/v2"

    const val TAXI_URL = "https://backend.cab.example"

    const val BASE_URL_2 = "http://203.0.113.10"

    const val PAYMENT_URL = "http://203.0.113.10:3003"
    const val TMP_URL  = "http://192.168.1.134"
}
