/*
 * Holds one student record, pairing numeric board, stream-or-medium and grade ids with their
 * nested detail objects; fields typed Any? accept any value or null.
 */
package com.solrerel.ui.student_login.data_classes

/**
 * As a data class, equality, hashing and copy come from every constructor property, so two
 * students match only when all fields match, including the nested details.
 */
data class AppStudent(
    val id: Long,
    val appStudentId: String,
    val std_id: Any?,
    val regis_no: Any?,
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
    val subscription_type: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val academicYearMasterId: Any?,
    val boardMasterId: Long,
    val streamOrMediumMasterId: Long,
    val gradeMasterId: Long,
    val academicYearMasterDetails: Any?,
    val boardMasterDetails: BoardMasterDetails,
    val streamOrMediumMasterDetails: StreamOrMediumMasterDetails,
    val gradeMasterDetails: GradeMasterDetails
)
