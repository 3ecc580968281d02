/*
 * Handles a re-download of the exam selected in ExamsFragment. It first deletes that exam's
 * offline copy, then asks the view model to request a fresh download using the existing download's
 * id.
 */
package com.solrerel.ui.student_dashboard.ui.exam

import com.solrerel.api_services.common_data_classes.StudentExamsDownloadResponse
import com.solrerel.utils.DataStatus

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ExamsFragmentReDownloadRequestAction(
    private val fragment: ExamsFragment,
    private val data: DataStatus<StudentExamsDownloadResponse>,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Any exception, including one from a null response payload, is printed and swallowed, and
        // neither call is retried.
        try {
            fragment.viewModel.deleteOfflineExamById(
                fragment.requireActivity(), fragment.selectedExamId,
            )
            fragment.viewModel.studentStudentExamReDownloadRequest(
                fragment.requireActivity(),
                data.data!!.existingDownload.id.toString()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
