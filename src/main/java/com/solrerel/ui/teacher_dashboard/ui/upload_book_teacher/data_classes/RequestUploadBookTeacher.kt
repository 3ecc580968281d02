/*
 * Holds one book-upload request as plain non-null Strings: a type, a file name and path, and ids
 * tying the book to syllabus levels (institute, section and unprefixed variants), plus subject,
 * tag and teacher ids.
 */
package com.solrerel.ui.teacher_dashboard.ui.upload_book_teacher.data_classes

/**
 * As a data class, requests with equal fields compare equal, and copy() can change a single id
 * while keeping the rest.
 */
data class RequestUploadBookTeacher(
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
