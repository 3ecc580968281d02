/*
 * Refuses navigation requests in a WebView: answering true means the host handled them, so none
 * load.
 */
package com.solrerel.utils

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class HtmlInWebviewNotFullScreenUrlBlockClient : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return true // Blocks link clicks
    }
}
