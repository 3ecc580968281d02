/*
 * Immutable wrapper around a single non-null name string, compared by value.
 */
package com.solrerel.api_services.common_data_classes

data class SubjectMasterExamUploadQuestion(
    val subjectName: String
)
