/*
 * Immutable teacher profile holding identity, contact and address fields, approval and activity
 * flags, and the ids of the linked institute and section.
 */
package com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.data_classes

/**
 * Dates, timestamps and pincode are plain strings, and nothing here parses or checks them.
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
    val isApproved: Boolean,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val instituteMasterId: Long,
    val sectionMasterId: Long
)
