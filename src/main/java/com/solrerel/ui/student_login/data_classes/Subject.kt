/*
 * Holds one subject record; only subjectMasterId is nullable, so callers must handle its absence.
 */
package com.solrerel.ui.student_login.data_classes

data class Subject(
    val id: Int,
    val subjectName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val instituteMasterId: Int,
    val subjectMasterId: Int?
)
