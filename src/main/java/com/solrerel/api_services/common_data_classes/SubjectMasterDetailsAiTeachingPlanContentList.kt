/*
 * Carries a subject's Long id and name; both fields are required and non-null.
 */
package com.solrerel.api_services.common_data_classes

data class SubjectMasterDetailsAiTeachingPlanContentList(
    val id: Long,
    val subjectName: String
)
