package com.norrizo.turkmenistanrailways.interfaces

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.norrizo.turkmenistanrailways.utils.StaticVariables

/**
 * The payment page's client: every address it opens goes to the payment screen
 * (StaticVariables.globalPaymentScreen), which acts on the payment status address.
 */
class PaymentWebViewClient : WebViewClient() {
    /**
     * onPageFinished follows a failed load too, so a failure is remembered until the next page.
     */
    private var failed = false

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        failed = false
        StaticVariables.globalPaymentScreen?.checkPaymentStatus(url)
    }

    override fun onPageFinished(view: WebView, url: String) {
        val screen = StaticVariables.globalPaymentScreen ?: return
        // While the payment is being checked the page stays hidden.
        if (failed || screen.binding.checkText.visibility == View.VISIBLE) return
        screen.binding.loadingContainer.visibility = View.GONE
        screen.binding.webView.visibility = View.VISIBLE
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        if (request.isForMainFrame) {
            failed = true
            StaticVariables.globalPaymentScreen?.webError()
        }
    }
}
