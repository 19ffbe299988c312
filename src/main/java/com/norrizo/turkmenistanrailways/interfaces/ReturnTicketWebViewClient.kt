package com.norrizo.turkmenistanrailways.interfaces

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.norrizo.turkmenistanrailways.utils.StaticVariables

/**
 * Tells the refund screen (StaticVariables.globalFragmentReturnTicket) when its page has loaded or
 * failed.
 */
class ReturnTicketWebViewClient : WebViewClient() {
    /**
     * onPageFinished follows a failed load too, so a failure is remembered until the next page.
     */
    private var failed = false

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        failed = false
    }

    override fun onPageFinished(view: WebView, url: String) {
        if (!failed) StaticVariables.globalFragmentReturnTicket?.onPageLoadFinished()
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        if (request.isForMainFrame) {
            failed = true
            StaticVariables.globalFragmentReturnTicket?.webError()
        }
    }
}
