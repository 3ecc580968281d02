/*
 * Carries one institute grade row, linked by ids to its institute and grade master; isApproved
 * accepts any JSON value.
 */
package com.solrerel.ui.teacher_login_profile_info_select.data_classes

data class InstituteGradeMasterDetails(
    val id: Long,
    val gradeName: String,
    val isApproved: Any?,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val instituteMasterId: Long,
    val gradeMasterId: Long
)
