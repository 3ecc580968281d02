/*
 * Holds one competitive sub-topic record: its own id, name, details, active and deleted flags and
 * timestamps kept as unparsed strings, plus six parent master ids, each paired with a nested
 * details object for the same master.
 */
package com.solrerel.api_services.common_data_classes

/**
 * As a data class, equality, hashCode and copy cover every property, nested details included, and
 * no property is nullable.
 */
data class ResponseInstituteGetCompetitiveSubTopicItem(
    val id: Long,
    val competitiveSubTopicName: String,
    val details: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val instituteMasterId: Long,
    val instituteCompetitiveExamNameMasterId: Long,
    val instituteCompetitiveExamBookMasterId: Long,
    val instituteSubjectMasterId: Long,
    val instituteCompetitiveLessonMasterId: Long,
    val instituteCompetitiveTopicMasterId: Long,
    val instituteMasterDetails: InstituteMasterDetailsResponseInstituteGetCompetitiveSubTopicItem,
    val instituteCompetitiveExamNameMasterDetails: InstituteCompetitiveExamNameMasterDetailsResponseInstituteGetCompetitiveSubTopicItem,
    val instituteCompetitiveExamBookMasterDetails: InstituteCompetitiveExamBookMasterDetails,
    val instituteCompetitiveLessonMasterDetails: InstituteCompetitiveLessonMasterDetails,
    val instituteCompetitiveTopicMasterDetails: InstituteCompetitiveTopicMasterDetails,
    val instituteSubjectMasterDetails: InstituteSubjectMasterDetailsResponseInstituteGetCompetitiveSubTopicItem
)
