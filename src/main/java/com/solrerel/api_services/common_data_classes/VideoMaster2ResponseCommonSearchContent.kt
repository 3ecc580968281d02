/*
 * Holds a video's id, title, description, update time, file name and path, plus nested tag
 * details.
 */
package com.solrerel.api_services.common_data_classes

data class VideoMaster2ResponseCommonSearchContent(
    val id: Long,
    val title: String,
    val updatedAt: String,
    val description: String,
    val fileName: String,
    val filePath: String,
    val tagMasterDetails: TagMasterDetails
)
