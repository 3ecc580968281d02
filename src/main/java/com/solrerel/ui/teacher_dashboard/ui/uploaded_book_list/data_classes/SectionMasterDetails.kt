/*
 * Immutable section record holding profile, contact and logo fields, active and deleted flags, and
 * Long master ids for its institute, board and stream-or-medium.
 */
package com.solrerel.ui.teacher_dashboard.ui.uploaded_book_list.data_classes

/**
 * No property is nullable or defaulted, so every value must be supplied; timestamps, pincode and
 * phone numbers stay plain strings.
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
