/*
 * Immutable record joining two master ids with a subject name, status flags and string timestamps.
 */
package com.solrerel.ui.teacher_dashboard.ui.upload_video_teacher.data_classes

/**
 * isApproved is Any?, so readers must type-check it before use.
 */
data class InstituteSubjectMasterDetails(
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
