/*
 * Response wrapper that carries a list of video master search entries.
 */
package com.solrerel.api_services.common_data_classes

data class VideoMasterResponseCommonSearchContent(
    val videoMaster: List<VideoMaster2ResponseCommonSearchContent>
)
