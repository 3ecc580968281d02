/*
 * A success flag, a separate Long total, and the list of exam entries.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseTeacherStudentExamList(
    val success: Boolean,
    val total: Long,
    val data: List<ResponseTeacherStudentExamListItem>
)
