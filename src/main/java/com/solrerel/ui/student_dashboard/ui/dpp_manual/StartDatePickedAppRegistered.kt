/*
 * Writes the picked start date, clears the end date so it must be picked again, then recomputes
 * the exam total time.
 */
package com.solrerel.ui.student_dashboard.ui.dpp_manual

class StartDatePickedAppRegistered(private val fragment: DPPManualCreateFragment) :
    Function1<String, Unit> {
    override fun invoke(date: String) {
        fragment.binding.sDateEt.setText(date)
        fragment.binding.eDateEt.setText("")
        fragment.setExamTotalTime()
    }
}
