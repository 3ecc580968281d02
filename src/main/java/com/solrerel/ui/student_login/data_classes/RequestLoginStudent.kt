/*
 * Bundles a student's login credentials with a device token and app version details; all six
 * fields are Strings.
 */
package com.solrerel.ui.student_login.data_classes

data class RequestLoginStudent(
    val userUniqueId: String,
    val password: String,
    val deviceToken: String,
    val versionName: String,
    val versionCode: String,
    val isStoreApp: String
)
