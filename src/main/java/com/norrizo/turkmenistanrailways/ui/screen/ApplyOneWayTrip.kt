/*
 * Switches the select-place screen to its results view on the main thread, then fills wagon places
 * from the outbound journeys.
 */
package com.norrizo.turkmenistanrailways.ui.screen

import com.norrizo.turkmenistanrailways.network.model.trip.Outbound

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SelectPlaceScreen.applyOneWayTrip(outbound: Outbound) {
    withContext(Dispatchers.Main) {
        showResults()
    }
    // A null journeys list throws here after the results view is already visible.
    setWagonPlaces(outbound.journeys!!)
}
