/*
 * Immutable holder for a student login reply: success flag, message, token, user and student IDs,
 * one profile, string subscription dates and subjects.
 */
package com.solrerel.ui.student_login.data_classes

data class ResponseLoginStudent(
	val success: Boolean,
	val message: String,
	val token: String,
	val userType: String,
	val userMasterId: String,
	val instituteMasterId: Int,
	val sectionMasterId: Int,
	val studentId: Int,
	val studentProfiles: StudentProfile,
	val subscriptionEndDate: String,
	val subscriptionStartDate: String,
	val subjects: List<Subject>
)
