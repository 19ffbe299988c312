package com.norrizo.turkmenistanrailways

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.norrizo.turkmenistanrailways.activity.MainActivity
import com.norrizo.turkmenistanrailways.db.RailwaysDB
import com.norrizo.turkmenistanrailways.network.async_tasks.GetBooking
import java.io.File
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/**
 * Starts the app as its host does: the real App and MainActivity under Robolectric, pointed at the
 * stand-in server (stubs/) running in this process.
 */
object AppHost {
    var server: StandInServer = StandInServer.start(0)
        private set

    init {
        // Retrofit and OkHttp pick their Android behaviour (callbacks on the main thread) by this
        // name, which the JVM under Robolectric does not carry.
        System.setProperty("java.vm.name", "Dalvik")
        // Read once by network/Network.kt; all its servers then are the stand-in.
        System.setProperty("railways.server", server.url())
    }

    fun start(): MainActivity {
        // The database and lifecycle's AndroidViewModelFactory (which keeps the Application it
        // was first given) are static singletons that outlive a test: each test's app gets its own.
        RailwaysDB.instance = null
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
            .apply { isAccessible = true }.set(null, null)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        return activity
    }

    /**
     * Runs the main looper, with its delayed tasks, while background work (network, Room) goes on.
     */
    fun settle(rounds: Int = 10) {
        repeat(rounds) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /**
     * Runs the main looper while real time passes (network, Room) until [done], for at most
     * [seconds]; fails when it never is.
     */
    fun await(seconds: Int = 30, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("not reached in $seconds s")
            settle(1)
            Thread.sleep(50)
        }
    }

    /**
     * Runs block with the server down (no connection), then starts a fresh one at the same address.
     */
    fun offline(block: () -> Unit) {
        val port = server.url().substringAfterLast(':').toInt()
        server.stop()
        try {
            block()
        } finally {
            server = StandInServer.start(port)
        }
    }

    /**
     * Takes [seats] of wagon [number] of today's run of train [train] (its index in seed.json)
     * through the app's booking call.
     */
    fun book(train: Int, number: Int, seats: IntRange) {
        val trip = LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE).toLong() * 100 + train
        val wagon = trip * 10 + number
        val passengers = JsonArray()
        val ids = JsonArray()
        for (seat in seats) {
            passengers.add(JsonObject())
            ids.add(JsonObject().apply { addProperty("id", wagon * 100 + seat); addProperty("train_wagon_id", wagon) })
        }
        val journey = JsonObject().apply { addProperty("id", trip); add("seats", ids) }
        var booked = false
        object : GetBooking(JsonObject().apply {
            add("passengers", passengers); add("contact", JsonObject())
            add("outbound", JsonObject().apply { add("selected_journeys", JsonArray().apply { add(journey) }) })
        }) {
            override fun onSuccess(url: String) { booked = true }
            override fun noConnect() {}
        }.doInBackground()
        await { booked }
    }

    fun screenshot(activity: MainActivity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
