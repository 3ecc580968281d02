/*
 * Wraps the activity's submitExam call as a no-argument function for callers that take a callback.
 */
package com.solrerel.ui.student_give_exam

class SubmitExamAction(private val activity: StudentGiveExamActivity) :
    () -> Unit {
    override fun invoke() {
        activity.submitExam()
    }
}
