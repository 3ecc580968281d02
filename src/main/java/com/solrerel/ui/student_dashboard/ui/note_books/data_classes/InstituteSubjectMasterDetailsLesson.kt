/*
 * Immutable subject record holding active and deleted flags, string timestamps and two master ids;
 * equality compares every field.
 */
package com.solrerel.ui.student_dashboard.ui.note_books.data_classes

data class InstituteSubjectMasterDetailsLesson(
    val id: Int,
    val subjectName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val instituteMasterId: Int,
    val subjectMasterId: Int
)
