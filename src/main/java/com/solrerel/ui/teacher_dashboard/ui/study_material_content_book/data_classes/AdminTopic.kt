/*
 * Holds one topic record with its name, flags, string timestamps and ids for its syllabus
 * structure, lesson and subject.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes

/**
 * Ids here are Int, while AdminSyllabusStructure uses Long.
 */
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
