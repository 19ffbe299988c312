/*
 * Reads and writes booking rows keyed by bookingNumber, and exposes the full list as LiveData that
 * Room refreshes whenever the table changes.
 */
package com.norrizo.turkmenistanrailways.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.norrizo.turkmenistanrailways.db.base.BaseDao
import com.norrizo.turkmenistanrailways.db.entity.EntityBooking

@Dao
interface DaoBooking: BaseDao<EntityBooking> {

    /**
     * A null number binds as SQL NULL, which equals nothing, so no row is deleted.
     */
    @Query("Delete from entitybooking where bookingNumber = :bookingNumber")
    fun deleteTicketByBookingNumber(bookingNumber : String?)

    /**
     * The column is compared with itself, so every row with a non-null uid is returned, ordered by
     * uid.
     */
    @Query("Select * from entitybooking where uid == uid Order by uid")
    fun getAllTickets(): LiveData<List<EntityBooking>>

    /**
     * Returns null when no row has this number, including when the argument is null.
     */
    @Query("Select * from entitybooking where bookingNumber = :bookingNumber")
    fun getTicketByNumber(bookingNumber : String?): EntityBooking?

    /**
     * Rows are matched by bookingNumber, and an unknown number changes nothing.
     */
    @Query("update entitybooking set mainContact =:mainContact, phone = :phone, email = :email, totalPrice = :totalPrice, source = :source, destination = :destination, expireTime = :expireTime, ticketsJSONString = :ticketsJSONString, paymentsJSONString = :paymentsJSONString where bookingNumber  =:bookingNumber")
    fun updateTicketByBookingNumber(bookingNumber : String?, mainContact: String?, phone: String?, email: String?, totalPrice: Double, source: String?, destination: String?, expireTime: String?, ticketsJSONString: String?, paymentsJSONString: String?) : Unit
}
