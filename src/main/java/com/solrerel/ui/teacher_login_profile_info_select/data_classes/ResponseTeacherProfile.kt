/*
 * Pairs a success flag with teacher profiles whose type is the TeacherProfile from the
 * teacher_login package.
 */
package com.solrerel.ui.teacher_login_profile_info_select.data_classes

import com.solrerel.ui.teacher_login.data_classes.TeacherProfile

data class ResponseTeacherProfile(
    val success: Boolean,
    val result: List<TeacherProfile>
)
