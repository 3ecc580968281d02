/*
 * Paging metadata with every count held as a Long number.
 */
package com.solrerel.api_services.common_data_classes

data class MetadataResponseCommonGetDssChats(
    val total: Long,
    val page: Long,
    val limit: Long,
    val totalPages: Long
)
