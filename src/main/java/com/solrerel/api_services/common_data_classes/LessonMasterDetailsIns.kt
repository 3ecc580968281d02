/*
 * Immutable lesson record with its name, active and deleted flags, string timestamps, and
 * syllabus-structure and subject ids.
 */
package com.solrerel.api_services.common_data_classes

data class LessonMasterDetailsIns(
    val id: Long,
    val lessonName: String,
    val isActive:Boolean,
    val isDeleted: Boolean,
    val createdAt:String,
    val updatedAt: String,
    val syllabusStructureMasterId:Long,
    val subjectMasterId:Long
)
