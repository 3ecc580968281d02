/*
 * Holds one competitive topic record: its name, active and deleted flags, timestamps, and the ids
 * of four parent records.
 */
package com.solrerel.api_services.common_data_classes

/**
 * Timestamps stay plain strings, and nothing here parses or checks them.
 */
data class CompetitiveTopicMasterDetails(
    val id: Long,
    val competitiveTopicName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val competitiveExamNameMasterId: Long,
    val competitiveExamBookMasterId: Long,
    val subjectMasterId: Long,
    val competitiveLessonMasterId: Long,
)
