/*
 * Puts a picked start time into the fragment's start-time field, then recomputes the exam's total
 * time.
 */
package com.solrerel.ui.teacher_dashboard.ui.assign_exam_teacher

internal class StartTimeChangeListener(private val fragment: AssignExamTeacherFragment) : Function1<String, Unit> {

    override fun invoke(formattedTime: String) {
        fragment.binding.sTimeEt.setText(formattedTime)

        fragment.setExamTotalTime()
    }


}
