/*
 * Immutable teacher record whose generated equality, hashing and copy use every property, so two
 * instances match only when all fields match.
 */
package com.solrerel.ui.student_dashboard.ui.videos.data_classes

/**
 * Dates, pincode and contact number stay plain strings with no parsing; only profilePicture may be
 * null, and it accepts any type.
 */
data class TeacherMasterDetails(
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
    val profilePicture: Any?,
    val isApproved: Boolean,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val instituteMasterId: Long,
    val sectionMasterId: Long
)
