/*
 * Reduces a topic to its id and name, with no flags, timestamps or parent ids.
 */
package com.solrerel.api_services.common_data_classes

data class CompetitiveTopicMasterDetailsCompetitiveExamContentResponseCommonSearchContent(
    val id: Long,
    val competitiveTopicName: String
)
