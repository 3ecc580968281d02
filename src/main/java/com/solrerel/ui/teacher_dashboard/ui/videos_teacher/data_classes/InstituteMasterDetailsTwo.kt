/*
 * Carries the same twenty institute fields, in the same order, as InstituteMasterDetails, but as a
 * separate immutable type.
 */
package com.solrerel.ui.teacher_dashboard.ui.videos_teacher.data_classes

/**
 * Being a distinct class, an instance never equals an InstituteMasterDetails one even with
 * identical values, and neither converts to the other without copying each field.
 */
data class InstituteMasterDetailsTwo(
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
