/*
 * Turns four string arguments into a complaint request and passes it to the fragment's view model.
 */
package com.solrerel.ui.teacher_dashboard.ui.dss_teacher_list

import com.solrerel.api_services.common_data_classes.RequestCommonAddDssComplainByTeacherStudent
import kotlin.jvm.internal.Lambda

internal class DssComplainSubmitHandler (private val fragment: DssTeacherListFragment) : Lambda<Unit>(4),
    Function4<String,String,String,String, Unit> {
    override fun invoke(
        dssId: String,
        reportStr: String,
        sMasterId: String,
        tMasterId: String
    ) {
        // The constructor order differs from invoke's: tMasterId comes before sMasterId, and the
        // literal "T" sits second.
        val request = RequestCommonAddDssComplainByTeacherStudent(dssId ,"T" , reportStr ,tMasterId , sMasterId)
        fragment.viewModel.commonAddDssComplainByTeacherStudent(request)
    }

}
