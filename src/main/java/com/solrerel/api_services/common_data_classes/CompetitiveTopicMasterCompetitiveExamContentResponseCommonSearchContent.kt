/*
 * Represents a topic with its exam name, book, subject and lesson parents embedded as nested
 * detail objects instead of plain id fields.
 */
package com.solrerel.api_services.common_data_classes

/**
 * Generated equals and hashCode also compare the four nested objects, so those objects' own
 * equality decides whether two topics match.
 */
data class CompetitiveTopicMasterCompetitiveExamContentResponseCommonSearchContent(
    val id: Long,
    val competitiveTopicName: String,
    val competitiveExamNameMasterDetails: CompetitiveExamNameMasterDetails3CompetitiveExamContentResponseCommonSearchContent,
    val competitiveExamBookMasterDetails: CompetitiveExamBookMasterDetails2CompetitiveExamContentResponseCommonSearchContent,
    val subjectMasterDetails: SubjectMasterDetails2CompetitiveExamContentResponseCommonSearchContent,
    val competitiveLessonMasterDetails: CompetitiveLessonMasterDetailsCompetitiveExamContentResponseCommonSearchContent
)
