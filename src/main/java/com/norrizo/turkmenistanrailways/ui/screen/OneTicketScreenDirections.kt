/*
 * Supplies argument-free navigation actions leading from the one-ticket screen to the
 * return-ticket and QR code screens.
 */
package com.norrizo.turkmenistanrailways.ui.screen

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norrizo.turkmenistanrailways.R

class OneTicketScreenDirections private constructor() {
    companion object {
        /**
         * Returns directions holding just the action id, so the destination receives no arguments.
         */
        fun actionOneTicketScreenToReturnTicketScreen(): NavDirections =
            ActionOnlyNavDirections(R.id.action_oneTicketScreen_to_returnTicketScreen)

        fun actionOneTicketScreenToQrCodeScreen(): NavDirections =
            ActionOnlyNavDirections(R.id.action_oneTicketScreen_to_qrCodeScreen)
    }
}
