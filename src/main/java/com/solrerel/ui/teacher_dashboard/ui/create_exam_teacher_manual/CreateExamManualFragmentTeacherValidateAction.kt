/*
 * A no-argument action returning Unit whose invoke has an empty body.
 */
package com.solrerel.ui.teacher_dashboard.ui.create_exam_teacher_manual

import kotlin.jvm.internal.Lambda

internal object CreateExamManualFragmentTeacherValidateAction :
    Lambda<Unit>(0), () -> Unit {
    override fun invoke() {

    }
}
