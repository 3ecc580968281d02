/*
 * Links a subject name to its institute and subject master ids, with active and deleted flags and
 * string timestamps.
 */
package com.solrerel.ui.student_dashboard.ui.books.data_classes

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
