/*
 * Carries one institute division row, linked to its grade and institute by ids, with timestamps
 * kept as plain strings.
 */
package com.solrerel.ui.teacher_login_profile_info_select.data_classes

data class InstituteDivisionMasterDetails(
    val id: Long,
    val divisionName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val instituteGradeMasterId: Long,
    val instituteMasterId: Long
)
