/*
 * Holds one section's record as immutable, non-null values: address and contact strings, logo name
 * and path, an allotted-student count, active and deleted flags, timestamps kept as strings, and
 * numeric links to institute, board and stream-or-medium records.
 */
package com.solrerel.ui.teacher_dashboard.ui.home_teacher.data_classes

/**
 * Being a data class, equality, hashing, copy and destructuring cover all 23 constructor
 * properties, so two instances with matching values compare equal.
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
