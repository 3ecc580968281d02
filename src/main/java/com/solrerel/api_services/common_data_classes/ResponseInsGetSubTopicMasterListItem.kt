/*
 * Carries one sub-topic record: its name, details text, active and deleted flags, timestamps kept
 * as strings, and five parent ids, each paired with a nested details object for that institute,
 * syllabus structure, lesson, topic or subject.
 */
package com.solrerel.api_services.common_data_classes

/**
 * As a data class, equality and hashing compare every field, including all five nested details
 * objects.
 */
data class ResponseInsGetSubTopicMasterListItem(
    val id: Long,
    val instituteSubTopicName: String,
    val details: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val instituteMasterId: Long,
    val instituteSyllabusStructureMasterId: Long,
    val instituteLessonMasterId: Long,
    val instituteTopicMasterId: Long,
    val instituteSubjectMasterId: Long,
    val instituteMasterDetails: InstituteMasterDetails,
    val instituteLessonMasterDetails: InstituteLessonMasterDetailsResponseInsGetSubTopicMasterList,
    val instituteSyllabusStructureMasterDetails: InstituteSyllabusStructureMasterDetailsResponseInsGetSubTopicMasterList,
    val instituteTopicMasterDetails: InstituteTopicMasterDetailsResponseInsGetSubTopicMasterList,
    val instituteSubjectMasterDetails: InstituteSubjectMasterDetailsResponseInsGetSubTopicMasterList
)
