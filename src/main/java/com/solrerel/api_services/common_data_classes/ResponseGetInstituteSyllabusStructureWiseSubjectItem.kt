/*
 * Minimal subject entry: numeric id paired with its display name.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseGetInstituteSyllabusStructureWiseSubjectItem(
    val id: Long,
    val subjectName: String
)
