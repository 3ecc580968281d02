/*
 * Holds one institute's record as immutable values: identity, address, contact and logo details,
 * allotted sections, status flags and timestamps.
 */
package com.solrerel.ui.student_dashboard.ui.reference_books.data_classes

/**
 * All twenty fields are non-nullable and take part in equality.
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
