/*
 * Holds, in one process-wide shared instance, the trip and ticket choices that screens fill in
 * step by step and later read back: station ids, dates, wagon and schedule ids, passenger counts,
 * display texts and selected places. Callers get the object through getInstance and then read and
 * write its properties directly. Nothing here resets the values, so each one stays until it is
 * overwritten. Most text and list properties keep a nullable backing field behind a non-null
 * property, so a missing value reads as an empty string or an empty list.
 */
package com.norrizo.turkmenistanrailways.singletone_classes

import com.norrizo.turkmenistanrailways.db.entity.EntityPassengers

/**
 * This class stock object data to transfer destination fragment
 * Stock object is filled info of tickets which is selected to order
 */

class WagonDataBack private constructor() {

    /**
     * Creates the single instance on the first call and returns that same object afterwards.
     * Because instance is internal, code in the same module can also replace or clear it. After it
     * is cleared, the next getInstance call builds a fresh object with every number at zero.
     */
    companion object {
        internal var instance: WagonDataBack? = null
        fun getInstance(): WagonDataBack {
            return if (instance == null) {
                instance = WagonDataBack()
                instance!!
            }
            else
                instance!!
        }
    }

    // Universal type of data
    var source: Long = 0       // Source place(station) id
    var destination: Long = 0  // Destination place(station) id
    var firstDate: Long = 0    // Date to go in timestamp
    var lastDate: Long = 0     // Date to return in timestamp
    var distance: Long = 0     // Distance between source and destination
    var wagonId: Long = 0      // Selected wagon id
    var travelTime: Long = 0   // Selected wagon go time
    var wagonType: Long = 0    // Selected wagon type
    var journeys: Long = 0     // Selected wagon schedule id
    var adult: Int = 0         // Adult passengers count
    var children: Int = 0      // Children passengers count
    var babies: Int = 0        // Babies passengers count
    var howToGoType: Int = 0   // Selects point-to-point or round trip radio button

    private var dateValue: String? = null
    /**
     * When nothing has been assigned, the first read stores an empty string in the backing field
     * and returns it, so callers never receive null. The text properties below follow the same
     * pattern.
     */
    var date: String
        get() {
            if (dateValue == null) {
                dateValue = ""
            }
            return dateValue as String
        }
        set(value) {
            dateValue = value
        }

    /**
     * Unlike the neighbouring texts, this one stays nullable and has no empty-string fallback, so
     * readers must handle null.
     */
    var lastDateText: String? = null

    private var sourceTextValue: String? = null
    var sourceText: String
        get() {
            if (sourceTextValue == null) {
                sourceTextValue = ""
            }
            return sourceTextValue as String
        }
        set(value) {
            sourceTextValue = value
        }
    /**
     * This backing field is public, unlike the others. Reading it directly can give null, while
     * destinationText always yields a string.
     */
    var destinationTextValue: String?=null;
    var destinationText: String
        get() {
            if (destinationTextValue == null) {
                destinationTextValue = ""
            }
            return destinationTextValue as String
        }
        set(value) {
            destinationTextValue = value
        }


    private var dateTextValue: String? = null
    var dateText: String
        get() {
            if (dateTextValue == null) {
                dateTextValue = ""
            }
            return dateTextValue as String
        }
        set(value) {
            dateTextValue = value
        }

    /**
     * The type stays nullable, so null may be assigned. The getter then replaces a stored null
     * with an empty string, so reads always return text.
     */
    var destinationHourAndMinute: String? = null
        get() {
            if (field == null) {
                field = ""
            }
            return field
        }

    private var arrivalHourAndMinuteValue: String? = null
    var arrivalHourAndMinute: String
        get() {
            if (arrivalHourAndMinuteValue == null) {
                arrivalHourAndMinuteValue = ""
            }
            return arrivalHourAndMinuteValue as String
        }
        set(value) {
            arrivalHourAndMinuteValue = value
        }


    private var ticketDateWithWeekTextValue: String? = null
    var ticketDateWithWeekText: String
        get() {
            if (ticketDateWithWeekTextValue == null) {
                ticketDateWithWeekTextValue = ""
            }
            return ticketDateWithWeekTextValue as String
        }
        set(value) {
            ticketDateWithWeekTextValue = value
        }

    private var wagonTypeTextValue: String? = null
    var wagonTypeText: String
        get() {
            if (wagonTypeTextValue == null) {
                wagonTypeTextValue = ""
            }
            return wagonTypeTextValue as String
        }
        set(value) {
            wagonTypeTextValue = value
        }

    var paymentCardType: String? = null    // Selected payment card type by user
    private var selectedPassengers: ArrayList<EntityPassengers>? = null
    /**
     * If no list has been assigned, each read builds a new empty list that is not stored. Items
     * added to that list are therefore lost; assign a list through the setter to keep them.
     */
    var selectedPassengersList: ArrayList<EntityPassengers>
        get() {
            return selectedPassengers ?: ArrayList()
        }
        set(value) {
            selectedPassengers = value
        }

    private var selectedPlacesPositionValue: List<Int>? = null
    /**
     * Same fallback as the passengers list: while unset, every read returns a new empty list. The
     * three place lists below behave the same way.
     */
    var selectedPlacesPosition: List<Int>
        get() {
            return selectedPlacesPositionValue ?: ArrayList()
        }
        set(value) {
            selectedPlacesPositionValue = value
        }

    private var selectedPlaceWagonNumbers: List<Long>? = null
    var selectedPlaceWagonNumberList: List<Long>
        get() {
            return selectedPlaceWagonNumbers ?: ArrayList()
        }
        set(value) {
            selectedPlaceWagonNumbers = value
        }

    private var selectedWagonIds: List<Long>? = null
    var selectedWagonIdList: List<Long>
        get() {
            return selectedWagonIds ?: ArrayList()
        }
        set(value) {
            selectedWagonIds = value
        }
    private var selectedPlacesIds: List<Long>? = null
    var selectedPlacesIdList: List<Long>
        get() {
            return selectedPlacesIds ?: ArrayList()
        }
        set(value) {
            selectedPlacesIds = value
        }
    var isInboundTicketSelected: Boolean = false  // Checks is inbound ticket selected.
    /**
     * Starts at 0 and keeps whatever position a screen last stored, because nothing here resets
     * it.
     */
    var lastSelectedDatePosition: Int = 0

}
