/*
 * Section id and name with a nullable list of academic-year entries.
 */
package com.solrerel.ui.student_login.data_classes

data class SectionMasterDetails(
	val id: Int,
	val sectionName: String,
	val sectionsAcadamicYearsDetails: List<SectionsAcadamicYearsDetail>?
)
