/*
 * Answers true to every WebView navigation request, so clicked links are consumed and the current
 * page stays.
 */
package com.solrerel.utils

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class HtmlInWebviewUrlBlockClient : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return true // Blocks link clicks
    }
}
