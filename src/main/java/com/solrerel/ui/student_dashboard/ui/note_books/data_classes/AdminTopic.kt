/*
 * Holds one topic record as immutable values, linked by integer ids to its syllabus structure,
 * lesson and subject.
 */
package com.solrerel.ui.student_dashboard.ui.note_books.data_classes

data class AdminTopic(
    val id: Int,
    val topicName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val syllabusStructureMasterId: Int,
    val lessonMasterId: Int,
    val subjectMasterId: Int
)
