/*
 * Puts a picked end date into the fragment's end-date field, then recomputes the exam's total time
 * from the updated fields.
 */
package com.solrerel.ui.teacher_dashboard.ui.assign_exam_teacher

internal class EndDateChangeListener1(private val fragment: AssignExamTeacherFragment) : Function1<String, Unit> {

    override fun invoke(formattedDate: String) {
        fragment.binding.eDateEt.setText(formattedDate)
        fragment.setExamTotalTime()

    }


}
