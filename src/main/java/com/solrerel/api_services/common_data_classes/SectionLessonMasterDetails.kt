/*
 * Immutable record of a section lesson's ids, name, active and deleted flags, and timestamps kept
 * as unparsed strings; instituteSubjectMasterId is typed Any?, so it takes a value of any type, or
 * null.
 */
package com.solrerel.api_services.common_data_classes

data class SectionLessonMasterDetails(
    val id: Long,
    val sectionLessonName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val instituteMasterId: Long,
    val sectionMasterId: Long,
    val sectionSyllabusStructureMasterId: Long,
    val instituteSubjectMasterId: Any?
)
