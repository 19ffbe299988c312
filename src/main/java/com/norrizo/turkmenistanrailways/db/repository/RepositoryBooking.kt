/*
 * Wraps the booking DAO of the shared RailwaysDB instance for callers such as VMBooking. Inserts,
 * updates and deletes are queued on RailwaysDB.databaseWriteExecutor and return at once. getTicket
 * runs its query on the calling thread, and getAllTickets returns the DAO's LiveData as is.
 */
package com.norrizo.turkmenistanrailways.db.repository

import android.app.Application
import androidx.lifecycle.LiveData
import com.norrizo.turkmenistanrailways.db.RailwaysDB
import com.norrizo.turkmenistanrailways.db.dao.DaoBooking
import com.norrizo.turkmenistanrailways.db.entity.EntityBooking

class RepositoryBooking(application: Application) {

     /**
      * Resolved once at construction; either !! throws a NullPointerException if the database or
      * its DAO comes back null, so a failure surfaces when the repository is created.
      */
     private val daoTickets : DaoBooking = RailwaysDB.getInstance(application)!!.daoTickets()!!


    fun addTicketToDb(entityTickets: EntityBooking) {
        RailwaysDB.databaseWriteExecutor.execute {
            daoTickets.insert(entityTickets)
        }

    }

    /**
     * Unlike the writes, this lookup is synchronous, so a write queued on the executor just before
     * it may not be visible yet.
     */
    fun getTicket(bookingNumber: String?): EntityBooking? {
        return daoTickets.getTicketByNumber(bookingNumber)
    }

    fun updateTicketByBookingNumber(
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
        RailwaysDB.databaseWriteExecutor.execute {
            daoTickets.updateTicketByBookingNumber(
                bookingNumber,
                mainContact,
                phone,
                email,
                totalPrice,
                source,
                destination,
                expireTime,
                ticketsJSONString,
                paymentsJSONString

            )
        }
    }

    fun getAllTickets(): LiveData<List<EntityBooking>> {
        return daoTickets.getAllTickets()
    }

    fun deleteTicketByBookingNumber(bookingNumber: String?) {
        RailwaysDB.databaseWriteExecutor.execute {
            daoTickets.deleteTicketByBookingNumber(bookingNumber)
        }
    }

}
