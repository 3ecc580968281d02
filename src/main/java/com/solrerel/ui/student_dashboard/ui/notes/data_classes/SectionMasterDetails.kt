/*
 * Holds one section record as an immutable value, with numeric ids and the student count as Long
 * and timestamps, contact details and logo fields as plain strings.
 */
package com.solrerel.ui.student_dashboard.ui.notes.data_classes

/**
 * No field is nullable or has a default, so every value must be supplied at construction;
 * generated equals, hashCode and copy cover all twenty-three fields.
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
