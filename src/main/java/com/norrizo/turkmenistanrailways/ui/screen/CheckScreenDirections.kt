/*
 * Supplies argument-free navigation actions leading from the check screen to the payment and
 * add-card screens.
 */
package com.norrizo.turkmenistanrailways.ui.screen

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norrizo.turkmenistanrailways.R

/**
 * The private constructor blocks instances, so only the companion factories are used.
 */
class CheckScreenDirections private constructor() {
    companion object {
        fun actionCheckScreenToPaymentScreen(): NavDirections = ActionOnlyNavDirections(R.id.action_checkScreen_to_paymentScreen)

        fun actionCheckScreenToAddPaymentCardScreen(): NavDirections = ActionOnlyNavDirections(R.id.action_checkScreen_to_addPaymentCardScreen)
    }
}
