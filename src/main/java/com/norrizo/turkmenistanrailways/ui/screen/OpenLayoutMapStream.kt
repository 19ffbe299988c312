/*
 * Opens a stream to a wagon's layout map URL on the IO dispatcher, keeping the blocking network
 * read off the caller's thread; the caller closes it.
 */
package com.norrizo.turkmenistanrailways.ui.screen

import com.norrizo.turkmenistanrailways.network.model.trip.TrainWagon

import java.io.InputStream
import java.net.URL

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun openLayoutMapStream(selectedWagon: TrainWagon): InputStream? {
    return withContext(Dispatchers.IO) {
        URL(selectedWagon.layoutMap).openStream()
    }
}
