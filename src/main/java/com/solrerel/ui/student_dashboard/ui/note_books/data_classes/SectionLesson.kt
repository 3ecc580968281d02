/*
 * Holds one section lesson record: its name, active and deleted flags, string timestamps and four
 * numeric ids, with no nested details objects.
 */
package com.solrerel.ui.student_dashboard.ui.note_books.data_classes

data class SectionLesson(
    val id: Int,
    val sectionLessonName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val instituteMasterId: Int,
    val sectionMasterId: Int,
    val sectionSyllabusStructureMasterId: Int,
    val instituteSubjectMasterId: Int
)
