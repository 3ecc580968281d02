/*
 * Shows one fixed web page in a WebView, using the student privacy-policy layout binding. The
 * binding is created in onCreateView and cleared in onDestroyView, so the binding accessor works
 * only between those two calls.
 */
package com.solrerel.ui.teacher_dashboard.ui.disclaimer_teacher

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.solrerel.databinding.FragmentPrivacyPolicyStudentBinding

class DisclaimerTeacherFragment : Fragment() {

    private var _binding: FragmentPrivacyPolicyStudentBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentPrivacyPolicyStudentBinding.inflate(inflater, container, false)
        val root: View = binding.root

        // load web view url
        binding.privacyWb.apply {
            settings.defaultTextEncodingName = "utf-8"
            // Keep all navigation inside the loaded page
            webViewClient = object : WebViewClient() {
                // Returning true stops the WebView from loading the requested URL, so tapped links
                // leave the current page in place.
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest
                ) = true
            }
            settings.javaScriptEnabled = true
            // Add features to the web view
            // Enable zoom
            settings.setSupportZoom(true)
            settings.builtInZoomControls = true
            // Pinch zoom stays available while the on-screen zoom buttons are hidden.
            settings.displayZoomControls = false

            loadUrl("https://quizsite.example/Desclimer.html")
        }

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the view hierarchy be garbage collected while the fragment
        // instance lives on.
        _binding = null
    }
}
