/*
 * Shared integer and string codes for screens, ticket kinds, wagon types, car capacities, document
 * kinds, age groups and gender, plus a pattern for checking passport identity numbers; the object
 * holds no logic.
 */
package com.norrizo.turkmenistanrailways.utils

object Constants {
    // Fragment options
    const val FRAGMENT_HOME = 0
    const val FRAGMENT_PASSENGERS = 1
    const val FRAGMENT_TICKETS = 2
    const val FRAGMENT_SETTINGS = 3

    // Ticket types
    const val ONE_WAY = 0
    const val ROUND_TRIP = 1

    // Wagon Types
    const val WAGON_TYPE_KUPE = 2
    const val WAGON_TYPE_PLASKART = 3

    const val KUPE_MAX_SIZE = 36
    const val PLASKART_MAX_SIZE = 60
    const val DOCUMENT_PASSPORT = 1
    const val DOCUMENT_CHILD_PASSPORT = 2
    const val DOCUMENT_MILITARY = 3
    const val CHILD = "child"
    const val ADULT = "adult"
    const val GENDER_MALE = 0
    const val GENDER_FEMALE = 1
    /**
     * Accepts "I" or "II", a hyphen, one of six two-letter codes, a space and exactly six digits,
     * for example "II-MR 004512"; anchors reject any extra text.
     */
    var PASSENGER_PASSPORT_IDENTITY_NUMBER_PATTERN = "^(II?)-(AS|AH|MR|LB|DZ|BN) [0-9]{6}$".toRegex()
}
