/*
 * Holds one lesson record as immutable values: a name, active and deleted flags, and three numeric
 * ids. Each id is paired with a nested details object for the institute, the syllabus structure
 * and the subject.
 */
package com.solrerel.api_services.common_data_classes

/**
 * As a data class, equality, hashCode and copy use all twelve properties; the timestamps stay as
 * unparsed strings.
 */
data class ResponseInstituteGetLessonMasterListItem(
    val id: Long,
    val instituteLessonName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val instituteMasterId: Long,
    val instituteSyllabusStructureMasterId: Long,
    val instituteSubjectMasterId: Long,
    val instituteMasterDetails: InstituteMasterDetails,
    val instituteSyllabusStructureMasterDetails: InstituteSyllabusStructureMasterDetailsResponseInstituteGetLessonMasterList,
    val instituteSubjectMasterDetails: InstituteSubjectMasterDetailsResponseInstituteGetLessonMasterList
)
