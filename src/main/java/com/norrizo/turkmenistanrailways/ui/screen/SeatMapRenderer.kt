/*
 * Runs a SeatMapSvgLoader for one wagon inside the IO dispatcher, so the SVG parse in load, which
 * picks no dispatcher of its own, stays off the main thread.
 */
package com.norrizo.turkmenistanrailways.ui.screen

import com.norrizo.turkmenistanrailways.network.model.trip.TrainWagon

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Renders seat map for wagon
 */
class SeatMapRenderer(
    private val selectedWagon: TrainWagon,
    private val screen: SelectPlaceScreen
) {
    
    suspend fun render() {
        withContext(Dispatchers.IO) {
            val loader = SeatMapSvgLoader(selectedWagon, screen)
            loader.load()
        }
    }
}
