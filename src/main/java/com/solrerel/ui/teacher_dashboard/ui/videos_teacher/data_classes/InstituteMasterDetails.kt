/*
 * Holds one institute record as immutable values: identifiers, contact and address details, logo
 * name and path, an allotted section count, and active and deleted flags.
 */
package com.solrerel.ui.teacher_dashboard.ui.videos_teacher.data_classes

/**
 * The timestamps stay as raw strings, and as a data class it compares by all twenty fields and
 * offers copy() for changed values.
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
) {
}
