/*
 * Holds one lesson record: its name, active and deleted flags, timestamps, and the ids of its
 * syllabus structure and subject.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes

data class AdminLesson(
    val id: Int,
    val lessonName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val syllabusStructureMasterId: Int,
    val subjectMasterId: Int
)
