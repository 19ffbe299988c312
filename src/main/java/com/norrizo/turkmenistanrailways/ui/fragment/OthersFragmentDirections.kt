/*
 * Supplies the one argument-free navigation action from the others screen to the saved cards
 * screen, used by its payment cards entry.
 */
package com.norrizo.turkmenistanrailways.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.norrizo.turkmenistanrailways.R

class OthersFragmentDirections private constructor() {
  companion object {
    fun actionOthersFragmentToSavedCardsScreen(): NavDirections =
        ActionOnlyNavDirections(R.id.action_othersFragment_to_savedCardsScreen)
  }
}
