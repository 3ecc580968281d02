/*
 * Data class carrying a single student identifier, kept as a String.
 */
package com.solrerel.api_services.common_data_classes

data class StudentMasterResponseTeacherEvaluatePdfExamListItem(
    val studentId: String
)
