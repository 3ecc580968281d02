/*
 * Holds one video entry: URL, active and deleted flags, timestamps, and ids plus detail objects
 * for where it sits in the syllabus.
 */
package com.solrerel.api_services.common_data_classes

/**
 * Every id is a non-null Long except subTopicMasterId, which is typed Any? and so may be null.
 */
data class ResponseContentBookVideoListItem(
    val id: Long,
    val url: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val syllabusStructureMasterId: Long,
    val lessonMasterId: Long,
    val topicMasterId: Long,
    val subjectMasterId: Long,
    val subTopicMasterId: Any?,
    val syllabusStructureMasterDetails: SyllabusStructureMasterDetailsTwo,
    val lessonMasterDetails: LessonMasterDetailsTwo,
    val topicMasterDetails: TopicMasterDetailsTwo,
    val subjectMasterDetails: SubjectMasterDetailsThree,
    val subTopicMasterDetails: SubTopicMasterDetailsTwo
)
