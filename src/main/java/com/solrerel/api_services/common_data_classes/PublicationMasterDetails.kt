/*
 * Holds one publication record, with active and deleted flags as separate booleans.
 */
package com.solrerel.api_services.common_data_classes

data class PublicationMasterDetails(
	val id: Long,
	val publicationName: String,
	val isActive: Boolean,
	val isDeleted: Boolean,
	val createdAt: String,
	val updatedAt: String
)
