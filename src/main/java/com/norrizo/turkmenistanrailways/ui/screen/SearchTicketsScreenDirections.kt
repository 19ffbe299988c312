/*
 * Builds argument-free NavDirections for the two actions that leave the ticket search screen, each
 * wrapping one action id.
 */
package com.norrizo.turkmenistanrailways.ui.screen

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.norrizo.turkmenistanrailways.R

class SearchTicketsScreenDirections private constructor() {
  companion object {
    /**
     * This action's destination is the search screen itself.
     */
    fun actionSearchTicketsScreenSelf(): NavDirections =
        ActionOnlyNavDirections(R.id.action_searchTicketsScreen_self)

    fun actionSearchTicketsScreenToPassengersTicketsScreen(): NavDirections =
        ActionOnlyNavDirections(R.id.action_searchTicketsScreen_to_passengersTicketsScreen)
  }
}
