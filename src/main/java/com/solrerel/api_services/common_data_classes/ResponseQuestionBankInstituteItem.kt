/*
 * Holds one question-bank entry from an API response: the question text, four option texts, an
 * answer and a solution, tied by ids and nested detail objects to its syllabus structure, lesson,
 * topic, sub-topic and subject.
 */
package com.solrerel.api_services.common_data_classes

/**
 * Every property is read-only and non-nullable, so every id and every nested detail object must be
 * supplied to build an instance; equality and copy() cover all properties, using each nested
 * type's own equals.
 */
data class ResponseQuestionBankInstituteItem(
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
    val syllabusStructureMasterDetails: SyllabusStructureMasterDetailsIns,
    val lessonMasterDetails: LessonMasterDetailsIns,
    val instituteLessonMasterDetails: InstituteLessonMasterDetails,
    val instituteTopicMasterDetails: InstituteTopicMasterDetails,
    val topicMasterDetails: TopicMasterDetailsIns,
    val subTopicMasterDetails: SubTopicMasterDetailsIns,
    val instituteSubTopicMasterDetails: InstituteSubTopicMasterDetails,
    val subjectMasterDetails: SubjectMasterDetailsIns,
    val instituteSubjectMasterDetails: InstituteSubjectMasterDetailsResponseQuestionBankInstitute
)
