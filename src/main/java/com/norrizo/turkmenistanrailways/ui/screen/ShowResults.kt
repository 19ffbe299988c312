/*
 * Shows the main container and hides the error and loading containers; both shown callers run it
 * on the main thread.
 */
package com.norrizo.turkmenistanrailways.ui.screen

import android.view.View.GONE
import android.view.View.VISIBLE

suspend fun SelectPlaceScreen.showResults() {
    binding.mainContainer.visibility = VISIBLE
    binding.errorContainer.visibility = GONE
    binding.loadingContainer.visibility = GONE
}
