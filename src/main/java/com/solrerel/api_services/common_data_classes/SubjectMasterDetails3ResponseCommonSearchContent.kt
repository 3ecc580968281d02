/*
 * Carries a subject's Long id and name string as an immutable value with generated copy.
 */
package com.solrerel.api_services.common_data_classes

data class SubjectMasterDetails3ResponseCommonSearchContent(
    val id: Long,
    val subjectName: String
)
