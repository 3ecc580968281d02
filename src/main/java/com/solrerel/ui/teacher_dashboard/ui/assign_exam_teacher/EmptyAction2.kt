/*
 * A no-argument callback that does nothing when invoked.
 */
package com.solrerel.ui.teacher_dashboard.ui.assign_exam_teacher

internal object EmptyAction2 : Function0<Unit> {
    override fun invoke() = Unit
}
