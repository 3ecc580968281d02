/*
 * Holds one institute record as immutable values: identity, postal address, contacts, logo file
 * details, an allotted section count and active and deleted flags.
 */
package com.solrerel.ui.student_dashboard.ui.notes.data_classes

/**
 * Timestamps stay as unparsed strings, and the generated equality and copy() cover every field,
 * including both flags.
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
