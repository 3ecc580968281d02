/*
 * Same sub-topic fields as SubTopicMasterDetails, but the timestamps come first, so positional
 * construction and destructuring use a different order.
 */
package com.solrerel.api_services.common_data_classes

data class SubTopicMasterDetailsResponseCommonGetDss (
    val createdAt: String,
    val updatedAt: String,
    val `id`: Long,
    val subTopicName: String,
    val details: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val syllabusStructureMasterId: Long,
    val lessonMasterId: Long,
    val topicMasterId: Long,
    val subjectMasterId: Long,
)
