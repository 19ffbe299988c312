/*
 * Lists saved passengers and leads to adding one. onCreateView inflates the layout and, when there
 * is a host activity, shows the bottom bar, stops the view pager from swiping and attaches the
 * adapter. The add button navigates to the add screen with empty arguments. The activity's
 * passenger LiveData feeds the adapter and switches between the list and the empty view.
 */
package com.norrizo.turkmenistanrailways.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.norrizo.turkmenistanrailways.R
import com.norrizo.turkmenistanrailways.activity.MainActivity
import com.norrizo.turkmenistanrailways.adapter.PassengersAdapter
import com.norrizo.turkmenistanrailways.databinding.FragmentPassengersBinding

class PassengersFragment : Fragment() {
    private lateinit var binding: FragmentPassengersBinding
    private lateinit var adapter: PassengersAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPassengersBinding.inflate(inflater, container, false)
        // init runs only when there is a host activity, and getPassengers returns under the same
        // condition, so the lateinit adapter is set before the observer uses it.
        activity?.apply {
            val navBar: BottomNavigationView = findViewById(R.id.bottomNavigationView)
            val viewPager: ViewPager2 = findViewById(R.id.view_pager)
            init(navBar, viewPager)
        }

        initListeners()
        getPassengers()

        return binding.root
    }

    private fun init(navBar: BottomNavigationView, viewPager: ViewPager2) {
        binding.appBar.appBarTitle.text = getString(R.string.passengers_title)
        navBar.visibility = View.VISIBLE
        // Stops the pager from changing pages by swipe while this list shows.
        viewPager.isUserInputEnabled = false
        adapter = PassengersAdapter(this)
        binding.passengersRv.layoutManager = LinearLayoutManager(context)
        binding.passengersRv.adapter = adapter
    }

    private fun initListeners() {
        binding.fabBtn.setOnClickListener {
            addPassenger()
        }
    }

    /**
     * No name in the arguments opens AddPassengerScreen in add mode.
     */
    private fun addPassenger() {
        val action = PassengersFragmentDirections.actionPassengersFragmentToAddPassengerScreen2(
            0, null, null, null, 0, 0, null
        )
        binding.root.findNavController().navigate(action)
    }

    /**
     * Observing with viewLifecycleOwner stops updates once the view is destroyed, so a rebuilt
     * view registers its own fresh observer.
     */
    private fun getPassengers() {
        if (activity == null) return
        (activity as MainActivity).vmPassengers.allPassengers.observe(viewLifecycleOwner) { passengers ->
            binding.empty.visibility = if (passengers.isEmpty()) View.VISIBLE else View.GONE
            binding.passengersRv.visibility = if (passengers.isEmpty()) View.GONE else View.VISIBLE
            adapter.setPassengers(passengers)
        }
    }
}
