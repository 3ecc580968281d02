/*
 * Writes a picked start date, then empties the end-date field so an end date must be picked again.
 * Only after that does it recompute the total time.
 */
package com.solrerel.ui.teacher_dashboard.ui.assign_exam_teacher

internal class StartDateChangeListener2(private val fragment: AssignExamTeacherFragment) : Function1<String, Unit> {

    override fun invoke(formattedDate: String) {
        fragment.binding.sDateEt.setText(formattedDate)
        fragment.binding.eDateEt.setText("")  // Clear end date

        fragment.setExamTotalTime()
    }


}
