package com.norrizo.turkmenistanrailways

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.norrizo.turkmenistanrailways.activity.MainActivity
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app as its host does: the real App and MainActivity under Robolectric.
 */
object AppHost {
    init {
        // Retrofit and OkHttp pick their Android behaviour (callbacks on the main thread) by this
        // name, which the JVM under Robolectric does not carry.
        System.setProperty("java.vm.name", "Dalvik")
    }

    fun start(): MainActivity {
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

    fun screenshot(activity: MainActivity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
