/*
 * Starts the app through AppHost and checks that the bottom bar and the pager stay in step. There
 * are four pages, with the booking item selected first. Selecting each other item moves the pager
 * and shows that tab's start screen with its own app bar title. The second test watches the
 * stations LiveData until the startup fetch from AppHost's server has reached Room.
 */
package com.norrizo.turkmenistanrailways

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.norrizo.turkmenistanrailways.activity.MainActivity
import com.norrizo.turkmenistanrailways.ui.fragment.BookingFragment
import com.norrizo.turkmenistanrailways.ui.fragment.OthersFragment
import com.norrizo.turkmenistanrailways.ui.fragment.PassengersFragment
import com.norrizo.turkmenistanrailways.ui.fragment.SavedBookingsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * The start screen shown in the pager's page: the tab's NavHostFragment holds it.
     */
    private fun startScreen(activity: MainActivity, page: Int): Fragment {
        // FragmentStateAdapter tags its page fragments "f" plus the item id, which by default is
        // the page position.
        val tab = activity.supportFragmentManager.findFragmentByTag("f$page")!!
        val host = tab.childFragmentManager.findFragmentById(R.id.fragmentContainerViewContacts) as NavHostFragment
        // single() fails unless the host holds exactly one fragment, so this also checks that only
        // the start screen is shown.
        return host.childFragmentManager.fragments.single()
    }

    @Test
    fun startsOnTheBookingTabAndTheBottomBarSwitchesTabs() {
        val activity = AppHost.start()
        val pager = activity.findViewById<ViewPager2>(R.id.view_pager)
        val bar = activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        assertEquals(4, pager.adapter!!.itemCount)
        assertEquals(0, pager.currentItem)
        assertEquals(R.id.booking_form_tab, bar.selectedItemId)
        assertTrue(startScreen(activity, 0) is BookingFragment)

        val tabs = listOf(
            Triple(R.id.passengers_tab, PassengersFragment::class.java, R.string.passengers_title),
            Triple(R.id.saved_bookings_tab, SavedBookingsFragment::class.java, R.string.savedBookings_title),
            Triple(R.id.others_tab, OthersFragment::class.java, R.string.others_title)
        )
        // Uses i + 1 because page 0 is the booking tab, which is checked before the loop.
        tabs.forEachIndexed { i, (item, screen, title) ->
            bar.selectedItemId = item
            // Settles so that the pager move and the creation of the tab's fragments run before
            // the assertions.
            AppHost.settle(2)
            assertEquals(i + 1, pager.currentItem)
            val shown = startScreen(activity, i + 1)
            assertEquals(screen, shown.javaClass)
            val appBarTitle = shown.requireView().findViewById<TextView>(R.id.appBarTitle)
            assertEquals(activity.getString(title), appBarTitle.text.toString())
        }

        bar.selectedItemId = R.id.booking_form_tab
        AppHost.settle(2)
        assertEquals(0, pager.currentItem)
    }

    @Test
    fun theStartFetchesTheStationsIntoRoom() {
        val activity = AppHost.start()
        var stations = emptyList<String>()
        // observeForever is needed because there is no lifecycle owner here. Each emission
        // replaces the whole list.
        activity.vmStations.allStations.observeForever { list -> stations = list.map { it.titleRu } }
        // Waits for at least seven entries; the exact count that follows then catches rows added
        // twice.
        AppHost.await { stations.size >= 7 }
        assertEquals(7, stations.size)
        assertTrue("Ашхабад" in stations)
    }
}
