/*
 * Holds a section's profile (contact details, address, logo name and path, allotted student count,
 * active and deleted flags, string timestamps) plus integer ids linking it to institute, board and
 * stream-or-medium records.
 */
package com.solrerel.ui.student_dashboard.ui.note_books.data_classes

/**
 * As a data class, equal field values mean equal instances, and copy changes single fields.
 */
data class SectionMasterDetails(
    val id: Int,
    val sectionId: String,
    val email: String,
    val sectionName: String,
    val address: String,
    val city: String,
    val district: String,
    val state: String,
    val pincode: String,
    val sectionInchargeName: String,
    val contactNumber: String,
    val contactNumber2: String,
    val website: String,
    val logoName: String,
    val logoPath: String,
    val allottedStudents: Int,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val instituteMasterId: Int,
    val boardMasterId: Int,
    val streamOrMediumMasterId: Int,
)
