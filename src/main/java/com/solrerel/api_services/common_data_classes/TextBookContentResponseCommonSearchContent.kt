/*
 * Bundles five result lists into one value: syllabus structure, lesson, topic, subtopic and
 * uploaded video entries, each in its own typed list.
 */
package com.solrerel.api_services.common_data_classes

/**
 * The lists are declared non-null, so an empty category is an empty list.
 */
data class TextBookContentResponseCommonSearchContent(
        val syllabusStructureMaster: List<SyllabusStructureMasterResponseCommonSearchContent>,
        val lessonMaster: List<LessonMasterResponseCommonSearchContent>,
        val topicMaster: List<TopicMasterResponseCommonSearchContent>,
        val subTopicMaster: List<SubTopicMasterResponseCommonSearchContent>,
        val textBookUploadVideoMaster: List<TextBookUploadVideoMasterResponseCommonSearchContent>,
)
