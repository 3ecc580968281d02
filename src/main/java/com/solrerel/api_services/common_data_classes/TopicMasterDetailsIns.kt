/*
 * Carries one topic record: its name, active and deleted flags, timestamps as text, and three
 * parent ids.
 */
package com.solrerel.api_services.common_data_classes

data class TopicMasterDetailsIns(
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
