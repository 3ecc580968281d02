/*
 * Holds a tag's numeric id and its name as one immutable value.
 */
package com.solrerel.api_services.common_data_classes

data class TagMasterDetails(
    val id: Long,
    val tagName: String
)
