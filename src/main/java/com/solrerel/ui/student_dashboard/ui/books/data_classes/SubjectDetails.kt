/*
 * Immutable subject record with an id, a name, active and deleted flags and string timestamps.
 */
package com.solrerel.ui.student_dashboard.ui.books.data_classes

data class SubjectDetails(
    val id: Int,
    val subjectName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String
)
