/*
 * Carries only a subject name, compared by value as a data class.
 */
package com.solrerel.api_services.common_data_classes

data class InsSubjectMasterExamUploadQuestion(
    val subjectName: String,
)
