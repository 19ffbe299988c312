/*
 * Holds one shared, mutable set of booking selections: route ids and texts, dates, wagon type,
 * passenger counts, chosen passengers, seats and wagons, and payment and bedding choices.
 * getInstance builds the object on its first call and returns that same object afterwards; setting
 * the internal instance to null makes the next call build a new one.
 */
package com.norrizo.turkmenistanrailways.singletone_classes

import com.norrizo.turkmenistanrailways.db.entity.EntityPassengers

import java.util.ArrayList

class WagonData private constructor() {

    var source: Long = 0

    var destination: Long = 0

    var date: String? = null
        get() {
            // A null date reads as an empty string, but the field itself stays null.
            field?.let { return it }
            return ""
        }

    var dateText: String? = null
        get() = if (field == null) "" else field

    var firstDate: Long = 0

    var lastDate: Long = 0

    var lastDateText: String? = null

    var distance: Long = 0

    var wagonId: Long = 0

    var sourceText: String? = null
        get() = if (field == null) "" else field


    var destinationTextValue: String? = null

    var destinationHourAndMinute: String? = null
        get() {
            // This getter stores the empty string into the field on the first null read, so the
            // field stays non-null afterwards.
            if (field == null)
                field = ""
            return field
        }

    var arrivalHourAndMinute: String? = null
        get() = if (field == null) "" else field

    var ticketDateWithWeekText: String? = null
        get() = if (field == null) "" else field

    var travelTime: Long = 0

    var wagonType: Long = 0

    var journeys: Long = 0

    var wagonTypeText: String? = null
        get() = if (field == null) "" else field


    var paymentCardType: String? = null

    var adult: Int = 0

    var children: Int = 0

    var babies: Int = 0

    var selectedPassengersList  : ArrayList<EntityPassengers>? = null
        get() = field ?: ArrayList()



    var selectedPlacesPosition: List<Int>? = null
        get() = field ?: ArrayList()

    var  selectedPlaceWagonNumberList: List<Long>? = null
        get() = field ?: ArrayList()


    var selectedWagonIdList: List<Long>? = null
        get()  {
            field?.let { return field }
           return ArrayList()
        }


    var selectedPlacesIdList: List<Long>? = null
        get() {
            field?.let { return field }
            return ArrayList()
        }


    var howToGoType: Int = 0
    var isInboundTicketSelected: Boolean = false
    var lastSelectedDatePosition: Int = 0

    /**
     * Non-null view over destinationTextValue; reading it while null writes an empty string into
     * destinationTextValue.
     */
    var destinationText: String
        get() {
            if (destinationTextValue == null)
                destinationTextValue = ""
            return destinationTextValue as String
        }

        set(value) {
            destinationTextValue = value
        }

    var hasMediaWifi: Boolean = true

    var beddingType : String? = null




    companion object {
        // For Singleton instantiation
        internal var instance: WagonData? = null

        fun getInstance(): WagonData {
            return instance ?: WagonData().also { instance = it }
        }
    }
}
