/*
 * Holds one academic year record; sDate and eDate stay unparsed strings.
 */
package com.solrerel.ui.student_login.data_classes

data class AcademicYearMasterDetails (
	val id: Int, val yearName: String, val sDate: String, val eDate: String
	)
