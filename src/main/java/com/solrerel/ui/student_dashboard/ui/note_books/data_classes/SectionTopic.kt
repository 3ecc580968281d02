/*
 * Immutable, non-null section topic record whose Int fields hold the ids of its institute,
 * section, syllabus structure, lesson and subject.
 */
package com.solrerel.ui.student_dashboard.ui.note_books.data_classes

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
