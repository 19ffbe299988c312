/*
 * Builds the navigation request that moves from the passengers screen to the add-passenger screen
 * and carries one passenger's fields as arguments. The companion factory is the only way to get
 * one, because both the outer constructor and the data class are private. A NavController reads
 * the action id and the Bundle from the returned NavDirections.
 */
package com.norrizo.turkmenistanrailways.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavDirections
import com.norrizo.turkmenistanrailways.R

class PassengersFragmentDirections private constructor() {
  private data class ActionPassengersFragmentToAddPassengerScreen2(
    public val uid: Int,
    public val name: String?,
    public val surname: String?,
    public val birthday: String?,
    public val gender: Int,
    public val documentType: Int,
    public val documentNumber: String?,
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_passengersFragment_to_addPassengerScreen2

    @SuppressLint("RestrictedApi")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("uid", this.uid)
        result.putString("name", this.name)
        result.putString("surname", this.surname)
        result.putString("birthday", this.birthday)
        result.putInt("gender", this.gender)
        // The keys for the two document fields are snake_case, so the receiving screen must read
        // "document_type" and "document_number" rather than the property names.
        result.putInt("document_type", this.documentType)
        result.putString("document_number", this.documentNumber)
        return result
      }
  }

  companion object {
    /**
     * Nullable strings go into the Bundle as given. Integers such as uid and gender have no
     * default and must always be supplied.
     */
    public fun actionPassengersFragmentToAddPassengerScreen2(
      uid: Int,
      name: String?,
      surname: String?,
      birthday: String?,
      gender: Int,
      documentType: Int,
      documentNumber: String?,
    ): NavDirections = ActionPassengersFragmentToAddPassengerScreen2(uid, name, surname, birthday,
        gender, documentType, documentNumber)
  }
}
