/*
 * Immutable reply wrapper: a success flag, a message, a total count, and the tag items.
 */
package com.solrerel.ui.teacher_dashboard.ui.videos_teacher.data_classes

data class ResponseTagListByInstituteAndSection(
    val success: Boolean,
    val message: String,
    val total: Long,
    val result: List<ResponseTagListByInstituteAndSectionItem>
)
