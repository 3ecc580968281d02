/*
 * Shows a fixed about page, with a disclaimer and image credits, in a WebView inside a fragment.
 * onCreateView inflates the view binding and sets up the WebView so that link taps are swallowed
 * and pinch zoom works. It then loads an inline HTML string with no base URL. The binding is held
 * only between onCreateView and onDestroyView, where it is cleared.
 */
package com.solrerel.ui.teacher_dashboard.ui.about_us_teacher

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.solrerel.databinding.FragmentAboutUsStudentBinding

class AboutUsTeacherFragment : Fragment() {
    /**
     * Non-null only while the fragment's view exists, so the fragment, which can outlive its view,
     * does not keep the view hierarchy alive.
     */
    private var _binding: FragmentAboutUsStudentBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView, so use it
     * only while the view exists.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself, and attaching it here as well would give the view two parents.
        _binding = FragmentAboutUsStudentBinding.inflate(inflater, container, false)
        val root: View = binding.root
        val webView = binding.aboutUsWb
        // Returning true tells the WebView that the app handled the navigation, so tapping a link
        // leaves the inline page in place instead of loading the target.
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                return true
            }
        }
        val webSettings: WebSettings = webView.settings
        webSettings.defaultTextEncodingName = "utf-8"
        webSettings.javaScriptEnabled = true
        // setSupportZoom and builtInZoomControls must both be on for pinch zoom to work, while
        // displayZoomControls false hides the on-screen zoom buttons.
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false
        val html =
            "<!DOCTYPE html>\n" +
                    "<html lang=\"en\">\n" +
                    "<head>\n" +
                    "    <meta charset=\"UTF-8\">\n" +
                    "    <meta name=\"viewport\" content=\"initial-scale=1.0\">\n" +
                    "    <title>SolreRel™ - CSS Styling</title>\n" +
                    "    <style>\n" +
                    "        /* CSS styles go here */\n" +
                    "        body {\n" +
                    "            font-family: Arial, sans-serif;\n" +
                    "            background-color: #f4f4f4;\n" +
                    "            color: #333;\n" +
                    "            padding: 20px;\n" +
                    "        }\n" +
                    "\n" +
                    "        h1 {\n" +
                    "            color: #333;\n" +
                    "            font-size: 28px;\n" +
                    "            text-align: center;\n" +
                    "        }\n" +
                    "\n" +
                    "        h2 {\n" +
                    "            color: #333;\n" +
                    "            font-size: 24px;\n" +
                    "        }\n" +
                    "\n" +
                    "        p {\n" +
                    "            color: #555;\n" +
                    "            font-size: 16px;\n" +
                    "            line-height: 1.6;\n" +
                    "        }\n" +
                    "\n" +
                    "        /* Highlighting key phrases */\n" +
                    "        .highlight {\n" +
                    "        }\n" +
                    "    </style>\n" +
                    "</head>\n" +
                    "<body>\n" +
                    "    <h1>SolreRel™ - A Portable Learning Platform</h1>\n" +
                    "    <h2>About SolreRel™</h2>\n" +
                    "    <p><span class=\"highlight\">Sample Learning Labs</span> has designed and developed <span class=\"highlight\">SolreRel™</span> - A <span class=\"highlight\">portable Learning Platform</span> for <span class=\"highlight\">Primary</span> to <span class=\"highlight\">Higher Secondary Students</span> studying under <span class=\"highlight\">Indian education systems</span>. This <span class=\"highlight\">App</span> is our genuine effort to feel the students learning process not as a burden but as fun. As we are using the word '<span class=\"highlight\">portable</span>', it means that we are giving specially designed <span class=\"highlight\">hardware</span> for <span class=\"highlight\">students</span> as well as <span class=\"highlight\">teachers</span>. But this is optional to use.</p>\n" +
                    "<h4>Disclaimer:<br/><br/> 1. The app doesn’t represent any government entity. <br /><br/> <h2>Image Credits</h2>\n" +
                    "<p>Some icons and illustrations used in this app were designed by:</p>\n" +
                    "<ul>\n" +
                    "    <li>Freepik</li>\n" +
                    "    <li>Storyset on Freepik</li>\n" +
                    "    <li>Jcomp on Freepik</li>\n" +
                    "    <li>Vectorjuice on Freepik</li>\n" +
                    "</ul>\n" +
                    "</body>\n" +
                    "</html>\n"
        // With a null base URL the page gets an about:blank origin, so relative links or resources
        // would not resolve. The UTF-8 argument keeps characters such as the trademark sign and
        // the curly apostrophe intact.
        webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
