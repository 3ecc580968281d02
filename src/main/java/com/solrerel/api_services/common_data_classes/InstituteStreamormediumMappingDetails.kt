/*
 * Immutable record pairing a mapping id with a stream-or-medium master id, plus active/deleted
 * flags and string timestamps.
 */
package com.solrerel.api_services.common_data_classes

data class InstituteStreamormediumMappingDetails(
    val id: Long,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val instituteStreamormediumMappingId: Long,
    val streamOrMediumMasterId: Long
)
