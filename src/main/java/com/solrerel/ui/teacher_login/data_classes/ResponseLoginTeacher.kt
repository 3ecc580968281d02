/*
 * Holds a teacher login result with token and ids; teacherProfiles is a MutableList whose contents
 * any holder can change.
 */
package com.solrerel.ui.teacher_login.data_classes

data class ResponseLoginTeacher (
    val success: Boolean,
    val message: String,
    val token: String,
    val userType: String,
    val instituteMasterId: Int,
    val sectionMasterId: Int,
    val teacherId: Int,
    val teacherProfiles: MutableList<TeacherProfile>,
    val teacherMasterDetails: TeacherMasterDetails,
    )
