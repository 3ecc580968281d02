/*
 * Plain value record for one institute subject entry, tying an institute id to a subject master
 * id.
 */
package com.solrerel.ui.teacher_login_profile_info_select.data_classes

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
