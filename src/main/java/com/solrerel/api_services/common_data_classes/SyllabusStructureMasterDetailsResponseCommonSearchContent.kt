/*
 * Minimal immutable pairing of a syllabus structure id with its name.
 */
package com.solrerel.api_services.common_data_classes

data class SyllabusStructureMasterDetailsResponseCommonSearchContent(
    val id: Long,
    val syllabusStructureName: String
)
