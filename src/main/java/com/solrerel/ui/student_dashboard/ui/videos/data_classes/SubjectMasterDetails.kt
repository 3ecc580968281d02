/*
 * Holds one subject record; the approval flag and both institute ids are typed Any?, so they
 * accept null or any value.
 */
package com.solrerel.ui.student_dashboard.ui.videos.data_classes

data class SubjectMasterDetails(
    val id: Long,
    val subjectName: String,
    val isApproved: Any?,
    val instituteSubjectMasterId: Any?,
    val instituteMasterId: Any?,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String
)
