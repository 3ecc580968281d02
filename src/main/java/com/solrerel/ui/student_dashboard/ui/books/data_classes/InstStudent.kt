/*
 * Holds one student's record as read-only values: identity, contact and address text, flags,
 * timestamp strings, and Long ids for academic year, grade, division, section and institute.
 */
package com.solrerel.ui.student_dashboard.ui.books.data_classes

/**
 * Generated equality and copy cover every property, and the three Any? fields accept null or a
 * value of any type.
 */
data class InstStudent(
    val id: Long,
    val studentId: String,
    val stdId: String,
    val regisNo: String,
    val studentName: String,
    val gender: String,
    val address: String,
    val taluka: String,
    val district: String,
    val state: String,
    val pincode: String,
    val dob: String,
    val primaryContact: String,
    val secondaryContact: String,
    val email: String,
    val profilePicture: Any?,
    val idCardUrl: Any?,
    val bloodGroup: Any?,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val academicYearMasterId: Long,
    val instituteGradeMasterId: Long,
    val instituteDivisionMasterId: Long,
    val sectionMasterId: Long,
    val instituteMasterId: Long
)
