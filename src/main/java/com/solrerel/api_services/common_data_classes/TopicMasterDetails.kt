/*
 * Describes one topic with active and deleted flags, timestamps kept as strings, and the ids of
 * its syllabus structure, lesson and subject.
 */
package com.solrerel.api_services.common_data_classes

data class TopicMasterDetails(
    val id: Long,
    val topicName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val syllabusStructureMasterId: Long,
    val lessonMasterId: Long,
    val subjectMasterId: Long
)
