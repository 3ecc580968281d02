/*
 * Wraps a success flag and message around a list of announcement items.
 */
package com.solrerel.ui.teacher_dashboard.ui.home_teacher.data_classes

data class ResponseAnnouncementsListTeacher(
    val success: Boolean,
    val message: String,
    val result: List<ResponseAnnouncementsListItem>
)
