/*
 * Holds only a Long id and a syllabus structure name, nothing more.
 */
package com.solrerel.api_services.common_data_classes

data class SyllabusStructureMasterDetails2ResponseCommonSearchContent(
    val id: Long,
    val syllabusStructureName: String,
)
