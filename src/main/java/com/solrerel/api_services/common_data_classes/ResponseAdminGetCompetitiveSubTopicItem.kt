/*
 * Holds one admin sub-topic record with its name, details, active and deleted flags and
 * timestamps. It also carries five parent ids (exam name, book, subject, lesson, topic), each
 * beside a nested details object of matching name.
 */
package com.solrerel.api_services.common_data_classes

/**
 * createdAt and updatedAt stay plain strings. Because this is a data class, equality and copy take
 * in every field, nested details objects included.
 */
data class ResponseAdminGetCompetitiveSubTopicItem(
    val id: Long,
    val competitiveSubTopicName: String,
    val details: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val competitiveExamNameMasterId: Long,
    val competitiveExamBookMasterId: Long,
    val subjectMasterId: Long,
    val competitiveLessonMasterId: Long,
    val competitiveTopicMasterId: Long,
    val competitiveExamNameMasterDetails: CompetitiveExamNameMasterDetailsResponseAdminGetCompetitiveSubTopic,
    val competitiveExamBookMasterDetails: CompetitiveExamBookMasterDetailsResponseAdminGetCompetitiveSubTopic,
    val competitiveLessonMasterDetails: CompetitiveLessonMasterDetailsResponseAdminGetCompetitiveSubTopic,
    val competitiveTopicMasterDetails: CompetitiveTopicMasterDetailsResponseAdminGetCompetitiveSubTopic,
    val subjectMasterDetails: SubjectMasterDetailsResponseAdminGetCompetitiveSubTopic
)
