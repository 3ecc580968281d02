/*
 * Makes the clicked exam's PDF available and then acts on it. If no PDF with the given name is
 * stored locally, the PDF is downloaded into internal storage. If a copy already exists, the
 * clicked exam is saved for offline use instead. execute builds a listener that sends download
 * progress to the dashboard activity's determinate loading view and, once the download finishes,
 * runs ExamsFragmentDownloadedExamJob. Both branches read the fragment's
 * responseStudentExamListItemClicked, so that field must be set before execute is called.
 */
package com.solrerel.ui.student_dashboard.ui.exam

import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.solrerel.api_services.common_interfaces.OnDownloadedListener
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity
import com.solrerel.utils.DownloadManager
import com.solrerel.utils.ModuleFile
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils
import kotlinx.coroutines.launch

class ExamsFragmentPdfExamDownloadJob(
    private val fragment: ExamsFragment,
    private val fileNameWithExtension: String?
) {
    suspend fun execute() {
        val activity = fragment.requireActivity()
        val listener = object : OnDownloadedListener {
            override fun onDownloaded(downloaded: Boolean) {
                // The completion callback starts the follow-up job in the fragment's
                // lifecycleScope, so the job is cancelled if the fragment is destroyed first.
                fragment.lifecycleScope.launch {
                    ExamsFragmentDownloadedExamJob(downloaded, fragment)()
                }
            }

            // Each progress value goes straight to the determinate loading view; requireActivity
            // throws if the fragment is no longer attached when a callback arrives.
            override fun progress(progress: Int) {
                (fragment.requireActivity() as StudentDashboardActivity).showLoadingViewDeterminate(
                    progress
                )
                Utils.log("progress downloaded:", ":$progress")
            }
        }
        val downloadManager = DownloadManager(
            activity,
            listener
        )

        // A null fileNameWithExtension becomes the text "null" through toString, and the lookup
        // and any download then use that literal name.
        val file = ModuleFile.getPdfFileFromName(
            fragment.requireActivity(),
            fileNameWithExtension.toString()
        )
        if (file == null) {
            // PDF not stored locally yet: download it
            (fragment.requireActivity() as StudentDashboardActivity).showLoadingView()
            // The URL comes from the clicked exam's examMaster; if examMaster or pdf_url is null,
            // toString passes the text "null" as the URL.
            downloadManager.downloadFile(
                fragment.requireActivity(),
                fragment.responseStudentExamListItemClicked.examMaster?.pdf_url.toString(),
                ModuleFile.getInternalStorageDirectoryToStorePdfs(fragment.requireActivity()),
                fileNameWithExtension.toString()
            )
        } else {

            // Convert Kotlin Object to Gson String
            val gson = Gson()
            // The whole clicked list item is stored as one JSON string, keyed by the exam id and
            // the session's user id; the last argument is always an empty string.
            val responseStudentExamListItemString =
                gson.toJson(fragment.responseStudentExamListItemClicked)

            // Store the exam for offline use
            fragment.viewModel.insertExamAndQuestionsOffline(
                fragment.responseStudentExamListItemClicked.examMaster.id,
                SessionManager.getUserId(fragment.requireActivity()).toString(),
                responseStudentExamListItemString,
                ""
            )
        }
    }
}
