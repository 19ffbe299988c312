package com.norrizo.turkmenistanrailways.ui.screen

import android.util.Log
import com.google.gson.JsonObject
import com.norrizo.turkmenistanrailways.network.async_tasks.GetBooking

class BookingCallback(json: JsonObject): GetBooking(json) {
    override fun onSuccess(formUrl: String) {

    }

    /**
     * Only logs the failure; nothing is retried or shown to the user.
     */
    override fun noConnect() {
        Log.e("DATAF: ", "No connect error")
    }
}
