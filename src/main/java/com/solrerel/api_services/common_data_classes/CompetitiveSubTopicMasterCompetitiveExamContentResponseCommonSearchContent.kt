/*
 * Holds one sub-topic entry from a competitive exam content search response, carrying its parent
 * exam name, book, subject, lesson and topic as nested detail objects rather than ids.
 */
package com.solrerel.api_services.common_data_classes

/**
 * Every field is non-null, so each parent detail must be present to build an instance.
 */
data class CompetitiveSubTopicMasterCompetitiveExamContentResponseCommonSearchContent(
    val id: Long,
    val competitiveSubTopicName: String,
    val details: String,
    val competitiveExamNameMasterDetails: CompetitiveExamNameMasterDetails4CompetitiveExamContentResponseCommonSearchContent,
    val competitiveExamBookMasterDetails: CompetitiveExamBookMasterDetails3CompetitiveExamContentResponseCommonSearchContent,
    val subjectMasterDetails: SubjectMasterDetails3CompetitiveExamContentResponseCommonSearchContent,
    val competitiveLessonMasterDetails: CompetitiveLessonMasterDetails2CompetitiveExamContentResponseCommonSearchContent,
    val competitiveTopicMasterDetails: CompetitiveTopicMasterDetailsCompetitiveExamContentResponseCommonSearchContent
)
