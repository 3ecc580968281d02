/*
 * Holds one competitive topic record: its name, timestamps, active and deleted flags, and the ids
 * linking it to institute, exam, book, subject and lesson.
 */
package com.solrerel.api_services.common_data_classes

data class InstituteCompetitiveTopicMasterDetailsResponseCompetitiveQuestionBankIns (
    val createdAt: String,
    val updatedAt: String,
    val id: Long,
    val competitiveTopicName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val instituteMasterId: Long,
    val instituteCompetitiveExamNameMasterId: Long,
    val instituteCompetitiveExamBookMasterId: Long,
    val instituteSubjectMasterId: Long,
    val instituteCompetitiveLessonMasterId: Long
)
