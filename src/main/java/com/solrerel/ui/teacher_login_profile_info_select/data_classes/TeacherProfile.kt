/*
 * Describes one teacher assignment that maps a teacher to an institute grade, division and
 * subject, each held both as an id and as a nested details object.
 */
package com.solrerel.ui.teacher_login_profile_info_select.data_classes

/**
 * Generated equals, hashCode and copy cover all twelve fields, nested details included.
 */
data class TeacherProfile(
    val id: Long,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val teacherMasterId: Long,
    val instituteGradeMasterId: Long,
    val instituteDivisionMasterId: Long,
    val instituteSubjectMasterId: Long,
    val instituteGradeMasterDetails: InstituteGradeMasterDetails,
    val instituteDivisionMasterDetails: InstituteDivisionMasterDetails,
    val instituteSubjectMasterDetails: InstituteSubjectMasterDetails
)
