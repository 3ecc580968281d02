/*
 * Trimmed variant carrying only an id and nested subject details.
 */
package com.solrerel.api_services.common_data_classes

data class SyllabusStructureDetailResponseAppStudentSyllabusStructure(
    val id: Long,
    val subjectMasterDetails: SubjectMasterDetailsResponseAppStudentSyllabusStructure
)
