/*
 * Pairs an institute's Int id with its name, compared by value as a data class.
 */
package com.solrerel.ui.student_login.data_classes

data class InstituteMasterDetails(
    val id: Int,
    val instituteName: String
)
