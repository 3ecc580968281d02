/*
 * Fragment that shows a fixed remote disclaimer page in an embedded WebView with JavaScript and
 * pinch zoom enabled. The view binding is held only between onCreateView and onDestroyView. A
 * custom WebViewClient cancels the navigations it is asked about.
 */
package com.solrerel.ui.student_dashboard.ui.disclaimer

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.Fragment

import com.solrerel.databinding.FragmentPrivacyPolicyStudentBinding

class DisclaimerStudentFragment : Fragment() {

    private var _binding: FragmentPrivacyPolicyStudentBinding? = null
    /**
     * Non-null accessor that throws a NullPointerException if used before onCreateView or after
     * onDestroyView.
     */
    private val binding get() = _binding!!

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPrivacyPolicyStudentBinding.inflate(inflater, container, false)
        val root: View = binding.root




        // Get the webview
        val webview = binding.privacyWb

        webview.settings.defaultTextEncodingName = "utf-8"
        var webSettings: WebSettings = webview.settings
        webSettings.javaScriptEnabled = true


        // Specify the webclient for webview
        webview.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                // Returning true marks the request as handled, so tapped links do not navigate
                // away; the initial loadUrl call does not pass through this method.
                return true
            }
        }
        webSettings.setSupportZoom(true)
        webSettings.setBuiltInZoomControls(true)
        // Pinch zoom stays available while the on-screen zoom buttons are hidden.
        webSettings.setDisplayZoomControls(false)

        webview.loadUrl("https://app-site.example/Desclimer.html")
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not hold the destroyed view hierarchy while it lives on
        // without a view.
        _binding = null
    }

}
