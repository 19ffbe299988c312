/*
 * Shows one saved booking taken from the shared globalBooking: its number, expiry time, route,
 * passengers, total price, price formation and payments. onCreateView inflates the binding, hides
 * the activity's bottom navigation bar and turns off swiping in its ViewPager2, then fills the
 * views from globalBooking. It also wires the back and delete actions, and finally refreshes the
 * booking from the network. The refreshed booking is only written through the activity's
 * vmTickets; this screen's views are not redrawn from it. globalBooking must be set before the
 * fragment is created, because init, the delete button and updateTicket all dereference it with
 * !!.
 */
package com.norrizo.turkmenistanrailways.ui.screen

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.norrizo.turkmenistanrailways.R
import com.norrizo.turkmenistanrailways.activity.MainActivity
import com.norrizo.turkmenistanrailways.adapter.PaymentsAdapter
import com.norrizo.turkmenistanrailways.adapter.PriceFormationAdapter
import com.norrizo.turkmenistanrailways.adapter.TicketPassengerAdapter
import com.norrizo.turkmenistanrailways.databinding.ScreenOneTicketBinding
import com.norrizo.turkmenistanrailways.functions.MainFunctions
import com.norrizo.turkmenistanrailways.network.async_tasks.GetTicketByBookingNumber
import com.norrizo.turkmenistanrailways.network.model.ticket_by_booking_number.Booking
import com.norrizo.turkmenistanrailways.utils.StaticVariables.globalBooking
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class OneTicketScreen : Fragment() {

    /**
     * Assigned first in onCreateView; every other method reads it, so none of them may run before
     * inflation.
     */
    private lateinit var binding: ScreenOneTicketBinding
    /**
     * Set by setTicketPassengerAdapter and then used by init, so the adapter must be created
     * before init runs.
     */
    private lateinit var ticketPassengerAdapter : TicketPassengerAdapter


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ScreenOneTicketBinding.inflate(layoutInflater, container, false)
        // With no activity attached, the adapter setup and init are skipped and the views stay
        // empty, but the listeners and the network refresh still run.
        if (activity != null) {
            val navBar = requireActivity().findViewById(R.id.bottomNavigationView) as BottomNavigationView
            val viewPager = requireActivity().findViewById(R.id.view_pager) as ViewPager2
            // Must come before init, which calls setBooking on this lateinit adapter; swapping the
            // two calls would throw UninitializedPropertyAccessException.
            setTicketPassengerAdapter()
            init(navBar, viewPager)
        }
        initListeners()

        // Runs after the views are filled from the cached booking, so the stored copy is shown
        // first and the fetch only updates storage.
        updateTicket()
        return binding.root
    }

    private fun init(navBar: BottomNavigationView, viewPager: ViewPager2) {
        binding.bookingNumber.text =
            getString(R.string.booking_detail_bookingNumber, globalBooking!!.bookingNumber)
        navBar.visibility = View.INVISIBLE
        viewPager.isUserInputEnabled = false
        binding.date.text =
            MainFunctions.getDateFromServerDateWithHours(globalBooking!!.expireTime)
        // trimIndent strips the shared leading indentation and the blank first and last lines,
        // leaving source and destination on two separate lines.
        binding.sourceDescription.text = """
             ${globalBooking!!.source}
             ${globalBooking!!.destination}
             """.trimIndent()
        ticketPassengerAdapter.setBooking(globalBooking!!)
        binding.sumPrice.text =
            getString(R.string.currency_tmt_short, globalBooking!!.totalPrice)
        // Any JSONException, such as an empty tickets array or a missing pnrs or price_formation
        // key, is only logged. Both price lists then stay without adapters, while the header and
        // passenger list filled above remain.
        try {
            val ticketsJSONString = globalBooking!!.ticketsJSONString
            val array = JSONArray(ticketsJSONString)
            // Only the first pnr of the first ticket supplies the price formation rows; the whole
            // tickets array is passed to the adapter alongside it.
            val firstPnr = array.getJSONObject(0).getJSONArray("pnrs")[0] as JSONObject
            val priceFormationJSONArray = firstPnr.getJSONArray("price_formation")
            val paymentsJSONString = globalBooking!!.paymentsJSONString
            val paymentsJSonArray = JSONArray(paymentsJSONString)
            val priceFormationAdapter =
                PriceFormationAdapter(this, priceFormationJSONArray, array)
            val linearLayoutManager = LinearLayoutManager(context)
            // With reverseLayout the list is laid out from the bottom, so the last price formation
            // entry appears at the top.
            linearLayoutManager.reverseLayout = true
            binding.priceFormationRv.layoutManager = linearLayoutManager
            binding.priceFormationRv.adapter = priceFormationAdapter
            val paymentsAdapter = PaymentsAdapter(
                this,
                paymentsJSonArray
            )
            binding.rvPayments.layoutManager = LinearLayoutManager(context)
            binding.rvPayments.adapter = paymentsAdapter
        } catch (e: JSONException) {
            Log.d("error_try", "init: " + e.message)
        }
    }



    private fun setTicketPassengerAdapter() {
        ticketPassengerAdapter =
            TicketPassengerAdapter(
                this
            )
        binding.rvPersons.layoutManager = LinearLayoutManager(context)
        binding.rvPersons.adapter = ticketPassengerAdapter
    }

    private fun goBack() {
        findNavController().navigateUp()
    }

    private fun initListeners() {
        // Tied to viewLifecycleOwner, so the callback is removed when this view is destroyed; the
        // system back press and the back button both navigate up.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) { goBack() }
        binding.backBtn.setOnClickListener {
            goBack()
        }
        binding.deleteTicket.setOnClickListener {
            showDialog()
        }
    }

    private fun showDialog() {
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.delete_ticket_dialog)
        val tvDeleteTitle = dialog.findViewById<TextView>(R.id.delete_title)
        val tvDeleteSubTitle = dialog.findViewById<TextView>(R.id.delete_subtitle)
        tvDeleteTitle.text = getString(R.string.delete_ticket)
        tvDeleteSubTitle.text = getString(R.string.delete_ticket_subtitle)
        val btnDelete = dialog.findViewById<TextView>(R.id.delete_btn)
        val btnCancel = dialog.findViewById<TextView>(R.id.cancel_button)
        btnDelete.setOnClickListener {
            if (activity == null) return@setOnClickListener
            // The delete is launched in MainScope, which is not tied to this fragment. The toast,
            // navigation and dismiss below run right away without waiting for the delete to
            // finish.
            MainScope().launch {
                (activity as MainActivity?)!!.vmTickets.deleteTicketByBookingNumber(
                    globalBooking!!.bookingNumber
                )
            }
            MainFunctions.showToast(requireActivity(), R.string.deleted)
            goBack()
            dialog.dismiss()
        }
        btnCancel.setOnClickListener { dialog.dismiss() }
        // Copies the dialog's current window attributes and changes only the size, so the dialog
        // spans the full width and wraps its content height.
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(dialog.window!!.attributes)
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window!!.attributes = layoutParams
        dialog.show()
    }


    private fun updateTicket() {
        object : GetTicketByBookingNumber(globalBooking?.bookingNumber!!) {
            override fun onSuccess(booking: Booking) {
                MainScope().launch {
                    // Gson turns the tickets and payments back into JSON strings, the same form
                    // that init later parses from ticketsJSONString and paymentsJSONString.
                    val ticketsJSONString = Gson().toJson(booking.tickets)
                    val paymentsJSONString = Gson().toJson(booking.payments)
                    try {
                        val ticketsJSONArray = JSONArray(ticketsJSONString)
                        // The stored source and destination come from the first pnr of the first
                        // ticket. An empty tickets or pnrs array throws JSONException, which is
                        // caught below, so nothing is stored.
                        val ticketJSONObject = ticketsJSONArray.getJSONObject(0)
                        val pnrsJSONArray = ticketJSONObject.getJSONArray("pnrs")
                        val pnrJSONObject = pnrsJSONArray.getJSONObject(0)
                        // The write runs on the IO dispatcher. If the fragment has been detached,
                        // activity is null and the write is skipped.
                        withContext(Dispatchers.IO) {
                            (activity as MainActivity?)?.vmTickets?.addOrUpdateTickets(
                                booking.bookingNumber,
                                booking.mainContact,
                                booking.phone,
                                booking.email,
                                booking.totalPrice!!,
                                pnrJSONObject.getString("source"),
                                pnrJSONObject.getString("destination"),
                                booking.expireTime,
                                ticketsJSONString,
                                paymentsJSONString
                            )
                        }
                    } catch (e: JSONException) {
                        Log.d("error_try", "onSuccess: " + e.message)
                    }
                    Log.d("TAG_ticket_by", "onSuccess: $paymentsJSONString")
                }
            }

            override fun noConnect() {
                // activity?.let skips the toast when the fragment is no longer attached at the
                // time the callback fires.
                activity?.let { MainFunctions.showToast(it, "Not connect") }
            }

            override fun notFound() {
                activity?.let { MainFunctions.showToast(it, "Not found") }
            }
        }.doInBackground()
    }

}
