/*
 * Holds one competitive sub-topic record as immutable values, with the same thirteen properties in
 * a different order.
 */
package com.solrerel.api_services.common_data_classes

/**
 * Declaration order sets the constructor and componentN order, so createdAt is component1. Every
 * id here, the subject id included, is a non-null Long.
 */
data class InstituteCompetitiveSubTopicMasterDetailsResponseCompetitiveQuestionBankIns(
    val createdAt: String,
    val updatedAt: String,
    val id: Long,
    val competitiveSubTopicName: String,
    val details: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val instituteMasterId: Long,
    val instituteCompetitiveExamNameMasterId: Long,
    val instituteCompetitiveExamBookMasterId: Long,
    val instituteSubjectMasterId: Long,
    val instituteCompetitiveLessonMasterId: Long,
    val instituteCompetitiveTopicMasterId: Long
)
