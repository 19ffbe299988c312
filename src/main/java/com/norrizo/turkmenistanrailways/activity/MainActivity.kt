/*
 * Shows the app's four main pages in a ViewPager2 under a bottom navigation bar and keeps the two
 * in step. onCreate applies the saved language, then init fetches four view models and sets the
 * page adapter, and initListeners links bar and pager in both directions. Page positions are
 * indexes into tabItems, while createFragment picks a page's fragment by comparing the position
 * with the Constants.FRAGMENT_* values, so those values and the bar order must agree.
 */
package com.norrizo.turkmenistanrailways.activity

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.norrizo.turkmenistanrailways.R
import com.norrizo.turkmenistanrailways.databinding.ActivityMainBinding
import com.norrizo.turkmenistanrailways.db.viewmodel.VMBooking
import com.norrizo.turkmenistanrailways.db.viewmodel.VMCards
import com.norrizo.turkmenistanrailways.db.viewmodel.VMPassengers
import com.norrizo.turkmenistanrailways.db.viewmodel.VMStations
import com.norrizo.turkmenistanrailways.functions.MainFunctions
import com.norrizo.turkmenistanrailways.ui.tab.BookingTab
import com.norrizo.turkmenistanrailways.ui.tab.OthersTab
import com.norrizo.turkmenistanrailways.ui.tab.PassengersTab
import com.norrizo.turkmenistanrailways.ui.tab.SavedBookingsTab
import com.norrizo.turkmenistanrailways.utils.Constants
import com.norrizo.turkmenistanrailways.utils.SharedPreferencesView

class MainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMainBinding

    /**
     * Set in init during onCreate; reading one before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vmStations: VMStations
    lateinit var vmTickets: VMBooking
    lateinit var vmCards: VMCards
    lateinit var vmPassengers: VMPassengers

    /**
     * Bottom bar items in the order of the pages (Constants.FRAGMENT_*).
     */
    private val tabItems = intArrayOf(
        R.id.booking_form_tab, R.id.passengers_tab, R.id.saved_bookings_tab, R.id.others_tab
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        // MainFunctions.setLocale restarts this activity after saving a new language, so the
        // saved one is applied before any view is inflated.
        MainFunctions.setLocale(this, SharedPreferencesView.getInstance(this).getLanguage())
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
        initListeners()
    }

    private fun init() {
        // Scoped to this activity, so an activity recreated after a rotation gets the same view
        // model instances back.
        val provider = ViewModelProvider(this)
        vmStations = provider.get(VMStations::class.java)
        vmTickets = provider.get(VMBooking::class.java)
        vmCards = provider.get(VMCards::class.java)
        vmPassengers = provider.get(VMPassengers::class.java)

        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = tabItems.size

            // A position equal to none of the three constants shows BookingTab.
            override fun createFragment(position: Int): Fragment = when (position) {
                Constants.FRAGMENT_PASSENGERS -> PassengersTab()
                Constants.FRAGMENT_TICKETS -> SavedBookingsTab()
                Constants.FRAGMENT_SETTINGS -> OthersTab()
                else -> BookingTab()
            }
        }
    }

    private fun initListeners() {
        binding.bottomNavigationView.setOnItemSelectedListener { item ->
            binding.viewPager.setCurrentItem(tabItems.indexOf(item.itemId), false)
            // Returning true lets the bar mark the tapped item as selected.
            true
        }
        // Keeps the bar on the shown page when the pager moves by itself.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // position is below tabItems.size because that is the adapter's item count;
                // checking an item this way does not fire the item-selected listener, so the two
                // listeners don't call each other.
                binding.bottomNavigationView.menu.findItem(tabItems[position]).isChecked = true
            }
        })
    }
}
