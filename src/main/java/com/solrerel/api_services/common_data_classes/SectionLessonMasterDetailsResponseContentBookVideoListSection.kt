/*
 * Same fields as SectionLessonMasterDetails, but instituteSubjectMasterId is a non-null Long; the
 * two classes share no supertype, so moving data between them means copying each field.
 */
package com.solrerel.api_services.common_data_classes

data class SectionLessonMasterDetailsResponseContentBookVideoListSection(
    val id: Long,
    val sectionLessonName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val instituteMasterId: Long,
    val sectionMasterId: Long,
    val sectionSyllabusStructureMasterId: Long,
    val instituteSubjectMasterId: Long
)
