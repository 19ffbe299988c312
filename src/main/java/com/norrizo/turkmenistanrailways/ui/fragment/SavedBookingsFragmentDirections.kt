/*
 * Supplies argument-free navigation requests from the saved-bookings screen to the QR code,
 * single-ticket and saved-ticket search screens. Each factory wraps only an action id. The
 * fragment above uses the search request from its dialog.
 */
package com.norrizo.turkmenistanrailways.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norrizo.turkmenistanrailways.R

class SavedBookingsFragmentDirections private constructor() {
  companion object {
    public fun actionSavedBookingsFragmentToQrCodeScreen(): NavDirections =
        ActionOnlyNavDirections(R.id.action_savedBookingsFragment_to_qrCodeScreen)

    public fun actionSavedBookingsFragmentToOneTicketScreen(): NavDirections =
        ActionOnlyNavDirections(R.id.action_savedBookingsFragment_to_oneTicketScreen)

    public fun actionSavedBookingsFragmentToSearchSavedTicketsScreen(): NavDirections =
        ActionOnlyNavDirections(R.id.action_savedBookingsFragment_to_searchSavedTicketsScreen)
  }
}
