/*
 * Exposes booking storage to the UI as an upsert keyed by booking number, a delete, and a LiveData
 * of all bookings. addOrUpdateTickets first asks RepositoryBooking synchronously whether the
 * number exists. It then queues either an insert or an update on the write executor, so it returns
 * before the row changes.
 */
package com.norrizo.turkmenistanrailways.db.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import com.norrizo.turkmenistanrailways.db.entity.EntityBooking
import com.norrizo.turkmenistanrailways.db.repository.RepositoryBooking

class VMBooking(application: Application) : AndroidViewModel(application) {

    private var repository  : RepositoryBooking = RepositoryBooking(application)


    fun addOrUpdateTickets(
        bookingNumber: String?,
        mainContact: String?,
        phone: String?,
        email: String?,
        totalPrice: Double,
        source: String?,
        destination: String?,
        expireTime: String?,
        ticketsJSONString: String?,
        paymentsJSONString: String?
    ) {
        Log.e("TAG", "addOrUpdateTickets: ", )

        // On the insert path each nullable argument is unwrapped with !!, so a null throws before
        // anything is queued; the update path forwards nulls unchanged to the DAO.
        if (repository.getTicket(bookingNumber)==null) {
            val entityTickets = EntityBooking(
                bookingNumber!!,
            mainContact!!,
            phone!!,
            email!!,
            totalPrice,
            source!!,
            destination!!,
            expireTime!!,
            ticketsJSONString!!,
            paymentsJSONString!!)
            repository.addTicketToDb(entityTickets)

        } else {
            repository.updateTicketByBookingNumber(bookingNumber,
            mainContact,
            phone,
            email,
            totalPrice,
            source,
            destination,
            expireTime,
                ticketsJSONString,
            paymentsJSONString)

        }
    }

    /**
     * Must stay below repository, since Kotlin runs property initializers in declaration order and
     * would otherwise read repository while it is still null.
     */
    val allTickets = repository.getAllTickets()

    fun deleteTicketByBookingNumber(bookingNumber: String?) {
        repository.deleteTicketByBookingNumber(bookingNumber)
    }
}
