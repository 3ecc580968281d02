/*
 * Writes the picked end date into the end-date field, then recomputes the exam total time.
 */
package com.solrerel.ui.student_dashboard.ui.dpp_manual

class EndDatePickedAcademicYearMissing(private val fragment: DPPManualCreateFragment) :
    Function1<String, Unit> {
    override fun invoke(date: String) {
        fragment.binding.eDateEt.setText(date)
        fragment.setExamTotalTime()
    }
}
