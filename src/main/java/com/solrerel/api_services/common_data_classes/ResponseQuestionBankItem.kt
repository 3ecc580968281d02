/*
 * Holds one question record as an immutable data class: its text, four option strings, answer and
 * solution, active and deleted flags, string timestamps, and five Long ids, each with a matching
 * nested details object.
 */
package com.solrerel.api_services.common_data_classes

/**
 * No property is nullable, so every value must be supplied when an instance is built.
 */
data class ResponseQuestionBankItem(
    val id: Long,
    val q_id: Long,
    val q_type: String,
    val q_level: String,
    val question: String,
    val option_a: String,
    val option_b: String,
    val option_c: String,
    val option_d: String,
    val ans: String,
    val sol: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val syllabusStructureMasterId: Long,
    val lessonMasterId: Long,
    val topicMasterId: Long,
    val subTopicMasterId: Long,
    val subjectMasterId: Long,
    val syllabusStructureMasterDetails: SyllabusStructureMasterDetails,
    val lessonMasterDetails: LessonMasterDetails,
    val topicMasterDetails: TopicMasterDetails,
    val subTopicMasterDetails: SubTopicMasterDetails,
    val subjectMasterDetails: SubjectMasterDetailsTwo
)
