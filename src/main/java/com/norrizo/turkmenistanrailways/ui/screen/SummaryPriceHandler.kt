/*
 * Applies a summary-price response to the check screen: it stores the outbound data, shows the
 * main container on the main thread, then fills the price formation and passenger prices
 * concurrently and waits for both before returning.
 */
package com.norrizo.turkmenistanrailways.ui.screen

import android.util.Log
import android.view.View
import com.norrizo.turkmenistanrailways.network.model.summary_price.Data
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.handleSummaryPrice(
    screen: CheckScreen,
    data: Data
) {
    val summaryDataDeferred = async {
        screen.summaryData = data.outbound!!
    }
    summaryDataDeferred.await()
    // The view visibility changes run on Dispatchers.Main because Android views may only be
    // touched from the UI thread.
    withContext(Dispatchers.Main) {
        screen.binding.mainContainer.visibility = View.VISIBLE
        screen.binding.errorContainer.visibility = View.GONE
        screen.binding.loadingContainer.visibility = View.GONE
    }

    Log.e("TAG", "onSuccess: ${data.priceFormation}")

    val ticketPriceFormationDeferred = async {
        // Обработка цены поездки
        screen.ticketPriceFormation = data.priceFormation!!
    }

    val ticketPassengersDeferred = async {

        // Reads only the first journey's prices, so an empty journeys list or a null anywhere
        // along the chain throws.
        screen. ticketPassengers = data.outbound!!.journeys!![0].prices!!

    }

    ticketPriceFormationDeferred.await()
    ticketPassengersDeferred.await()

}
