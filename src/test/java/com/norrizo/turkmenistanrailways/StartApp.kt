package com.norrizo.turkmenistanrailways

import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The launcher (README: mvn test -Pstart), not a test of the suite: starts the app, lets its first
 * screen settle and writes a screenshot of the window to target/screen.png (or -Dscreen=path).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        val activity = AppHost.start()
        AppHost.settle(30)
        val file = File(System.getProperty("screen", "target/screen.png")).absoluteFile
        AppHost.screenshot(activity, file)
        println("screenshot: $file")
    }
}
