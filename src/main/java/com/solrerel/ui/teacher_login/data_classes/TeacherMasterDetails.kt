/*
 * Holds one teacher record with profile, contact and approval fields, plus the numeric institute
 * and section ids alongside nested details of each.
 */
package com.solrerel.ui.teacher_login.data_classes

/**
 * profilePicture is typed Any?, so it accepts a value of any type or null, while every other field
 * is declared non-null.
 */
data class TeacherMasterDetails (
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
    val sectionMasterId: Long,
    val instituteMasterDetails: InstituteMasterDetails,
    val sectionMasterDetails: SectionMasterDetails
)
