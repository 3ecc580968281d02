/*
 * Immutable value pairing a teacher's numeric id with name and email.
 */
package com.solrerel.api_services.common_data_classes

 data class TeacherMasterDetailsResponseCommonGetDssTeacherRejection(

	val id: Long,
	val teacherName: String,
	val email: String
)
