/*
 * Carries the same eleven fields as SectionTopic but is a separate type, so instances never
 * compare equal to SectionTopic ones; timestamps stay plain Strings.
 */
package com.solrerel.ui.student_dashboard.ui.note_books.data_classes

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
