/*
 * Holds one question as immutable values: its text, four fixed options, answer, solution, status
 * flags, string timestamps, and ids for institute, section, syllabus, lesson, topic, sub-topic and
 * subject, each paired with a nested details object.
 */
package com.solrerel.api_services.common_data_classes

/**
 * As a data class, two instances are equal when every field matches, and copy can replace single
 * fields; no property is declared nullable.
 */
data class ResponseQuestionBankSectionItem(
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
    val instituteMasterId: Long,
    val sectionMasterId: Long,
    val sectionSyllabusStructureMasterId: Long,
    val sectionLessonMasterId: Long,
    val sectionTopicMasterId: Long,
    val sectionSubTopicMasterId: Long,
    val instituteSubjectMasterId: Long,
    val instituteMasterDetails: InstituteMasterDetails,
    val sectionMasterDetails: SectionMasterDetails,
    val sectionSyllabusStructureMasterDetails: SectionSyllabusStructureMasterDetails,
    val sectionLessonMasterDetails: SectionLessonMasterDetails,
    val sectionTopicMasterDetails: SectionTopicMasterDetails,
    val sectionSubTopicMasterDetails: SectionSubTopicMasterDetails,
    val instituteSubjectMasterDetails: InstituteSubjectMasterDetails
)
