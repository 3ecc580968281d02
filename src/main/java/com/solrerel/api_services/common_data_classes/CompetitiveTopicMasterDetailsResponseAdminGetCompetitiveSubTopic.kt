/*
 * Holds one topic record as immutable values, with its timestamps kept as unparsed strings.
 */
package com.solrerel.api_services.common_data_classes

/**
 * Generated equality compares all ten fields, including the four linking ids.
 */
data class CompetitiveTopicMasterDetailsResponseAdminGetCompetitiveSubTopic(
    val id: Long,
    val competitiveTopicName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val competitiveExamNameMasterId: Long,
    val competitiveExamBookMasterId: Long,
    val subjectMasterId: Long,
    val competitiveLessonMasterId: Long
)
