/*
 * Records one academic year of a section: start and end date strings, status flags, and the ids
 * that link it to its section and its year.
 */
package com.solrerel.ui.teacher_login.data_classes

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
    val academicYearMasterDetails: AcademicYearMasterDetailsSection
)
