/*
 * Callback that writes a formatted start time into the fragment's start-time field.
 */
package com.solrerel.ui.teacher_dashboard.ui.online_class

internal class StartTimePicked(private val fragment: OnlineClassTeacherFragment) : (String) -> Unit {
    override fun invoke(formattedTime: String) {
        fragment.binding.sTimeEt.setText(formattedTime)
    }

}
