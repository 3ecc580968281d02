/*
 * Key pair of numeric id and display name for search content.
 */
package com.solrerel.api_services.common_data_classes

data class VideoMasterResponseCommonSearchContentKey(
    val id: Long,
    val name: String
)
