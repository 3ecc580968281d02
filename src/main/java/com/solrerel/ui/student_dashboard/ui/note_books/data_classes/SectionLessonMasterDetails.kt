/*
 * Holds one section lesson as immutable values, tied by integer ids to its institute, section,
 * syllabus structure entry and institute subject.
 */
package com.solrerel.ui.student_dashboard.ui.note_books.data_classes

data class SectionLessonMasterDetails(
    val id: Int,
    val sectionLessonName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val instituteMasterId: Int,
    val sectionMasterId: Int,
    val sectionSyllabusStructureMasterId: Int,
    val instituteSubjectMasterId: Int,
)
