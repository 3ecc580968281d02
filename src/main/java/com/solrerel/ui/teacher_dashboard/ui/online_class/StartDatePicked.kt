/*
 * Sets the start-date field and clears the end date, so the end date must be picked again.
 */
package com.solrerel.ui.teacher_dashboard.ui.online_class

internal class StartDatePicked(private val fragment: OnlineClassTeacherFragment) : (String) -> Unit {
    override fun invoke(formattedDate: String) {
        fragment.binding.sDateEt.setText(formattedDate)
        fragment.binding.eDateEt.setText("")
    }
}
