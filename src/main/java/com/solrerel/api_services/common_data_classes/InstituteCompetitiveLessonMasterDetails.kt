/*
 * Holds one competitive lesson record as ten immutable, non-null fields, with Long ids that refer
 * to other master records.
 */
package com.solrerel.api_services.common_data_classes

/**
 * Timestamps stay as raw Strings, and nothing here parses or checks them.
 */
data class InstituteCompetitiveLessonMasterDetails (
    val id: Long,
    val competitiveLessonName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val instituteMasterId: Long,
    val instituteCompetitiveExamNameMasterId: Long,
    val instituteCompetitiveExamBookMasterId: Long,
    val instituteSubjectMasterId: Long
)
