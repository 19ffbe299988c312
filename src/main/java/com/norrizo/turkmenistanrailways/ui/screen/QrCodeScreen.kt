/*
 * Shows the QR codes of the current booking's tickets in a swipeable slider that opens at a chosen
 * ticket. onCreateView first reads the start index from the arguments. Then, when the fragment is
 * attached to an activity, it hides the bottom navigation, parses the booking's ticket JSON into
 * two parallel lists and hands them to QrCodeAdapter. Back press and the back button both navigate
 * up. Ticket data comes only from StaticVariables.globalBooking, so nothing is shown when it is
 * null.
 */
package com.norrizo.turkmenistanrailways.ui.screen

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.norrizo.turkmenistanrailways.R
import com.norrizo.turkmenistanrailways.adapter.QrCodeAdapter
import com.norrizo.turkmenistanrailways.databinding.ScreenQrCodeBinding
import com.norrizo.turkmenistanrailways.utils.StaticVariables

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class QrCodeScreen : Fragment() {
    private lateinit var binding: ScreenQrCodeBinding
    private lateinit var qrCodeUriList: ArrayList<String>
    private lateinit var passengerList: ArrayList<JSONObject>

    /**
     * Index of the ticket shown first, set by getBundle before init runs; with three tickets and
     * position 2, the slider opens on the third ticket.
     */
    var currentPosition = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ScreenQrCodeBinding.inflate(layoutInflater, container, false)

        // Read before init, which opens the pager at currentPosition.
        getBundle()
        activity?.let {
            val navBar = it.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
            val viewPager = it.findViewById<ViewPager2>(R.id.view_pager)
            init(navBar, viewPager)
        }
        initListeners()

        return binding.root
    }

    private fun getBundle() {
        val bundle = arguments
        if (bundle == null) {
            currentPosition = 0
            return
        }
        // The ticket's row passes its "position"; the graph's default 0 (the first ticket) serves
        // the booking's own QR button.
        currentPosition = bundle.getInt("position")
    }

    private fun initListeners() {
        // The callback is bound to viewLifecycleOwner, so it is dropped when this view is
        // destroyed and does not pile up when the view is recreated.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner
        ) {
            goBack()
        }

        binding.backBtn.setOnClickListener {
            goBack()
        }
    }

    private fun init(navBar: BottomNavigationView, viewPager: ViewPager2) {
        navBar.visibility = View.INVISIBLE
        // Turns off swiping on the activity's own pager, so gestures on this screen only move the
        // QR slider.
        viewPager.isUserInputEnabled = false

        qrCodeUriList = ArrayList()
        passengerList = ArrayList()

        if (StaticVariables.globalBooking != null) {
            try {
                val array = JSONArray(
                    StaticVariables.globalBooking!!.ticketsJSONString
                )
                // Both lists grow together, so index i in each one describes the same ticket.
                for (i in 0 until array.length()) {
                    val ticket = array.getJSONObject(i)
                    // A ticket without "qr_code" or "passenger" throws JSONException, which ends
                    // the loop and skips setBannerAdapter, leaving the slider empty.
                    val qrImg = ticket.getString("qr_code")
                    qrCodeUriList.add(qrImg)

                    val passenger = ticket.getJSONObject("passenger")
                    passengerList.add(passenger)
                }

                setBannerAdapter(qrCodeUriList, passengerList)

            } catch (e: JSONException) {
                Log.d("error_try", "init: " + e.message)
            }
        }
    }

    private fun goBack() {
        findNavController().navigateUp()
    }

    private fun setBannerAdapter(imageList: List<String>, passengerList: List<JSONObject>) {
        val bannerAdapter = QrCodeAdapter(requireActivity(), imageList, passengerList)
        binding.sliderView.adapter = bannerAdapter

        val dotsIndicator = binding.dotsIndicator
        dotsIndicator.setupWithViewPager(binding.sliderView)

        // This is set after the adapter is attached, so the index refers to the list just built.
        binding.sliderView.currentItem = currentPosition
    }
}
