/*
 * Opens the selected wagon's layout map stream on the IO dispatcher, parses it into an SVG and
 * passes it with the wagon to the screen on the main thread. The parse runs on the caller's
 * dispatcher, so it stays off the main thread only when the caller is. An Exception thrown while
 * opening, parsing or showing the map ends in the catch blocks.
 */
package com.norrizo.turkmenistanrailways.ui.screen

import android.util.Log
import android.view.View

import com.norrizo.turkmenistanrailways.network.model.trip.TrainWagon
import com.norrizo.turkmenistanrailways.utils.svg.SVG
import com.norrizo.turkmenistanrailways.utils.svg.SVGParseException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SeatMapSvgLoader(
    private val selectedWagon: TrainWagon,
    private val screen: SelectPlaceScreen
) {

    suspend fun load() {
        // A failure is logged and hides the map image, as for a wagon without a layout map, so no
        // earlier wagon's map stays shown.
        try {
            val inputStream = withContext(Dispatchers.IO) {
                openLayoutMapStream(selectedWagon)
            }

            val svg: SVG? = SVG.getFromInputStream(inputStream)


            // showSeatMap and the svgImage visibility changes touch views, so each of them
            // switches to the main dispatcher.
            withContext(Dispatchers.Main) {
                screen.showSeatMap(svg, selectedWagon)
            }
        } catch (e: SVGParseException) {
            Log.e("SVGImageView", "Parse error loading URI: ${e.message}")
            withContext(Dispatchers.Main) { screen.svgImage.visibility = View.GONE }
        } catch (e: Exception) {
            Log.e("Exception", "Parse error loading URI: ${e.message}")
            withContext(Dispatchers.Main) { screen.svgImage.visibility = View.GONE }
        }
    }
}
