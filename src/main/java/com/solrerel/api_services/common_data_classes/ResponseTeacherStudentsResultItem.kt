/*
 * One student's result row; serial number and marks are strings, not numbers.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseTeacherStudentsResultItem(
    val sl_no: String,
    val student_name: String,
    val marks: String,
    val status: String
)
