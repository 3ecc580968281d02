/*
 * Holds one competitive topic record as immutable values, with Long ids linking it to institute,
 * exam name, book, subject and lesson records.
 */
package com.solrerel.api_services.common_data_classes

/**
 * As a data class, its equality, hashCode and copy use every field listed here.
 */
data class InstituteCompetitiveTopicMasterDetails(
        val id: Long,
        val competitiveTopicName: String,
        val isActive: Boolean,
        val isDeleted: Boolean,
        val createdAt: String,
        val updatedAt: String,
        val instituteMasterId: Long,
        val instituteCompetitiveExamNameMasterId: Long,
        val instituteCompetitiveExamBookMasterId: Long,
        val instituteSubjectMasterId: Long,
        val instituteCompetitiveLessonMasterId: Long
)
