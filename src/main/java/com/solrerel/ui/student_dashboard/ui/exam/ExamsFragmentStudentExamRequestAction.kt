/*
 * Sends an exam request for the clicked exam when the callback receives the string "3", building
 * the request from the stored student profile.
 */
package com.solrerel.ui.student_dashboard.ui.exam

import com.solrerel.utils.SessionManager

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class ExamsFragmentStudentExamRequestAction(private val fragment: ExamsFragment) :
    Lambda<Unit>(1),
    Function1<String, Unit> {
    override fun invoke(it: String) {
        if (it == "3") {
            // The profile's division, grade, institute, section and student ids are each converted
            // to strings and sent with the clicked exam master id. Any other argument sends
            // nothing.
            val studentProfile = SessionManager.getStudentProfile(fragment.requireActivity())
            fragment.viewModel.studentExamRequest(
                fragment.requireActivity(),
                studentProfile.instituteDivisionMasterDetails.id.toString(),
                fragment.responseStudentExamListItemClicked.examMaster.id,
                studentProfile.instituteGradeMasterDetails.id.toString(),
                studentProfile.instituteMasterDetails.id.toString(),
                studentProfile.sectionMasterDetails.id.toString(),
                studentProfile.id.toString()
            )
        }
    }
}
