/*
 * Carries one subject name string per item, compared and copied by value as a data class.
 */
package com.solrerel.api_services.common_data_classes

data class SubjectMasterResponseTeacherStudentExamListItem(
    val subjectName: String
)
