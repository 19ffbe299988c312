/*
 * Carries seven navigation arguments for a passenger-entry screen and converts them to and from a
 * Bundle or a SavedStateHandle under fixed string keys. toBundle and toSavedStateHandle write
 * every field, and the companion's fromBundle and fromSavedStateHandle read each key back and
 * rebuild the instance. Both readers require every key to be present and throw
 * IllegalArgumentException for the first one missing, so whatever fills the Bundle or handle must
 * supply all seven. The key spelling must match between writers and readers; documentType, for
 * example, is stored as "document_type".
 */
package com.norrizo.turkmenistanrailways.ui.screen

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The four String fields may be null and keep that null through a round trip, while uid, gender
 * and documentType are plain Int and can never be null.
 */
data class AddPassengerScreenArgs(
    val uid: Int,
    val name: String?, val surname: String?,
    val birthday: String?, val gender: Int, val documentType: Int, val documentNumber: String?
) : NavArgs {
    fun toBundle(): Bundle {
        // A new Bundle is built on every call, so callers never share or mutate one another's
        // result.
        val __result = Bundle()
        __result.putInt("uid", this.uid)
        // putString accepts null, so a null name is stored as a present key holding null, which
        // fromBundle then accepts rather than rejects.
        __result.putString("name", this.name)
        __result.putString("surname", this.surname)
        __result.putString("birthday", this.birthday)
        __result.putInt("gender", this.gender)
        __result.putInt("document_type", this.documentType)
        __result.putString("document_number", this.documentNumber)
        return __result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        // Uses the same seven keys as toBundle, so fromSavedStateHandle reads back exactly what
        // this writes.
        val __result = SavedStateHandle()
        __result.set("uid", this.uid)
        __result.set("name", this.name)
        __result.set("surname", this.surname)
        __result.set("birthday", this.birthday)
        __result.set("gender", this.gender)
        __result.set("document_type", this.documentType)
        __result.set("document_number", this.documentNumber)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddPassengerScreenArgs {
            // The bundle's class loader is assigned before any value is read from it.
            bundle.classLoader = AddPassengerScreenArgs::class.java.classLoader
            val __uid : Int
            // The containsKey check is needed because getInt returns 0 for an absent key; without
            // it a missing uid would silently become 0 instead of throwing.
            if (bundle.containsKey("uid")) {
                __uid = bundle.getInt("uid")
            } else {
                throw IllegalArgumentException("Required argument \"uid\" is missing and does not have an android:defaultValue")
            }
            val __name : String?
            if (bundle.containsKey("name")) {
                // getString returns null both for an absent key and for a stored null; the
                // containsKey test above separates the two, so only a present null is accepted.
                __name = bundle.getString("name")
            } else {
                throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
            }
            val __surname : String?
            if (bundle.containsKey("surname")) {
                __surname = bundle.getString("surname")
            } else {
                throw IllegalArgumentException("Required argument \"surname\" is missing and does not have an android:defaultValue")
            }
            val __birthday : String?
            if (bundle.containsKey("birthday")) {
                __birthday = bundle.getString("birthday")
            } else {
                throw IllegalArgumentException("Required argument \"birthday\" is missing and does not have an android:defaultValue")
            }
            val __gender : Int
            if (bundle.containsKey("gender")) {
                __gender = bundle.getInt("gender")
            } else {
                throw IllegalArgumentException("Required argument \"gender\" is missing and does not have an android:defaultValue")
            }
            val __documentType : Int
            if (bundle.containsKey("document_type")) {
                __documentType = bundle.getInt("document_type")
            } else {
                throw IllegalArgumentException("Required argument \"document_type\" is missing and does not have an android:defaultValue")
            }
            val __documentNumber : String?
            if (bundle.containsKey("document_number")) {
                __documentNumber = bundle.getString("document_number")
            } else {
                throw IllegalArgumentException("Required argument \"document_number\" is missing and does not have an android:defaultValue")
            }
            // Arguments are passed positionally and must follow the constructor order: uid, name,
            // surname, birthday, gender, documentType, documentNumber.
            return AddPassengerScreenArgs(__uid, __name, __surname, __birthday, __gender, __documentType,
                    __documentNumber)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddPassengerScreenArgs {
            // Declared Int? because a SavedStateHandle can hold null under a present key, unlike
            // Bundle.getInt.
            val __uid : Int?
            if (savedStateHandle.contains("uid")) {
                __uid = savedStateHandle["uid"]
                // A present but null uid is rejected here, whereas the String fields below keep a
                // null value as is.
                if (__uid == null) {
                    throw IllegalArgumentException("Argument \"uid\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"uid\" is missing and does not have an android:defaultValue")
            }
            val __name : String?
            if (savedStateHandle.contains("name")) {
                __name = savedStateHandle["name"]
            } else {
                throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
            }
            val __surname : String?
            if (savedStateHandle.contains("surname")) {
                __surname = savedStateHandle["surname"]
            } else {
                throw IllegalArgumentException("Required argument \"surname\" is missing and does not have an android:defaultValue")
            }
            val __birthday : String?
            if (savedStateHandle.contains("birthday")) {
                __birthday = savedStateHandle["birthday"]
            } else {
                throw IllegalArgumentException("Required argument \"birthday\" is missing and does not have an android:defaultValue")
            }
            val __gender : Int?
            if (savedStateHandle.contains("gender")) {
                __gender = savedStateHandle["gender"]
                // Same rule as for uid: the key must exist and its value must be non-null,
                // otherwise construction fails.
                if (__gender == null) {
                    throw IllegalArgumentException("Argument \"gender\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"gender\" is missing and does not have an android:defaultValue")
            }
            val __documentType : Int?
            if (savedStateHandle.contains("document_type")) {
                __documentType = savedStateHandle["document_type"]
                if (__documentType == null) {
                    throw IllegalArgumentException("Argument \"document_type\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"document_type\" is missing and does not have an android:defaultValue")
            }
            val __documentNumber : String?
            if (savedStateHandle.contains("document_number")) {
                __documentNumber = savedStateHandle["document_number"]
            } else {
                throw IllegalArgumentException("Required argument \"document_number\" is missing and does not have an android:defaultValue")
            }
            // After the null checks above, the compiler smart-casts __uid, __gender and
            // __documentType to Int, so they can be passed to the non-null constructor parameters.
            return AddPassengerScreenArgs(__uid, __name, __surname, __birthday, __gender, __documentType,
                    __documentNumber)
        }
    }
}
