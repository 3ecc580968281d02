/*
 * Shows the student "about us" text as HTML in a WebView, with the content fetched through the
 * view model. onCreateView inflates the binding. onViewCreated then sets up the WebView and
 * attaches the LiveData observer, and only after that asks the view model to load. The observer
 * reacts to each DataStatus by showing or hiding the host activity's loading view, and on success
 * it fills the WebView. The binding is cleared in onDestroyView.
 */
package com.solrerel.ui.student_dashboard.ui.about_us

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.solrerel.databinding.FragmentAboutUsStudentBinding
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity
import com.solrerel.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AboutUsFragmentStudent : Hilt_AboutUsFragmentStudent() {
    private var _binding: FragmentAboutUsStudentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only use it while the view
     * exists.
     */
    private val binding: FragmentAboutUsStudentBinding get() = _binding!!
    private val viewModel by viewModels<AboutUsFragmentStudentViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentAboutUsStudentBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun settingViews() {
        binding.aboutUsWb.apply {
            // The encoding matters for the HTML string given to loadDataWithBaseURL, where
            // non-ASCII text would otherwise render wrongly.
            settings.defaultTextEncodingName = "utf-8"
            settings.javaScriptEnabled = true
            settings.setSupportZoom(true)
            settings.builtInZoomControls = true
            settings.displayZoomControls = false

            webViewClient = object : WebViewClient() {
                // Keep the page in place: every navigation attempt is swallowed
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?,
                ): Boolean {
                    return true
                }
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The WebView is configured before any content can arrive, so the first loaded HTML
        // already uses these settings and the navigation block.
        settingViews();
        settingListeners()
        // Without a network no request is made, so the WebView stays blank and the loading view is
        // never shown.
        if (Utils.isNetworkAvailable(requireContext())) {
            viewModel.commonAboutUs(requireActivity())
        }
    }

    private fun settingListeners() {
        // Each branch casts the host to StudentDashboardActivity, so this fragment fails with a
        // ClassCastException under any other activity.
        viewModel.commonAboutUs.observe(viewLifecycleOwner) { it ->
            when (it.status) {
                com.solrerel.utils.DataStatus.Status.SUCCESS -> {
                    Utils.log(
                        "data status", "success"
                    )
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    // An empty result list leaves the WebView as it was. With three entries, only
                    // entry 0's details is shown.
                    if (it.data!!.result.size != 0) {
                        val aboutUsText = it.data!!.result[0].details
                        // A null base URL means relative links or images in the HTML have nothing
                        // to resolve against.
                        binding.aboutUsWb.loadDataWithBaseURL(null, aboutUsText, "text/html", "UTF-8", null)

                    }
                }
                com.solrerel.utils.DataStatus.Status.LOADING -> {
                    Utils.log(
                        "data status", "loading"
                    )
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }
                // On failure the loader is only hidden, and no message is shown to the user.
                com.solrerel.utils.DataStatus.Status.ERROR -> {
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }
            }
        }

    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so dropping the binding releases the old view
        // hierarchy.
        _binding = null
    }
}
