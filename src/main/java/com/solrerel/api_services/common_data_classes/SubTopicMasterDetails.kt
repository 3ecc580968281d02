/*
 * Read-only sub-topic record with name, details, active and deleted flags, string timestamps, and
 * Long syllabus, lesson, topic and subject ids.
 */
package com.solrerel.api_services.common_data_classes

data class SubTopicMasterDetails(
    val `id`: Long,
    val subTopicName: String,
    val details: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val syllabusStructureMasterId: Long,
    val lessonMasterId: Long,
    val topicMasterId: Long,
    val subjectMasterId: Long,
)
