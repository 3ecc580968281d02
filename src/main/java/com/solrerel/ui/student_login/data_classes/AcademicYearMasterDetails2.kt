/*
 * Holds an academic year record with a Long id, string timestamps, and active/deleted flags.
 */
package com.solrerel.ui.student_login.data_classes

data class AcademicYearMasterDetails2(
	val createdAt: String,
	val updatedAt: String,
	val id: Long,
	val yearName: String,
	val isActive: Boolean,
	val isDeleted: Boolean
)
