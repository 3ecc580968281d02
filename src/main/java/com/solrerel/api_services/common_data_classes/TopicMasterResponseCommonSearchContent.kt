/*
 * Pairs a topic's id and name with nested syllabus structure, subject and lesson detail objects,
 * each declared as its own class.
 */
package com.solrerel.api_services.common_data_classes

data class TopicMasterResponseCommonSearchContent(
    val id: Long,
    val topicName: String,
    val topicMasterSyllabusStructureMasterDetails: TopicMasterSyllabusStructureMasterDetailsResponseCommonSearchContent,
    val subjectMasterDetails: SubjectMasterDetails2ResponseCommonSearchContent,
    val lessonMasterDetails: LessonMasterDetailsResponseCommonSearchContent,
)
