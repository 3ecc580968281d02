/*
 * Links an institute to a subject master by their ids, and only isApproved may be null.
 */
package com.solrerel.ui.student_dashboard.ui.videos.data_classes

data class InstituteSubjectMasterDetails(
    val id: Long,
    val subjectName: String,
    val isApproved: Boolean?,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val instituteMasterId: Long,
    val subjectMasterId: Long
)
