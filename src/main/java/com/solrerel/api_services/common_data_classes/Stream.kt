/*
 * Value type for one stream record, with two flags and two timestamp strings.
 */
package com.solrerel.api_services.common_data_classes

data class Stream(
    val id: Int,
    val streamName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String
)
