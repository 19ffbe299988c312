/*
 * Builds the navigation action, with no arguments, from the place selection screen to the check
 * screen; only the companion factory is reachable.
 */
package com.norrizo.turkmenistanrailways.ui.screen

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.norrizo.turkmenistanrailways.R

class SelectPlaceScreenDirections private constructor() {
  companion object {
    fun actionSelectPlaceScreenToCheckScreen(): NavDirections =
        ActionOnlyNavDirections(R.id.action_selectPlaceScreen_to_checkScreen)
  }
}
