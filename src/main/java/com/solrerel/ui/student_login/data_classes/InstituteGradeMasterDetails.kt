/*
 * Pairs a grade's name with an Int id, unlike the Long id in GradeMasterDetails.
 */
package com.solrerel.ui.student_login.data_classes

data class InstituteGradeMasterDetails(
    val id: Int,
    val gradeName: String
)
