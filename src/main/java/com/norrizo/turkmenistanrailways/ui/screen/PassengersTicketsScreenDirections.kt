/*
 * Supplies argument-free navigation actions leading from the passengers-tickets screen to the
 * select-place and add-passenger screens.
 */
package com.norrizo.turkmenistanrailways.ui.screen

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norrizo.turkmenistanrailways.R

/**
 * The private constructor blocks instances, so only the companion factories are reachable.
 */
class PassengersTicketsScreenDirections private constructor() {
    companion object {
        fun actionPassengersTicketsScreenToSelectPlaceScreen(): NavDirections =
            ActionOnlyNavDirections(R.id.action_passengersTicketsScreen_to_selectPlaceScreen)

        fun actionPassengersTicketsScreenToAddPassengerScreen(): NavDirections =
            ActionOnlyNavDirections(R.id.action_passengersTicketsScreen_to_addPassengerScreen)
    }
}
