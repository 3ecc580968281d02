/*
 * Pairs a division's string id with its display name, with no flags or timestamps.
 */
package com.solrerel.ui.teacher_login.data_classes

data class DivisionMasterDetails(
    val id: String,
    val divisionName: String
)
