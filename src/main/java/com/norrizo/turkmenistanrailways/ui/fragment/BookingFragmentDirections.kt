/*
 * Builds the navigation actions that leave the booking screen. Each is an argument-free
 * NavDirections holding one action id from the navigation graph, ready to pass to
 * NavController.navigate.
 */
package com.norrizo.turkmenistanrailways.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.norrizo.turkmenistanrailways.R

class BookingFragmentDirections private constructor() {
  companion object {
    fun actionBookingFragmentToSearchTicketsScreen(): NavDirections =
        ActionOnlyNavDirections(R.id.action_bookingFragment_to_searchTicketsScreen)

    fun actionBookingFragmentToOrderTaxiScreen(): NavDirections =
        ActionOnlyNavDirections(R.id.action_bookingFragment_to_orderTaxiScreen)
  }
}
