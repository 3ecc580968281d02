/*
 * Holds one exam entry with its id, names, authority, active and deleted flags, and timestamps.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseAdminGetCompetitiveExamNamesItem(
    val id: Long,
    val examName: String,
    val authority: String,
    val authorityName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String
)
