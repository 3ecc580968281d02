/*
 * Pairs a success flag with per-student result rows, any of which may be null.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseTeacherStudentsResult(
    val success: Boolean,
    val data: List<ResponseTeacherStudentsResultItem?>
)
