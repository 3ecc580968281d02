/*
 * Holds one competitive exam entry: numeric id, exam name and type string.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseTeacherGetCompetitiveExamsItem(
    val id: Long,
    val examName: String,
    val type: String
)
