/*
 * Holds a record with its own id, a board master id, an institute board mapping id, status flags
 * and timestamps.
 */
package com.solrerel.api_services.common_data_classes

data class InstituteBoardMappingDetails(
    val id: Long,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val boardMasterId: Long,
    val instituteBoardMappingId: Long
)
