/*
 * Pairs a success flag and a message with a list of ResponseAnnouncementsListItem entries.
 */
package com.solrerel.ui.student_dashboard.ui.home.data_classes

data class ResponseAnnouncementsList(
    val success: Boolean,
    val message: String,
    val result: List<ResponseAnnouncementsListItem>
)
