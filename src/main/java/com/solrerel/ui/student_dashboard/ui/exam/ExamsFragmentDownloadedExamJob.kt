/*
 * Runs the step that follows an exam download attempt in ExamsFragment. On success, it stores the
 * clicked exam offline through the view model. On failure, it shows a retry toast.
 */
package com.solrerel.ui.student_dashboard.ui.exam

import com.google.gson.Gson
import com.solrerel.R
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

internal class ExamsFragmentDownloadedExamJob(
    private val downloaded: Boolean,
    private val fragment: ExamsFragment,
) {
    suspend operator fun invoke() {
        if (downloaded) {
            // The clicked list item is serialized with Gson, so the view model stores it as a
            // string keyed by the exam master id and the session user id.
            val responseStudentExamListItem = Gson().toJson(fragment.responseStudentExamListItemClicked)
            fragment.viewModel.insertExamAndQuestionsOffline(
                fragment.responseStudentExamListItemClicked.examMaster.id,
                SessionManager.getUserId(fragment.requireActivity()).toString(),
                responseStudentExamListItem!!,
                ""
            )
        } else {
            Utils.showToast(
                fragment.requireActivity(),
                fragment.getString(R.string.couldn_t_download_file_please_try_again)
            )
        }
    }
}
