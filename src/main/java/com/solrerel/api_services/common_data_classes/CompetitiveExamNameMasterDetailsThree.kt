/*
 * Holds one competitive exam name record as plain fields, with its authority, flags and
 * timestamps.
 */
package com.solrerel.api_services.common_data_classes

/**
 * As a data class, instances with equal fields are equal and hash alike; timestamps stay unparsed
 * strings.
 */
data class CompetitiveExamNameMasterDetailsThree(
    val id: Long,
    val examName: String,
    val authority: String,
    val authorityName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String
)
