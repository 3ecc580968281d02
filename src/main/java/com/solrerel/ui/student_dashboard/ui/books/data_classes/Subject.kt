/*
 * Immutable institute subject record with its own and master ids, active and deleted flags, string
 * timestamps and a nested InstituteMasterDetails.
 */
package com.solrerel.ui.student_dashboard.ui.books.data_classes

data class Subject(
    val id: Int,
    val subjectName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val instituteMasterId: Int,
    val subjectMasterId: Int,
    val instituteMasterDetails: InstituteMasterDetails
)
