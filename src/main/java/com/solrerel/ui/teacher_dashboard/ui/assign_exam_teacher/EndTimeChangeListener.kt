/*
 * Puts a picked end time into the fragment's end-time field, then recomputes the exam's total time
 * from the updated fields.
 */
package com.solrerel.ui.teacher_dashboard.ui.assign_exam_teacher

internal class EndTimeChangeListener(private val fragment: AssignExamTeacherFragment) : Function1<String, Unit> {

    override fun invoke(formattedTime: String) {
        fragment.binding.eTimeEt.setText(formattedTime)

        fragment.setExamTotalTime()
    }


}
