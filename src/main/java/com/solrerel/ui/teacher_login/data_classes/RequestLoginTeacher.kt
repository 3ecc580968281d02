/*
 * Bundles a teacher's login credentials with device token and version details, all held as
 * strings.
 */
package com.solrerel.ui.teacher_login.data_classes

data class RequestLoginTeacher (
    val userUniqueId:String,
    val password: String,
    val deviceToken: String,
    val versionName: String,
    val versionCode: String,
    val isStore: String
)
