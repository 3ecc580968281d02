/*
 * Paging metadata whose four fields are Strings, not numeric types.
 */
package com.solrerel.api_services.common_data_classes

data class MetadataResponseTeacherGetOnlineClasses(
    val total: String,
    val page: String,
    val limit: String,
    val totalPages: String
)
