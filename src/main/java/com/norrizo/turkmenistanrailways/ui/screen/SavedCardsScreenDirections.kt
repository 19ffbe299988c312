/*
 * Builds the argument-free navigation action that leads from the saved cards screen to
 * addPaymentCardScreen2.
 */
package com.norrizo.turkmenistanrailways.ui.screen

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.norrizo.turkmenistanrailways.R

/**
 * Private constructor, so this class is never instantiated; callers use only the companion
 * factory.
 */
class SavedCardsScreenDirections private constructor() {
  companion object {
    fun actionSavedCardsScreenToAddPaymentCardScreen2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_savedCardsScreen_to_addPaymentCardScreen2)
  }
}
