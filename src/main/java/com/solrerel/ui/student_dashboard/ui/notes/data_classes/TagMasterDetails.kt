/*
 * Holds one tag record as an immutable value; sectionMasterId is typed Any? and may be null.
 */
package com.solrerel.ui.student_dashboard.ui.notes.data_classes

data class TagMasterDetails(
	val id: Long,
	val tagName: String,
	val tagDescription: String,
	val isActive: Boolean,
	val isDeleted: Boolean,
	val createdAt: String,
	val updatedAt: String,
	val instituteMasterId: Long,
	val sectionMasterId: Any?
)
