/*
 * Record with id, active and deleted flags, and created and updated timestamps as strings.
 */
package com.solrerel.api_services.common_data_classes

data class ResultResponseAppGoogleSignInButtonStatus(
    val createdAt: String,
    val updatedAt: String,
    val id: Long,
    val isActive: Boolean,
    val isDeleted: Boolean
)
