/*
 * Immutable record tying a subject name to an institute id and a subject master id, with active
 * and deleted flags.
 */
package com.solrerel.ui.student_dashboard.ui.baseline_exam.data_classes

/**
 * isApproved is Any? while the other two flags are non-null Booleans.
 */
data class InstituteSubjectMaster(
    val id: Long,
    val subjectName: String,
    val isApproved: Any?,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val instituteMasterId: Long,
    val subjectMasterId: Long
)
