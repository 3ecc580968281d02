/*
 * Holds one lesson record with active and deleted flags, string timestamps, and its syllabus
 * structure and subject ids.
 */
package com.solrerel.api_services.common_data_classes

data class LessonMasterDetails(
    val id: Long,
    val lessonName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val syllabusStructureMasterId: Long,
    val subjectMasterId: Long
)
