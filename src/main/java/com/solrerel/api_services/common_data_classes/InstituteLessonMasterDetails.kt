/*
 * Holds one institute lesson record; instituteMasterId is a String here, while the other two
 * master ids are Long.
 */
package com.solrerel.api_services.common_data_classes

data class InstituteLessonMasterDetails(
    val id: Long,
    val instituteLessonName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val instituteMasterId: String,
    val instituteSyllabusStructureMasterId: Long,
    val instituteSubjectMasterId: Long
)
