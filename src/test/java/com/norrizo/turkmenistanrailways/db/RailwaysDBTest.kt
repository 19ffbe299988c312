/*
 * Each test instance opens its own in-memory RailwaysDB, and the @After method closes it, so every
 * table starts empty. roundTrip is generic over BaseDao and BaseEntity, so the same steps cover
 * every entity type. A key function picks the field that is compared.
 */
package com.norrizo.turkmenistanrailways.db

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.room.Room
import com.norrizo.turkmenistanrailways.db.base.BaseDao
import com.norrizo.turkmenistanrailways.db.base.BaseEntity
import com.norrizo.turkmenistanrailways.db.entity.EntityBooking
import com.norrizo.turkmenistanrailways.db.entity.EntityCards
import com.norrizo.turkmenistanrailways.db.entity.EntityPassengers
import com.norrizo.turkmenistanrailways.db.entity.EntityStations
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Each table through the hand-written RailwaysDB_Impl and DAO impls: insert, the DAO's LiveData,
 * delete.
 */
@RunWith(RobolectricTestRunner::class)
class RailwaysDBTest {
    /**
     * allowMainThreadQueries and an inline query executor make writes and LiveData refresh queries
     * run on the test thread. Only the main-looper delivery of the new value is left, and idle()
     * drains it.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), RailwaysDB::class.java)
        .allowMainThreadQueries()
        .setQueryExecutor { it.run() }
        .build()

    @After
    fun close() = db.close()

    private fun <E : BaseEntity> roundTrip(dao: BaseDao<E>, all: LiveData<List<E>>, entity: E, key: (E) -> Any) {
        var seen: List<E> = emptyList()
        all.observeForever { seen = it }
        dao.insert(entity)
        // Without idling, seen would still hold the empty list from before the insert.
        shadowOf(Looper.getMainLooper()).idle()
        // Compares a single chosen field rather than whole objects. The row read back is checked
        // separately for its assigned uid.
        assertEquals(listOf(key(entity)), seen.map(key))
        assertTrue(seen.single().uid > 0)
        // Deletes the row as read back, which carries the uid assigned on insert, rather than the
        // entity that was inserted.
        dao.delete(seen.single())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<E>(), seen)
    }

    @Test
    fun stations() = roundTrip(db.daoStations(), db.daoStations().getAllStations(),
        EntityStations(7, "Aşgabat", "Ашхабад")) { it.titleRu }

    @Test
    fun passengers() = roundTrip(db.daoPassengers(), db.daoPassengers().getAllPassengers(),
        EntityPassengers("Aman", "Amanow", "01-02-1990", "1990-02-01", 0, 1, "I-AS 123456", "adult")) { it.documentNumber }

    @Test
    fun cards() = roundTrip(db.daoCards(), db.daoCards().getAllCards(),
        EntityCards("Altyn Asyr", "9934000011112222", "AMAN AMANOW", "12/30", "")) { it.cardNumber }

    @Test
    fun bookings() = roundTrip(db.daoTickets(), db.daoTickets().getAllTickets(),
        EntityBooking("B123", "Aman Amanow", "+99361000000", "a@b.tm", 120.0, "Aşgabat", "Mary",
            "2026-12-20T10:00:00", "[]", "[]")) { it.bookingNumber }
}
