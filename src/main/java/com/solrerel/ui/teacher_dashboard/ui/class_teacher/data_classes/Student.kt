/*
 * Holds one student's record as fixed values: identifiers, personal and contact details, active
 * and deleted flags, timestamps, and the numeric ids that tie the student to an academic year,
 * grade, division, section and institute.
 */
package com.solrerel.ui.teacher_dashboard.ui.class_teacher.data_classes

/**
 * Equality, hashing and copy() cover every field. Only the second contact, profile picture, ID
 * card URL and blood group may be null, and dates are kept as plain strings.
 */
data class Student(
    val id: Int,
    val studentId: String,
    val std_id: String,
    val regis_no: String,
    val studentName: String,
    val gender: String,
    val address: String,
    val taluka: String,
    val district: String,
    val state: String,
    val pincode: String,
    val dob: String,
    val primaryContact: String,
    val secondaryContact: String?,
    val email: String,
    val profilePicture: String?,
    val idCardUrl: String?,
    val bloodGroup: String?,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val academicYearMasterId: Int,
    val instituteGradeMasterId: Int,
    val instituteDivisionMasterId: Int,
    val sectionMasterId: Int,
    val instituteMasterId: Int
)
