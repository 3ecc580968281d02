/*
 * Callback that writes a formatted end date into the fragment's end-date field.
 */
package com.solrerel.ui.teacher_dashboard.ui.online_class

internal class EndDatePicked(private val fragment: OnlineClassTeacherFragment) : (String) -> Unit {
    override fun invoke(formattedDate: String) {
        fragment.binding.eDateEt.setText(formattedDate)
    }
}
