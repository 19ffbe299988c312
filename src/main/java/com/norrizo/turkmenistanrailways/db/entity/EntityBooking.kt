/*
 * One stored booking, with its tickets and payments kept as JSON text; Room names the table after
 * the class, which the queries spell entitybooking.
 */
package com.norrizo.turkmenistanrailways.db.entity

import androidx.room.Entity
import com.norrizo.turkmenistanrailways.db.base.BaseEntity

@Entity
class EntityBooking (var bookingNumber: String,
                     var mainContact: String,
                     var phone: String,
                     var email : String,
                     var totalPrice: Double,
                     var source: String,
                     var destination: String,
                     var expireTime: String,
                     var ticketsJSONString: String,
                     var paymentsJSONString: String): BaseEntity()
