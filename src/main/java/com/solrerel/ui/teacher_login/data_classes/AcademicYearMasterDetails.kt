/*
 * Holds one academic year's id, name, and start and end dates as unparsed strings.
 */
package com.solrerel.ui.teacher_login.data_classes

data class AcademicYearMasterDetails(
    val id: String,
    val yearName: String,
    val startDate :String,
    val endDate :String,
)
