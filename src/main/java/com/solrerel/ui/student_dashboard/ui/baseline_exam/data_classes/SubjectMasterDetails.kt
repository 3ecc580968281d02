/*
 * Holds one subject record as a plain value type, with approval left untyped as Any? and both
 * timestamps kept as strings.
 */
package com.solrerel.ui.student_dashboard.ui.baseline_exam.data_classes

data class SubjectMasterDetails(
    val id: Long,
    val subjectName: String,
    val isApproved: Any?,
    val instituteSubjectMasterId: String,
    val instituteMasterId: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String
)
