/*
 * Carries one institute's profile as immutable values: address, contacts, logo location, allotted
 * section count and active/deleted flags.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_pdf.data_classes

/**
 * Only contactNumber2 may be null, so every other field must be supplied non-null, and timestamps
 * stay as raw strings.
 */
data class InstituteDetails(
    val id: Int,
    val instituteId: String,
    val email: String,
    val instituteName: String,
    val address:String,
    val city:String,
    val district: String,
    val state:String,
    val pincode:String,
    val inchargeName:String,
    val contactNumber:String,
    val contactNumber2: String?,
    val website:String,
    val logoName: String,
    val logoPath: String,
    val allottedSections: Int,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String
)
