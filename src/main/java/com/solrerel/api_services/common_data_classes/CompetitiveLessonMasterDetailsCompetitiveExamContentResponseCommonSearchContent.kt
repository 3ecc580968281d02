/*
 * Holds a lesson's numeric id and name as an immutable value.
 */
package com.solrerel.api_services.common_data_classes

data class CompetitiveLessonMasterDetailsCompetitiveExamContentResponseCommonSearchContent(
    val id: Long,
    val competitiveLessonName:String,
)
