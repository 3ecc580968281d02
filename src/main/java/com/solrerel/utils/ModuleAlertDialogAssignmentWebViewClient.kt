package com.solrerel.utils

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

// Keeps the WebView on the loaded content by blocking every navigation.
class ModuleAlertDialogAssignmentWebViewClient internal constructor() : WebViewClient() {
    /**
     * Returning true cancels every navigation, including links tapped inside the content.
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean { return true }
}
