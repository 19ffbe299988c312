/*
 * Shows the saved train bookings in a list and lets the user add one by booking number or open a
 * search screen. onCreateView inflates the binding, adjusts the host activity's bottom bar and
 * pager, wires the add button, and then starts observing the ticket list held by MainActivity's
 * vmTickets. Each emission switches between an empty placeholder and the list and passes the
 * tickets to the adapter. The dialog and its AlertDialog are kept in fields so the button handlers
 * can dismiss the same dialog that was shown.
 */
package com.norrizo.turkmenistanrailways.ui.fragment

import android.app.AlertDialog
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
import com.norrizo.turkmenistanrailways.adapter.SavedTicketsAdapter
import com.norrizo.turkmenistanrailways.databinding.FragmentSavedBookingsBinding
import com.norrizo.turkmenistanrailways.functions.MainFunctions
import com.norrizo.turkmenistanrailways.view.CustomDialogClass

class SavedBookingsFragment : Fragment() {
    private lateinit var binding: FragmentSavedBookingsBinding
    private lateinit var adapter: SavedTicketsAdapter
    private lateinit var customDialog: CustomDialogClass
    private lateinit var alertDialog: AlertDialog

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentSavedBookingsBinding.inflate(inflater, container, false)
        activity?.apply {
            val navBar: BottomNavigationView = findViewById(R.id.bottomNavigationView)
            val viewPager:ViewPager2 =  findViewById(R.id.view_pager)
            // This runs only when the fragment has an activity. getTickets returns early in the
            // same case, so the observer never reaches an uninitialised adapter.
            init(navBar,viewPager);
        }

        initListeners();
        getTickets()

        return binding.root
    }

    private fun init(navBar: BottomNavigationView, viewPager: ViewPager2) {
        binding.appBar.apply {
            appBarTitle.text = getString(R.string.savedBookings_title)
        }
        navBar.visibility = View.VISIBLE
        // Swiping between pager pages is disabled while this screen is shown.
        viewPager.isUserInputEnabled = false
        adapter = SavedTicketsAdapter(this)
        binding.apply {
            // The third argument reverses the layout: adapter position 0 is drawn at the bottom,
            // so the last booking handed in appears at the top.
            bookingsRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, true)
            bookingsRv.adapter = adapter
        }

    }
    private fun initListeners() {
        binding.fabBtn.setOnClickListener {
            addTicket()
        }
    }

    private fun addTicket() {
        customDialog=CustomDialogClass(requireContext())
        // show() returns the AlertDialog. The close, search and add handlers below dismiss it or
        // pass it on.
        alertDialog= customDialog.show()
        customDialog.btnClose.setOnClickListener{ alertDialog.dismiss()}
        customDialog.btnSearch.setOnClickListener{
            dialogSearchBtn()
        }
        customDialog.btnAdd.setOnClickListener{
            activity?.let {
                // The typed booking number is passed as text, along with the host activity and the
                // still-open dialog.
                MainFunctions.dialogAddClick(customDialog.bookingNumber.text.toString(), it, alertDialog)
            }
        }
    }
    private fun dialogSearchBtn() {
        // The dialog is dismissed before navigating, so it does not stay on screen over the search
        // destination.
        alertDialog.dismiss()
        val action = SavedBookingsFragmentDirections.actionSavedBookingsFragmentToSearchSavedTicketsScreen()
        binding.root.findNavController().navigate(action)
    }
    private fun getTickets() {
        if (activity == null) return
        (activity as MainActivity).vmTickets.run {
            // The observer is tied to viewLifecycleOwner, so updates stop when this fragment's
            // view is destroyed. If allTickets is null, nothing is observed and the layout keeps
            // its default visibility.
            allTickets?.observe(viewLifecycleOwner) { tickets ->
                activity?.runOnUiThread {
                    if (tickets.isEmpty()) {
                        binding.apply {
                            empty.visibility = View.VISIBLE
                            mainContainer.visibility = View.GONE
                        }
                    } else {
                        binding.apply {
                            empty.visibility = View.GONE
                            mainContainer.visibility = View.VISIBLE
                        }
                    }
                    // Every emission reaches the adapter, including an empty list, so removed
                    // bookings disappear from the list.
                    adapter.setBookings(tickets)
                }
            }
        }
    }

}
