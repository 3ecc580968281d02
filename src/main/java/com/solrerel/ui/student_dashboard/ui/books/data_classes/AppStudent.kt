/*
 * Holds one student account record with profile, contact, approval and subscription fields, plus
 * board, stream-or-medium and grade ids.
 */
package com.solrerel.ui.student_dashboard.ui.books.data_classes

/**
 * Fields typed Any? accept any value, including null, so callers must cast them before use. Dates
 * are kept as plain strings.
 */
data class AppStudent(
    val id: Long,
    val appStudentId: String,
    val stdId: Any?,
    val regisNo: Any?,
    val studentName: String,
    val gender: Any?,
    val address: Any?,
    val taluka: Any?,
    val district: Any?,
    val state: Any?,
    val pincode: Any?,
    val dob: String,
    val primaryContact: String,
    val secondaryContact: Any?,
    val email: String,
    val profilePicture: Any?,
    val idCardUrl: Any?,
    val bloodGroup: Any?,
    val password: String,
    val isApproved: Boolean,
    val subscriptionType: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val academicYearMasterId: Any?,
    val boardMasterId: Long,
    val streamOrMediumMasterId: Long,
    val gradeMasterId: Long
)
