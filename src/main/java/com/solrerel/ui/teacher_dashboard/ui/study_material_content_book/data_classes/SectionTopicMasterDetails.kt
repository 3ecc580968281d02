/*
 * Holds the same fields as SectionTopic, but as a separate type, so their values never compare
 * equal.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes

/**
 * isActive and isDeleted are independent flags, and nothing here stops both being true.
 */
data class SectionTopicMasterDetails(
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
