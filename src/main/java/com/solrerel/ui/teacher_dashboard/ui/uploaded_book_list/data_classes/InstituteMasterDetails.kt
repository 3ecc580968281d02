/*
 * Holds one institute's record as an immutable value: ids, address and contact text, logo name and
 * path, allotted sections, and status flags.
 */
package com.solrerel.ui.teacher_dashboard.ui.uploaded_book_list.data_classes

/**
 * Equality, hashing and copy cover every listed property, and none of them is nullable.
 */
data class InstituteMasterDetails(
    val id: Long,
    val instituteId: String,
    val email: String,
    val instituteName: String,
    val address: String,
    val city: String,
    val district: String,
    val state: String,
    val pincode: String,
    val inchargeName: String,
    val contactNumber: String,
    val contactNumber2: String,
    val website: String,
    val logoName: String,
    val logoPath: String,
    val allottedSections: Long,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String
)
