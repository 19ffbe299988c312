package com.norrizo.turkmenistanrailways.ui.screen

import android.util.Log
import android.view.View
import com.google.gson.JsonObject
import com.norrizo.turkmenistanrailways.network.async_tasks.GetBooking

class GetBookingTask(json: JsonObject, private val screen: PaymentScreen): GetBooking(json) {
    /**
     * The payment page opens in the screen's WebView.
     */
    override fun onSuccess(formUrl: String) {
        screen.setWebView(formUrl)
        screen.binding.loadingContainer.visibility = View.GONE
        screen.binding.webView.visibility = View.VISIBLE
    }

    /**
     * The error view offers try again, which sends the booking once more.
     */
    override fun noConnect() {
        Log.e("DATAF: ", "No connect error")
        screen.binding.loadingContainer.visibility = View.GONE
        screen.binding.errorContainer.visibility = View.VISIBLE
    }
}
