/*
 * Carries the same twenty institute fields as InstituteMasterDetails, but is declared separately
 * as its own immutable value type.
 */
package com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.data_classes

/**
 * The generated equals checks the class, so an instance never equals an InstituteMasterDetails
 * holding identical values.
 */
data class InstituteMasterDetailsThree(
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
