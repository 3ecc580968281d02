/*
 * Holds the same lesson fields as the other two classes, but declares createdAt and updatedAt
 * first.
 */
package com.solrerel.api_services.common_data_classes

/**
 * Because of that order, positional constructor calls and componentN destructuring differ from the
 * sibling classes, while named arguments work the same.
 */
data class InstituteCompetitiveLessonMasterDetailsResponseCompetitiveQuestionBankIns(
    val createdAt: String,
    val updatedAt: String,
    val id: Long,
    val competitiveLessonName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val instituteMasterId: Long,
    val instituteCompetitiveExamNameMasterId: Long,
    val instituteCompetitiveExamBookMasterId: Long,
    val instituteSubjectMasterId: Long
)
