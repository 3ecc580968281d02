/*
 * Holds one section syllabus structure record: its name, flags, timestamps and the ids linking it
 * to institute, section, syllabus type, grade and publication, plus nested section details and
 * subject mappings.
 */
package com.solrerel.api_services.common_data_classes

/**
 * As a data class, equality and copy cover every property, including the nested section details
 * and the whole mapping list.
 */
data class SectionSyllabusStructure(
    val id: Long,
    val sectionSyllabusStructureName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val instituteMasterId: Long,
    val sectionMasterId: Long,
    val syllabusTypeMasterId: Long,
    val instituteGradeMasterId: Long,
    val publicationMasterId: Long,
    val sectionMasterDetails: SectionMasterDetailsResponseStudentSpecificSubjects,
    val sectionSyllabusStructureMasterSubjectMappingDetails: List<SectionSyllabusStructureMasterSubjectMappingDetail>
)
