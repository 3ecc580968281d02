/*
 * Holds the same nine fields as TopicMasterDetailsIns, but with timestamps first, so positional
 * construction and destructuring follow this order.
 */
package com.solrerel.api_services.common_data_classes

data class TopicMasterDetailsResponseCommonGetDss(
    val createdAt: String,
    val updatedAt: String,
    val id: Long,
    val topicName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val lessonMasterId: Long,
    val syllabusStructureMasterId: Long,
    val subjectMasterId: Long,
)
