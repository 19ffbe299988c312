/*
 * Builds a booking request from the shared outbound and return trip singletons, sends it through
 * GetBookingTask and shows the payment page in a WebView. onCreateView inflates the binding, then
 * init registers the fragment in StaticVariables, sets up the WebView and builds bookingJson from
 * the passenger, seat and contact helpers. Because of that static reference, setWebView, webError
 * and checkPaymentStatus can be called from outside the fragment. checkPaymentStatus takes the
 * order id from a status URL and hands it to CheckPaymentStatusTask. The back button and the
 * system back both open a confirmation dialog, and only its exit button destroys the WebView and
 * navigates up.
 */
package com.norrizo.turkmenistanrailways.ui.screen

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.activity.addCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.norrizo.turkmenistanrailways.R
import com.norrizo.turkmenistanrailways.databinding.ScreenPaymentBinding
import com.norrizo.turkmenistanrailways.db.entity.EntityPassengers
import com.norrizo.turkmenistanrailways.functions.MainFunctions
import com.norrizo.turkmenistanrailways.interfaces.PaymentWebViewClient
import com.norrizo.turkmenistanrailways.singletone_classes.WagonData
import com.norrizo.turkmenistanrailways.singletone_classes.WagonDataBack
import com.norrizo.turkmenistanrailways.utils.Constants
import com.norrizo.turkmenistanrailways.utils.SharedPreferencesView
import com.norrizo.turkmenistanrailways.utils.StaticVariables

/**
 * Fragment that assembles the booking payload and hosts the payment WebView, with loading, error
 * and WebView states in one layout.
 */
class PaymentScreen : Fragment() {

    /**
     * Assigned in onCreateView, so any use before the view is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ScreenPaymentBinding
    private lateinit var wagonData: WagonData
    private lateinit var wagonDataBack: WagonDataBack
    private lateinit var sharedPreferencesView: SharedPreferencesView
    /**
     * Rebuilt from scratch on every init call, including retries from tryAgainBtn.
     */
    private lateinit var bookingJson: JsonObject

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ScreenPaymentBinding.inflate(layoutInflater, container, false)
        // init reads binding, so it must run after the inflate above.
        init()
        initListeners()
        return binding.root
    }

    private fun init() {

        StaticVariables.globalPaymentScreen = this
        // Both singletons must already exist; a null instance throws NullPointerException here.
        wagonData = WagonData.getInstance()!!
        wagonDataBack = WagonDataBack.getInstance()!!
        binding.webView.settings.javaScriptEnabled = true
        // Clearing cache, form data, history and SSL choices means each load or retry starts
        // without state from an earlier payment page.
        binding.webView.clearCache(true)
        binding.webView.clearFormData()
        binding.webView.clearHistory()
        binding.webView.clearSslPreferences()

        // A plain client keeps links inside this WebView until setWebView installs
        // PaymentWebViewClient.
        binding.webView.webViewClient = object : WebViewClient() {}
        binding.webView.settings.useWideViewPort = true
        // Scale 1 asks for the smallest zoom, which together with the wide viewport fits a wide
        // page to the screen width.
        binding.webView.setInitialScale(1)

        sharedPreferencesView =
            SharedPreferencesView.getInstance(requireContext())

        bookingJson = JsonObject()
        bookingJson.addProperty("api_client", wagonData.paymentCardType)
        bookingJson.add("passengers", getAllSelectedPersons())
        bookingJson.add("outbound", getOutbound())

        // Only round trips add an inbound block built from WagonDataBack.
        if (wagonData.howToGoType == Constants.ROUND_TRIP) {
            bookingJson.add("inbound", getInbound())
        }

        bookingJson.add("contact", getContactJson())
        bookingJson.addProperty("has_media_wifi", wagonData.hasMediaWifi)
        bookingJson.addProperty("bedding_type", wagonData.beddingType)
        Log.d("TAG_payment", "init: $bookingJson")


        getBooking(bookingJson)
    }

    private fun initListeners() {
        // Bound to viewLifecycleOwner, so the callback is removed with the view; system back asks
        // for confirmation instead of leaving at once.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner
        ) {
            verifyGoBack()

        }
        binding.backBtn.setOnClickListener {
            verifyGoBack()
        }
        binding.tryAgainBtn.setOnClickListener {
            // Retrying reruns all of init, which rebuilds the request and resets the WebView
            // before booking again.
            init()
        }
    }

    /**
     * loadUrl returns before the page loads, so that page's callbacks reach the
     * PaymentWebViewClient set just after it.
     */
    fun setWebView(formUrl: String) {

        binding.webView.loadUrl(formUrl)
        val webViewClient = PaymentWebViewClient()
        binding.webView.webViewClient = webViewClient

    }

    private fun getBooking(bookingJson: JsonObject) {

        // Shows only the loading container while the booking task runs.
        binding.errorContainer.visibility = View.GONE
        binding.webView.visibility = View.GONE
        binding.loadingContainer.visibility = View.VISIBLE
        val task = GetBookingTask(bookingJson, this)
        task.doInBackground()
    }

    /**
     * Contact data comes from the first selected passenger plus the stored phone and e-mail. An
     * empty list leaves the object empty. Any exception, such as a null list, is logged and the
     * object is returned as far as it was filled.
     */
    private fun getContactJson(): JsonObject {
        val jsonObject = JsonObject()
        try {
            if (wagonData.selectedPassengersList!!.size > 0) {
                val mainContact = wagonData.selectedPassengersList!![0]!!.name +
                        " " + wagonData.selectedPassengersList!![0]!!.surname

                // Spaces and dashes are stripped, for example "61 23-45" becomes "612345".
                val phone: String =
                    sharedPreferencesView.getUserPhone().replace(" ", "").replace("-", "")

                jsonObject.addProperty("main_contact", mainContact)
                jsonObject.addProperty("mobile", phone)
                jsonObject.addProperty("email", sharedPreferencesView.getUserMail())
            }
        } catch (e: Exception) {
            Log.d("try_error", "getContactJson: " + e.message)
        }

        return jsonObject
    }

    //forward
    private fun getOutbound(): JsonObject {

        // Produces one journey whose seats list has one entry per passenger. The wagon id and
        // place id lists are read at the same index, so both must be at least as long as the
        // passenger list or the loop throws IndexOutOfBoundsException. With two passengers, seats
        // holds wagonId[0]/placeId[0] and wagonId[1]/placeId[1].
        val jsonObject = JsonObject()
        val selectedJourneysArray = JsonArray()
        val journeyObject = JsonObject()
        val seatsArray = JsonArray()

        journeyObject.addProperty("id", wagonData.journeys)
        for (i in wagonData.selectedPassengersList!!.indices) {
            val seatsObject = JsonObject()
            seatsObject.addProperty("train_wagon_id", wagonData.selectedWagonIdList!![i])
            seatsObject.addProperty("id", wagonData.selectedPlacesIdList!![i])
            seatsArray.add(seatsObject)
        }
        journeyObject.add("seats", seatsArray)
        selectedJourneysArray.add(journeyObject)
        jsonObject.add("selected_journeys", selectedJourneysArray)

        return jsonObject

    }

    //backward
    private fun getInbound(): JsonObject {

        // Same shape as getOutbound, but it uses the return trip singleton and its own passenger
        // and seat lists.
        val jsonObject = JsonObject()
        val selectedJourneysArray = JsonArray()
        val journeyObject = JsonObject()
        val seatsArray = JsonArray()
        journeyObject.addProperty("id", wagonDataBack.journeys)
        for (i in wagonDataBack.selectedPassengersList!!.indices) {
            val seatsObject = JsonObject()
            seatsObject.addProperty("train_wagon_id", wagonDataBack.selectedWagonIdList!![i])
            seatsObject.addProperty("id", wagonDataBack.selectedPlacesIdList!![i])
            seatsArray.add(seatsObject)
        }
        journeyObject.add("seats", seatsArray)
        selectedJourneysArray.add(journeyObject)
        jsonObject.add("selected_journeys", selectedJourneysArray)

        return jsonObject
    }

    private fun getAllSelectedPersons(): JsonArray {

        // A null passenger list fails this cast with an exception, since the target type is
        // non-null.
        val listData = wagonData.selectedPassengersList as List<EntityPassengers>
        val jsonArray = JsonArray()

        for (i in listData.indices) {

            val entityPassengers = listData[i]
            val jsonPerson = JsonObject()
            jsonPerson.addProperty("name", entityPassengers.name)
            jsonPerson.addProperty("surname", entityPassengers.surname)
            jsonPerson.addProperty("dob", entityPassengers.birthdayServerFormat)
            jsonPerson.addProperty("tariff", entityPassengers.userTariff)
            // Any gender value other than GENDER_MALE is sent as "female".
            if (entityPassengers.gender == Constants.GENDER_MALE) {
                jsonPerson.addProperty("gender", "male")
            } else {
                jsonPerson.addProperty("gender", "female")
            }

            // Any document type other than passport or military is sent as "child_passport".
            when (entityPassengers.documentType) {
                Constants.DOCUMENT_PASSPORT -> jsonPerson.addProperty("identity_type", "passport")
                Constants.DOCUMENT_MILITARY -> jsonPerson.addProperty("identity_type", "military")
                else -> jsonPerson.addProperty("identity_type", "child_passport")
            }

            jsonPerson.addProperty("identity_number", entityPassengers.documentNumber)

            jsonArray.add(jsonPerson)
        }

        return jsonArray
    }

    /**
     * Reuses the delete-ticket dialog layout with new texts and icon. Exit calls goBack and then
     * dismisses. Cancel only dismisses. The dialog is cancelable, so tapping outside it or
     * pressing back also closes it without leaving.
     */
    private fun verifyGoBack() {
        val dialog =
            Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.delete_ticket_dialog)
        val title = dialog.findViewById<TextView>(R.id.delete_title)
        val subTitle = dialog.findViewById<TextView>(R.id.delete_subtitle)
        title.text = getString(R.string.verify_go_back)
        subTitle.text = getString(R.string.verify_go_back_subtitle)
        val image = dialog.findViewById<AppCompatImageView>(R.id.delete_image)
        image.setImageResource(com.google.android.material.R.drawable.ic_arrow_back_black_24)
        val delete = dialog.findViewById<TextView>(R.id.delete_btn)
        delete.text = getString(R.string.exit)
        val cancel = dialog.findViewById<TextView>(R.id.cancel_button)
        delete.setOnClickListener {
            goBack()
            dialog.dismiss()
        }
        cancel.setOnClickListener { dialog.dismiss() }
        // The window attributes are copied and widened to full width, then applied before show so
        // the dialog opens at that size.
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(dialog.window!!.attributes)
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog!!.window!!.attributes = lp
        dialog.show()
    }

    private fun goBack() {
        // The WebView is destroyed before navigating up, so the page stops while the fragment is
        // still attached.
        destroyWebView()
        findNavController().navigateUp()
    }

    private fun destroyWebView() {
        // Skips destroy when the fragment is already detached from its activity.
        if (activity == null || context == null) return
        binding.webView.destroy()
    }

    fun webError() {

        // Does nothing when detached. Otherwise it shows a toast and then the same confirmation
        // dialog used for back.
        if (activity != null) {
            MainFunctions.showToast(
                requireActivity(),
                "Плохе интернет соеденение"
            )
            verifyGoBack()
        }
    }

    @SuppressLint("NewApi", "StaticFieldLeak")
    fun checkPaymentStatus(url: String) {

        // Only URLs containing the status prefix start a check; all others pass through unchanged.
        if (url.contains("https://payments.example/status/")) {
            // Returns before touching binding if the fragment is no longer attached.
            if (activity == null) return
            binding.webView.visibility = View.GONE
            binding.loadingContainer.visibility = View.VISIBLE
            binding.checkText.visibility = View.VISIBLE

            // the order id sits between the status prefix and the query string
            var orderId = url
            // For ".../status/123?lang=en", removing the prefix leaves "123?lang=en", and cutting
            // at "?" gives "123". Without a query, the whole remainder is the id.
            orderId = orderId.replace("https://payments.example/status/", "")
            val queryStart = orderId.indexOf("?")
            if (queryStart >= 0) {
                orderId = orderId.substring(0, queryStart)
            }

            // The task gets both the extracted order id and the full original URL.
            val task = CheckPaymentStatusTask(orderId, url, this)
            task.doInBackground()
        }
    }

}
