/*
 * Holds one institute's record as immutable values: identifiers, contact and address details,
 * logo, allotted sections, status flags and string timestamps.
 */
package com.solrerel.ui.student_dashboard.ui.books.data_classes

/**
 * Only contactNumber2 is nullable; every other property needs a non-null value.
 */
data class InstituteDetails(
    val id: Int,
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
    val contactNumber2: String?,
    val website: String,
    val logoName: String,
    val logoPath: String,
    val allottedSections: Int,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String
)
