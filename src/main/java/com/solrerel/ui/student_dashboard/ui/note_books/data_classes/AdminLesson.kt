/*
 * Holds one lesson record: its name, active and deleted flags, text timestamps and parent ids.
 */
package com.solrerel.ui.student_dashboard.ui.note_books.data_classes

data class AdminLesson(
    val id: Long,
    val lessonName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val syllabusStructureMasterId: Long,
    val subjectMasterId: Long
)
