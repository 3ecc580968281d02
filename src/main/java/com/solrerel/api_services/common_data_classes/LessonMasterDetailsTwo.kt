/*
 * Same eight fields in the same order as LessonMasterDetailsIns, yet the two types stay distinct
 * and never compare equal.
 */
package com.solrerel.api_services.common_data_classes

data class LessonMasterDetailsTwo(
    val id: Long,
    val lessonName: String,
    val isActive:Boolean,
    val isDeleted: Boolean,
    val createdAt:String,
    val updatedAt: String,
    val syllabusStructureMasterId:Long,
    val subjectMasterId:Long
)
