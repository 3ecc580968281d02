/*
 * Holds the data for one request: a file's type, name and path, plus string IDs for teacher, tag,
 * subject, syllabus structure, lesson, topic and subtopic, in plain, institute and section forms.
 */
package com.solrerel.ui.teacher_dashboard.ui.upload_video_teacher.data_classes

/**
 * All 21 parameters are non-null Strings with no defaults, so a caller must supply every one of
 * them.
 */
data class RequestAddVideoTeacher(
    val type: String,
    val fileName: String,
    val filePath: String,
    val instituteLessonMasterId: String,
    val instituteMasterId: String,
    val instituteSubTopicMasterId: String,
    val instituteSubjectMasterId: String,
    val instituteSyllabusStructureMasterId: String,
    val instituteTopicMasterId: String,
    val lessonMasterId: String,
    val sectionLessonMasterId: String,
    val sectionMasterId: String,
    val sectionSubTopicMasterId: String,
    val sectionSyllabusStructureMasterId: String,
    val sectionTopicMasterId: String,
    val subTopicMasterId: String,
    val subjectMasterId: String,
    val syllabusStructureMasterId: String,
    val tagMasterId: String,
    val teacherMasterId: String,
    val topicMasterId: String

)
