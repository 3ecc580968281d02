/*
 * Immutable value describing one section: its name, contact and address fields, logo file,
 * allotted student count, status flags and timestamp strings, plus the ids of its institute, board
 * and stream or medium.
 */
package com.solrerel.ui.student_dashboard.ui.reference_books.data_classes

/**
 * Every field is non-null, so each one must be supplied to build an instance; pincode and contact
 * numbers are strings, which keeps leading zeros, and related records appear only as ids.
 */
data class SectionMasterDetails(
    val id: Long,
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
    val allottedStudents: Long,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val instituteMasterId: Long,
    val boardMasterId: Long,
    val streamOrMediumMasterId: Long
)
