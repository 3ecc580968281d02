/*
 * Handles a teacher pick: it builds an add request from the fragment's current syllabus, lesson
 * and subject fields plus the chosen teacher and the signed-in user, then sends it through the
 * fragment's view model.
 */
package com.solrerel.ui.student_dashboard.ui.note_books

import com.solrerel.api_services.common_data_classes.RequestCommonAddDss
import com.solrerel.api_services.common_data_classes.ResultResponseTeacherGetStudentSubjectWiseTeacher
import com.solrerel.utils.SessionManager

internal class NoteBooksTeacherSelectLambda(
    private val list: List<ResultResponseTeacherGetStudentSubjectWiseTeacher>,
    private val fragment: NoteBooksFragment
) : (Int, String) -> Unit {
    override fun invoke(which: Int, title: String) {
        // A which of -1 is ignored, and any other index must lie within list, or the lookup
        // throws.
        if (which == -1) return
        val teacherId = list[which].teacherMasterDetails.id.toString()
        val dss = RequestCommonAddDss(
            title,
            "",
            fragment.sylStrucId,
            fragment.dssState?.lesson?.id.toString(),
            "",
            "",
            fragment.sylStrucType,
            SessionManager.getUserId(fragment.requireActivity()).toString(),
            teacherId,
            fragment.subjectIdForDss
        )
        fragment.viewModel.commonAddDss(fragment.requireActivity(), dss)
    }
}
