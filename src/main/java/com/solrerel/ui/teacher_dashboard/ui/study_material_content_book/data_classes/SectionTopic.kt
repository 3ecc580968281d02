/*
 * Immutable record of one section topic, tying its name and status flags to several parent ids.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes

/**
 * Timestamps stay raw strings, with no parsing or checking here.
 */
data class SectionTopic(
    val id: Int,
    val sectionTopicName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val instituteMasterId: Int,
    val sectionMasterId: Int,
    val sectionSyllabusStructureMasterId: Int,
    val sectionLessonMasterId: Int,
    val instituteSubjectMasterId: Int
)
