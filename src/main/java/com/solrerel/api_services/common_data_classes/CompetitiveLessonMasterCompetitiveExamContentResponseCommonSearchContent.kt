/*
 * Holds a lesson's id and name together with nested detail objects for its exam name, exam book
 * and subject, instead of bare parent ids.
 */
package com.solrerel.api_services.common_data_classes

data class CompetitiveLessonMasterCompetitiveExamContentResponseCommonSearchContent(
    val id: Long,
    val competitiveLessonName: String,
    val competitiveExamNameMasterDetails: CompetitiveExamNameMasterDetails2CompetitiveExamContentResponseCommonSearchContent,
    val competitiveExamBookMasterDetails: CompetitiveExamBookMasterDetailsCompetitiveExamContentResponseCommonSearchContent,
    val subjectMasterDetails: SubjectMasterDetails,
)
