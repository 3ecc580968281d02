/*
 * Holds one teacher record as an immutable value: identity, contact and address text, approval,
 * activity and deactivation flags, timestamps, and the Long ids that tie it to an institute and a
 * section.
 */
package com.solrerel.api_services.common_data_classes

/**
 * Dates and timestamps stay plain strings, so nothing here parses or checks their format; the
 * generated equality and copy cover all 26 properties.
 */
data class TeacherMasterTwo(
    val id: Long,
    val teacherId: String,
    val email: String,
    val teacherName: String,
    val gender: String,
    val qualification: String,
    val joiningDate: String,
    val dob: String,
    val address: String,
    val city: String,
    val district: String,
    val state: String,
    val pincode: String,
    val contactNumber: String,
    val parmanentAddress: String,
    val profilePicture: String,
    val isApproved: Boolean,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val adminDeActivate: Boolean,
    val instituteDeActivate: Boolean,
    val sectionDeActivate: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val instituteMasterId: Long,
    val sectionMasterId: Long,
)
