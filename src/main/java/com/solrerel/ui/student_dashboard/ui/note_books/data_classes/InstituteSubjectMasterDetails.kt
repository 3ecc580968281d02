/*
 * Holds one institute's subject record: its name, active and deleted flags, string timestamps, and
 * its institute and subject master ids.
 */
package com.solrerel.ui.student_dashboard.ui.note_books.data_classes

data class InstituteSubjectMasterDetails(
    val id: Int,
    val subjectName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val instituteMasterId: Int,
    val subjectMasterId: Int
)
