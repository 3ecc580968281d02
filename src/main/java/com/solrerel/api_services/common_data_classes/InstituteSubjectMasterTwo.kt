/*
 * Holds one subject name as an immutable value with generated equality.
 */
package com.solrerel.api_services.common_data_classes

data class InstituteSubjectMasterTwo(
    val subjectName: String
)
