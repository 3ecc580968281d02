/*
 * Callback that writes a formatted end time into the fragment's end-time field.
 */
package com.solrerel.ui.teacher_dashboard.ui.online_class

internal class EndTimePicked(private val fragment: OnlineClassTeacherFragment) : (String) -> Unit {
    override fun invoke(formattedTime: String) {
        fragment.binding.eTimeEt.setText(formattedTime)
    }
}
