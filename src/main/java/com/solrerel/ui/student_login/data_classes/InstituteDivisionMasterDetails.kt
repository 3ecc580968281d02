/*
 * Pairs a division's Int id with its name, compared by value as a data class.
 */
package com.solrerel.ui.student_login.data_classes

data class InstituteDivisionMasterDetails(
    val id: Int,
    val divisionName: String
)
