/*
 * Shows the railway's refund web page inside a WebView, switching between a loading view, an error
 * view and the page itself, with each step leaving exactly one of them visible. initWeb shows the
 * loading view and starts the load. webError and onPageLoadFinished are reached through the
 * instance stored in StaticVariables and switch to the error view or the page. Try again simply
 * reruns initWeb, and both the back press and the back button navigate up.
 */
package com.norrizo.turkmenistanrailways.ui.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.norrizo.turkmenistanrailways.databinding.ScreenReturnTicketBinding
import com.norrizo.turkmenistanrailways.interfaces.ReturnTicketWebViewClient
import com.norrizo.turkmenistanrailways.utils.StaticVariables

class ReturnTicketScreen : Fragment() {
    private lateinit var binding: ScreenReturnTicketBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ScreenReturnTicketBinding.inflate(layoutInflater, container, false)

        init()
        initWeb()
        initListeners()

        return binding.root
    }

    private fun init() {
        // Stores this instance globally, since webError and onPageLoadFinished are called from
        // outside the fragment.
        StaticVariables.globalFragmentReturnTicket = this
    }

    private fun initListeners() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {
            goBack()
        }

        binding.tryAgainBtn.setOnClickListener {
            tryAgainClick()
        }
        binding.backBtn.setOnClickListener {
            goBack()
        }
    }

    private fun tryAgainClick() {
        initWeb()
    }

    private fun goBack() {
        findNavController().navigateUp()
    }

    /**
     * Hides the web view as well, so only the error view and its try-again button remain on
     * screen.
     */
    fun webError() {
        binding.errorContainer.visibility = View.VISIBLE
        binding.webView.visibility = View.GONE
        binding.loadingContainer.visibility = View.GONE
    }

    fun onPageLoadFinished() {
        binding.loadingContainer.visibility = View.GONE
        binding.errorContainer.visibility = View.GONE
        binding.webView.visibility = View.VISIBLE
    }

    private fun initWeb() {
        // Resets all three views on every call, so a retry after an error goes back to the loading
        // view before the page is requested again.
        binding.loadingContainer.visibility = View.VISIBLE
        binding.webView.visibility = View.GONE
        binding.errorContainer.visibility = View.GONE

        binding.webView.settings.javaScriptEnabled = true
        // The wide viewport combined with the smallest initial scale opens the page zoomed out to
        // fit its width on screen.
        binding.webView.settings.useWideViewPort = true
        binding.webView.setInitialScale(1)
        binding.webView.loadUrl("https://railway.gov.tm/refund")
        // A new client is created on each call, including every try-again.
        val client = ReturnTicketWebViewClient()
        binding.webView.webViewClient = client
    }
}
