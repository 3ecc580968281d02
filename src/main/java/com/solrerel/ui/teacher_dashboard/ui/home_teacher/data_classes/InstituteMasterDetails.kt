/*
 * Holds one institute record: its identifiers, contact and address details, logo name and path,
 * allotted section count, active and deleted flags, and creation and update timestamps kept as
 * strings.
 */
package com.solrerel.ui.teacher_dashboard.ui.home_teacher.data_classes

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
