/*
 * Holds one institute grade record as immutable values.
 */
package com.solrerel.api_services.common_data_classes

data class InstituteGradeMaster(
    val id: Long,
    val gradeName: String,
    val isApproved: Any?,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val instituteMasterId: Long,
    val gradeMasterId: Long
)
