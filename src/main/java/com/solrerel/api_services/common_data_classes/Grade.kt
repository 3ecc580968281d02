/*
 * Holds one grade record with a name, active and deleted flags, and timestamp strings.
 */
package com.solrerel.api_services.common_data_classes

data class Grade(
    val id: Int,
    val gradeName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String
)
