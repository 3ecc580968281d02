/*
 * Returning true for every request keeps the WebView from navigating when a link is tapped.
 */
package com.solrerel.ui.student_give_exam

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class SettingViewsWebViewClient : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return true
    }
}
