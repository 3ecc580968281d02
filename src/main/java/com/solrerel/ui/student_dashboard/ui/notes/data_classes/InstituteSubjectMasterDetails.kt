/*
 * Links one institute to one subject master through their numeric ids, with its own status flags.
 */
package com.solrerel.ui.student_dashboard.ui.notes.data_classes

/**
 * isApproved is typed as nullable Any, so readers must check its runtime type before using it.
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
