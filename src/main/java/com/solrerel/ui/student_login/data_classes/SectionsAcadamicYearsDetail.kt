/*
 * One section's academic-year entry: IDs, string dates, active and deleted flags, and nested
 * academic-year details.
 */
package com.solrerel.ui.student_login.data_classes

data class SectionsAcadamicYearsDetail(
	val createdAt: String,
	val updatedAt: String,
	val id: Long,
	val startDate: String,
	val endDate: String,
	val isActive: Boolean,
	val isDeleted: Boolean,
	val sectionMasterId: Long,
	val academicYearMasterId: Long,
	val academicYearMasterDetails: AcademicYearMasterDetails2
)
