/*
 * Sub-topic record that nests syllabus-structure, subject, lesson and topic details as non-null
 * objects, so a Kotlin caller must supply every nested part when constructing it.
 */
package com.solrerel.api_services.common_data_classes

data class SubTopicMasterResponseCommonSearchContent(
    val id: Long,
    val subTopicName: String,
    val details: String,
    val subTopicMasterSyllabusStructureMasterDetails: SubTopicMasterSyllabusStructureMasterDetailsResponseCommonSearchContent,
    val subjectMasterDetails: SubjectMasterDetails3ResponseCommonSearchContent,
    val subTopicMasterLessonMasterDetails: SubTopicMasterLessonMasterDetailsResponseCommonSearchContent,
    val topicMasterDetails: TopicMasterDetailsResponseCommonSearchContent
)
