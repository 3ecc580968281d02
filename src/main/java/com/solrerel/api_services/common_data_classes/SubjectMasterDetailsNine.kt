/*
 * Pairs a subject's numeric id with its name, compared by value.
 */
package com.solrerel.api_services.common_data_classes

data class SubjectMasterDetailsNine(
    val id: Long,
    val subjectName: String
)
