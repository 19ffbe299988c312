/*
 * Defines the Room database that holds stations, passengers, cards and bookings, and hands out one
 * shared instance that is built on the first getInstance call and reused afterwards. Room
 * generates the bodies of the four DAO accessors, and the companion also keeps a fixed pool of
 * four threads.
 */
package com.norrizo.turkmenistanrailways.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.norrizo.turkmenistanrailways.db.dao.DaoBooking
import com.norrizo.turkmenistanrailways.db.dao.DaoCards
import com.norrizo.turkmenistanrailways.db.dao.DaoPassengers
import com.norrizo.turkmenistanrailways.db.dao.DaoStations
import com.norrizo.turkmenistanrailways.db.entity.EntityBooking
import com.norrizo.turkmenistanrailways.db.entity.EntityCards
import com.norrizo.turkmenistanrailways.db.entity.EntityPassengers
import com.norrizo.turkmenistanrailways.db.entity.EntityStations
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

@Database(
    entities = [EntityStations::class, EntityPassengers::class, EntityCards::class, EntityBooking::class],
    version = 69,
    exportSchema = false
)

abstract class RailwaysDB : RoomDatabase() {
    abstract fun daoStations(): DaoStations
    abstract fun daoPassengers(): DaoPassengers
    abstract fun daoCards(): DaoCards
    abstract fun daoTickets(): DaoBooking

    companion object {
        var instance: RailwaysDB? = null
        private const val NUMBER_OF_THREADS = 4
        val databaseWriteExecutor: ExecutorService = Executors.newFixedThreadPool(NUMBER_OF_THREADS)
        /**
         * Synchronized so two threads arriving together cannot both find null and build two
         * databases.
         */
        @Synchronized
        fun getInstance(context: Context): RailwaysDB? {
            if (instance == null) {
                // Keeping the application context stops the long-lived singleton from holding on
                // to an Activity.
                val appContext = context.applicationContext
                instance = Room.databaseBuilder(
                    appContext,
                    RailwaysDB::class.java, "Products Data Base"
                )
                    .fallbackToDestructiveMigration()
                    .addCallback(roomCallback)
                    .build()
            }
            return instance
        }

        private val roomCallback: Callback = object : Callback() {
            override fun onCreate(db: SupportSQLiteDatabase) {
                super.onCreate(db)

            }
        }
    }
}
