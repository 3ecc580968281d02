/*
 * Stream or medium record: id, name, active and deleted flags, and string timestamps.
 */
package com.solrerel.ui.student_login.data_classes

data class StreamOrMediumMasterDetails(
	val id: Long,
	val streamName: String,
	val isActive: Boolean,
	val isDeleted: Boolean,
	val createdAt: String,
	val updatedAt: String
)
