/*
 * Holds one teacher record as immutable values, including approval, active and deleted flags and
 * the institute and section ids.
 */
package com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.data_classes

/**
 * As a data class, equality, hashCode and copy use all twenty-two properties, and dates and
 * timestamps stay unparsed strings.
 */
data class TeacherMasterDetailsTwo(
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
