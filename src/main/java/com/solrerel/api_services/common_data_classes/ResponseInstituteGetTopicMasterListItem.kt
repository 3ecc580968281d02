/*
 * Holds one topic record: its flags, timestamps kept as plain strings, and the ids of its
 * institute, syllabus structure, lesson and subject, each paired with a nested details object.
 */
package com.solrerel.api_services.common_data_classes

/**
 * Every property is non-nullable, so equals and copy cover all ids and nested details.
 */
data class ResponseInstituteGetTopicMasterListItem(
    val id: Long,
    val instituteTopicName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val instituteMasterId: Long,
    val instituteSyllabusStructureMasterId: Long,
    val instituteLessonMasterId: Long,
    val instituteSubjectMasterId: Long,
    val instituteMasterDetails: InstituteMasterDetails,
    val instituteSyllabusStructureMasterDetails: InstituteSyllabusStructureMasterDetailsResponseInstituteGetTopicMasterList,
    val instituteLessonMasterDetails: InstituteLessonMasterDetailsResponseInstituteGetTopicMasterList,
    val instituteSubjectMasterDetails: InstituteSubjectMasterDetailsResponseInstituteGetTopicMasterList
)
