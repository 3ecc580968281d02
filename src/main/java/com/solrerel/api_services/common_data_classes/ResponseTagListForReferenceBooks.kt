/*
 * Pairs a success flag and a Long total with the tag items.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseTagListForReferenceBooks(
    val success: Boolean,
    val total: Long,
    val result: List<ResponseTagListForReferenceBooksItem>
)
