/*
 * Pairs a numeric id with a display name as one search content key.
 */
package com.solrerel.api_services.common_data_classes

data class ReferenceBookResponseCommonSearchContentKey(
    val id: Long,
    val name: String
)
