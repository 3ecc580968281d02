/*
 * Holds one online class syllabus entry as an immutable data class: structure, lesson, topic and
 * subtopic names, their string ids, timestamps, and active and deleted flags.
 */
package com.solrerel.api_services.common_data_classes

data class OnlineClassTopicResponseTeacherGetOnlineClasses(
    val id: Long,
    val syllabusStructureType: String,
    val syllabusStructureName: String,
    val lessonName: String,
    val topicName: String,
    val subTopicName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val onlineClassId: String,
    val syllabusStructureId: String,
    val lessonId: String,
    val topicId: String,
    val subTopicId: String,
)
