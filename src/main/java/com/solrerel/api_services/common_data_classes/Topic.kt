/*
 * Pairs a topic id with its name, and equality compares both.
 */
package com.solrerel.api_services.common_data_classes

data class Topic(
    val id: Long,
    val topicName: String
)
