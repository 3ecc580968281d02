/*
 * Pairs a success flag and a message with a list of ResponseAdminGetCompetitiveSubTopicItem
 * entries.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseAdminGetCompetitiveSubTopic(
    val success: Boolean,
    val message: String,
    val result: List<ResponseAdminGetCompetitiveSubTopicItem>
)
