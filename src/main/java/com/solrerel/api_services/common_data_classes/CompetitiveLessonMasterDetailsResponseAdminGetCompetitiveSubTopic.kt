/*
 * Holds one lesson record: its name, two status flags, string timestamps and three further Long
 * ids.
 */
package com.solrerel.api_services.common_data_classes

data class CompetitiveLessonMasterDetailsResponseAdminGetCompetitiveSubTopic(
    val id: Long,
    val competitiveLessonName:String,
    val isActive:Boolean,
    val isDeleted:Boolean,
    val createdAt: String,
    val updatedAt: String,
    val competitiveExamNameMasterId: Long,
    val competitiveExamBookMasterId: Long,
    val subjectMasterId: Long,
)
