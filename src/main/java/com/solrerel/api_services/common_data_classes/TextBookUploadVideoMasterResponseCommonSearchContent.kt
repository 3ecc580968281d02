/*
 * Bundles a video's id and url with five nested detail records for its syllabus, subject, lesson,
 * topic and subtopic.
 */
package com.solrerel.api_services.common_data_classes

data class TextBookUploadVideoMasterResponseCommonSearchContent(
    val id: Long,
    val url: String,
    val syllabusStructureMasterDetails: SyllabusStructureMasterDetails2ResponseCommonSearchContent,
    val subjectMasterDetails: SubjectMasterDetails4ResponseCommonSearchContent,
    val lessonMasterDetails: LessonMasterDetails2ResponseCommonSearchContent,
    val topicMasterDetails: TopicMasterDetails2ResponseCommonSearchContent,
    val subTopicMasterDetails: SubTopicMasterDetailsResponseCommonSearchContent,
)
