/*
 * Pairs a numeric id with a name; data-class equality compares both.
 */
package com.solrerel.api_services.common_data_classes

data class PdfBookResponseCommonSearchContentKey(
    val id: Long,
    val name: String
)
