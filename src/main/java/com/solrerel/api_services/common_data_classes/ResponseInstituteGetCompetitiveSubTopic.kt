/*
 * Wraps a success flag and message around a list of competitive sub-topic items.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseInstituteGetCompetitiveSubTopic(
    val success: Boolean,
    val message: String,
    val result: List<ResponseInstituteGetCompetitiveSubTopicItem>
)
