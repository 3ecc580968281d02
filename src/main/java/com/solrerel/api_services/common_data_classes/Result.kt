/*
 * Exam record with id, name, active and deleted flags, and timestamps as strings.
 */
package com.solrerel.api_services.common_data_classes

data class Result(
    val id: Long,
    val examName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String
)
