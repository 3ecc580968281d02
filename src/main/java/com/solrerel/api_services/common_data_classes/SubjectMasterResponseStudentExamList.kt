/*
 * Wraps a single subject name string, with equality, hashing and copy generated from that value.
 */
package com.solrerel.api_services.common_data_classes

data class SubjectMasterResponseStudentExamList(
    val subjectName: String
)
