/*
 * Carries a lesson's id, name and two timestamps; the timestamps stay unparsed strings, so no
 * format is checked.
 */
package com.solrerel.api_services.common_data_classes

data class CompetitiveLessonMasterDetailsCompetitiveExamQuestionBankMasterCompetitiveExamQuestionBankResponseCommonSearchContent(
    val createdAt: String,
    val updatedAt: String,
    val id: Long,
    val competitiveLessonName: String,

)
