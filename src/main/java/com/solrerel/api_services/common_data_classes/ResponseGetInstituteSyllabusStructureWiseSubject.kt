/*
 * Wraps a success flag, message and list of subject items.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseGetInstituteSyllabusStructureWiseSubject(
    val success: Boolean,
    val message: String,
    val result: List<ResponseGetInstituteSyllabusStructureWiseSubjectItem>
)
