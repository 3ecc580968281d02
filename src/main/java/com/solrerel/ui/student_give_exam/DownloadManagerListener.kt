/*
 * Receives a download result for the exam screen, hides the loading overlay, then opens the
 * downloaded PDF as the exam question or shows a failure toast; progress updates are only logged.
 */
package com.solrerel.ui.student_give_exam

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.solrerel.R
import com.solrerel.api_services.common_interfaces.OnDownloadedListener
import com.solrerel.utils.ModuleFile
import com.solrerel.utils.Utils
import kotlinx.coroutines.launch

class DownloadManagerListener(
    private val activity: StudentGiveExamActivity,
    private val fileNameWithExtension: String?
) :
    OnDownloadedListener {
    override fun onDownloaded(downloaded: Boolean) {
        // lifecycleScope runs this block on the main thread and cancels it if the activity is
        // destroyed first.
        activity.lifecycleScope.launch {
            activity.binding.loadingView.cl.visibility = View.GONE
            if (downloaded) {
                // The PDF is looked up by the same file name this listener was created with.
                val pdfFile = ModuleFile.getPdfFileFromName(activity, fileNameWithExtension.toString())
                activity.showPdfQuestionForPdfExam(pdfFile)
            } else {
                Utils.showToast(
                    activity, activity.getString(
                        R.string.couldn_t_download_file
                    )
                )
            }
        }
    }

    override fun progress(progress: Int) {
        Utils.log("progress downloaded:", ":$progress")
    }
}
