/*
 * Shows the results view on the main thread, then fills outbound and inbound wagon places from one
 * round-trip response.
 */
package com.norrizo.turkmenistanrailways.ui.screen

import com.norrizo.turkmenistanrailways.network.model.trip_outbound_inbound.Data

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SelectPlaceScreen.applyRoundTrip(data: Data) {
    withContext(Dispatchers.Main) {
        showResults()
    }
    setWagonPlaces(data.outbound!!.journeys!!)
    // Inbound runs after outbound, so a null inbound throws only after outbound places are set.
    setWagonPlacesInbound(data.inbound!!.journeys!!)
}
