/*
 * Holds one institute lesson record as immutable values, keeping its timestamps as unparsed
 * strings and using integer ids for its institute, syllabus structure and subject.
 */
package com.solrerel.ui.student_dashboard.ui.note_books.data_classes

data class InstituteLesson(
    val id: Int,
    val instituteLessonName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val instituteMasterId: Int,
    val instituteSyllabusStructureMasterId: Int,
    val instituteSubjectMasterId: Int
)
