/*
 * Holds one competitive exam content response as five separate lists, one per level: exam names,
 * books, lessons, topics and subtopics.
 */
package com.solrerel.api_services.common_data_classes

/**
 * As a data class, equality and copy compare all five lists element by element.
 */
data class CompetitiveExamContentResponseCommonSearchContent(
    val competitiveExamNameMaster: List<CompetitiveExamNameMasterCompetitiveExamContentResponseCommonSearchContent>,
    val competitiveExamBookMaster: List<CompetitiveExamBookMasterCompetitiveExamContentResponseCommonSearchContent>,
    val competitiveLessonMaster: List<CompetitiveLessonMasterCompetitiveExamContentResponseCommonSearchContent>,
    val competitiveTopicMaster: List<CompetitiveTopicMasterCompetitiveExamContentResponseCommonSearchContent>,
    val competitiveSubTopicMaster: List<CompetitiveSubTopicMasterCompetitiveExamContentResponseCommonSearchContent>,
)
