/*
 * Holds an academic year record with a Long id, active and deleted flags, and string timestamps.
 */
package com.solrerel.ui.teacher_login.data_classes

data class AcademicYearMasterDetailsSection(
    val createdAt: String,
    val updatedAt: String,
    val id: Long,
    val yearName: String,
    val isActive: Boolean,
    val isDeleted: Boolean
)
