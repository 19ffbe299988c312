/*
 * Checks that the packaged resources resolve under the ids in R. It looks up a string by its
 * literal id, a colour, an array entry, the names of an id and of a navigation graph, and the root
 * id of an inflated layout.
 */
package com.norrizo.turkmenistanrailways

import android.view.LayoutInflater
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The committed R.java is the app's R: the resources written for it must carry its ids.
 */
@RunWith(RobolectricTestRunner::class)
class ResourcesTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun writtenResourcesAnswerToTheCommittedIds() {
        val res = context.resources
        // Looks up the literal id first and then compares R's constant to it. A mismatch between R
        // and the resources fails one of these two checks.
        assertEquals("Пассажиры", res.getString(0x7f1301b4))
        assertEquals(R.string.passengers_title, 0x7f1301b4)
        assertEquals(0xFF0B6E4F.toInt(), context.getColor(R.color.color_primary))
        assertEquals("декабря", res.getStringArray(R.array.months)[11])
        assertEquals("com.norrizo.turkmenistanrailways:id/view_pager", res.getResourceName(R.id.view_pager))
        assertEquals("com.norrizo.turkmenistanrailways:navigation/booking_tab_graph",
            res.getResourceName(R.navigation.booking_tab_graph))
        val root = LayoutInflater.from(context).inflate(R.layout.custom_toast, null)
        assertEquals(R.id.toast_layout_root, root.id)
    }
}
