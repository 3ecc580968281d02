/*
 * Envelope pairing a success flag and message with section subject items.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseGetSectionSyllabusStructureWiseSectionSubjects(
    val success: Boolean,
    val message: String,
    val result: List<ResponseGetSectionSyllabusStructureWiseSectionSubjectsItem>
)
