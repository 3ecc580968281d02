/*
 * Pairs a Long id with a name string as one value.
 */
package com.solrerel.api_services.common_data_classes

data class TextBookContentResponseCommonSearchContentKey(
        val id: Long,
        val name: String,
)
