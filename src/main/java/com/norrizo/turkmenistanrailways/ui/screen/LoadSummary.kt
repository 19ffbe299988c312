/*
 * Copies an inbound/outbound summary response into fields on CheckScreen, then switches to the
 * main thread to swap the loading view for the content. A missing part throws, and coroutineScope
 * cancels the sibling jobs.
 */
package com.norrizo.turkmenistanrailways.ui.screen

import android.view.View
import com.norrizo.turkmenistanrailways.network.model.summary_place_inbound.Data
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

// Fills the summary first, shows the content, then fills the price and passenger details.
suspend fun CheckScreen.loadSummary (data: Data) = coroutineScope {
        // If outbound or inbound is null, the await below rethrows before the visibility switch
        // runs.
        val summaryDataDeferred = async {
            summaryData = data.outbound!!
        }
        val summaryDataBackDeferred = async {
            summaryDataBack = data.inbound!!
        }

        summaryDataDeferred.await()
        summaryDataBackDeferred.await()

        // The views must be changed on the main thread, whatever dispatcher called this.
        withContext(Dispatchers.Main) {
            binding.mainContainer.visibility = View.VISIBLE
            binding.errorContainer.visibility = View.GONE
            binding.loadingContainer.visibility = View.GONE
        }

        val ticketPriceFormationDeferred = async {
            ticketPriceFormationBack = data.priceFormation!!
        }
        val ticketPassengersDeferred = async {
            // Only the first journey's prices are taken. An empty journeys list throws here, after
            // the content is already visible.
            ticketPassengers = data.outbound!!.journeys!![0].prices!!
        }
        val ticketPassengersBackDeferred = async {
            ticketPassengersBack = data.inbound!!.journeys!![0].prices!!
        }

        ticketPriceFormationDeferred.await()
        ticketPassengersDeferred.await()
        ticketPassengersBackDeferred.await()

    }
