/*
 * Pairs a grade's string id with its name, mirroring the division record's shape.
 */
package com.solrerel.ui.teacher_login.data_classes

data class GradeMasterDetails(
    val id: String,
    val gradeName: String
)
