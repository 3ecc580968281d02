/*
 * Dispatches a named command: showQuestions moves to the question index parsed from value,
 * submitExam clicks the finish button, and other names are ignored.
 */
package com.solrerel.ui.student_give_exam

class ShowOrSubmitAction(private val activity: StudentGiveExamActivity) :
    (String, String) -> Unit {
    override fun invoke(show: String, value: String) {
        if (show == "showQuestions") {
            // A non-numeric value makes toInt throw NumberFormatException.
            activity.currentPos = value.toInt()
            activity.showQuestions()
        } else if(show == "submitExam") {
            activity.binding.finishTestTv.performClick()
        }
    }
}
