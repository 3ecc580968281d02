/*
 * Describes one topic record with its name, status flags, string timestamps and the ids of related
 * records.
 */
package com.solrerel.api_services.common_data_classes

/**
 * instituteMasterId is typed String here, while every other id in this class is Long.
 */
data class InstituteTopicMasterDetails(
    val id: Long,
    val instituteTopicName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val instituteMasterId: String,
    val syllabusStructureMasterId: Long,
    val instituteSyllabusStructureMasterId: Long,
    val instituteLessonMasterId: Long,
    val instituteSubjectMasterId: Long,
)
