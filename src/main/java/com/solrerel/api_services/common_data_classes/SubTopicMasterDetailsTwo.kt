/*
 * Sub-topic record with a String id, unlike the Long ids beside it.
 */
package com.solrerel.api_services.common_data_classes

data class SubTopicMasterDetailsTwo(
    val id: String,
    val subTopicName: String,
    val details: String
)
