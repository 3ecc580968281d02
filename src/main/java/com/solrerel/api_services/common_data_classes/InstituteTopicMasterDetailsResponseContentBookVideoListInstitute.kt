/*
 * Holds one institute topic: its name, active and deleted flags, timestamps kept as strings, and
 * ids of its institute, syllabus structure, lesson and subject.
 */
package com.solrerel.api_services.common_data_classes

data class InstituteTopicMasterDetailsResponseContentBookVideoListInstitute(
    val id: Long,
    val instituteTopicName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val instituteMasterId: Long,
    val instituteSyllabusStructureMasterId: Long,
    val instituteLessonMasterId: Long,
    val instituteSubjectMasterId: Long
)
