/*
 * Shows the teacher privacy policy by inflating a view binding, setting up its web view and
 * loading one fixed page. The binding exists only between onCreateView and onDestroyView.
 */
package com.solrerel.ui.teacher_dashboard.ui.privacy_policy_teacher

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

class PrivacyPolicyTeacherFragment : Fragment() {
    private var _binding: FragmentPrivacyPolicyStudentBinding? = null

    /**
     * Non-null accessor for _binding; it throws if used before onCreateView or after onDestroyView
     * clears the field.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            FragmentPrivacyPolicyStudentBinding.inflate(inflater, container, false)
        val view = binding.root

        // Block all navigation away from the loaded policy page
        binding.privacyWb.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest,
            ): Boolean {
                // Returning true tells the WebView the app handled the request, so taps on links
                // inside the page do nothing.
                return true
            }
        }
        val settings: WebSettings = binding.privacyWb.settings
        settings.defaultTextEncodingName = "utf-8"
        settings.javaScriptEnabled = true
        settings.setSupportZoom(true)
        settings.setBuiltInZoomControls(true)
        // Pinch zoom stays on while the on-screen zoom buttons are hidden.
        settings.displayZoomControls = false
        binding.privacyWb.loadUrl("https://app.example/Privacy.html");
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference keeps the fragment from holding the destroyed view hierarchy.
        _binding = null
    }
}
