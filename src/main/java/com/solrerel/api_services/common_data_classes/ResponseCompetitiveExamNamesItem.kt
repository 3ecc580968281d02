/*
 * Holds one competitive exam name record, with active and deleted flags and its timestamps kept as
 * strings.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseCompetitiveExamNamesItem(
    val id: Long,
    val examName: String,
    val authority: String,
    val authorityName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
)
