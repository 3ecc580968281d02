/*
 * Smallest lesson reference, carrying nothing but the id and lesson name.
 */
package com.solrerel.api_services.common_data_classes

data class CompetitiveLessonMasterDetails2CompetitiveExamContentResponseCommonSearchContent(
    val id: Long,
    val competitiveLessonName: String,
)
