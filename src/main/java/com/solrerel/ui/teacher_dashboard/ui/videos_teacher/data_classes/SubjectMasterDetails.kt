/*
 * Immutable record of one subject entry, with approval and institute links left untyped as
 * nullable Any values.
 */
package com.solrerel.ui.teacher_dashboard.ui.videos_teacher.data_classes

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
