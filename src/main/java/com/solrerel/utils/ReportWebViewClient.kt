package com.solrerel.utils

// Written for this build (missing from the first commit): the student report WebView's client,
// like the other dialog clients here.

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

// Keeps the WebView on the report by blocking every navigation.
class ReportWebViewClient internal constructor() : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean { return true }
}
