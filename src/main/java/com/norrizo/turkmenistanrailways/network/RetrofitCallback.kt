package com.norrizo.turkmenistanrailways.network

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A retrofit2 Callback that hands its subclass only the body (null when the reply had none) or
 * the failure.
 */
abstract class RetrofitCallback<T> : Callback<T> {
    override fun onResponse(call: Call<T>, response: Response<T>) {
        onResponse(response.body())
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        onFailure(t)
    }

    abstract fun onResponse(response: T?)

    abstract fun onFailure(t: Throwable?)
}
