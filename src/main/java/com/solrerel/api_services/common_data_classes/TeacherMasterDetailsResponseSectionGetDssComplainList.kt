/*
 * Immutable value holding only a teacher's numeric id and name.
 */
package com.solrerel.api_services.common_data_classes

 data class TeacherMasterDetailsResponseSectionGetDssComplainList(

	val id: Long,
	val teacherName: String
)
