/*
 * Immutable daily record that links one student, institute and section by numeric ids.
 */
package com.solrerel.api_services.common_data_classes

/**
 * Only modifiedBy may be null, and because it is typed Any? it accepts a value of any type.
 */
data class ResultResponseStudentGetDailyPresentyStudent(
    val createdAt: String,
    val updatedAt: String,
    val id: Long,
    val date: String,
    val createdBy: String,
    val modifiedBy: Any?,
    val flag: Long,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val studentMasterId: Long,
    val instituteMasterId: Long,
    val sectionMasterId: Long
)
