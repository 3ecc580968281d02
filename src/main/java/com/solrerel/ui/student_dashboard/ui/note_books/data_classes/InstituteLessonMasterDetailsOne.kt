/*
 * Holds the same nine fields as InstituteLessonMasterDetails but is a separate type, so instances
 * of the two never compare equal.
 */
package com.solrerel.ui.student_dashboard.ui.note_books.data_classes

data class InstituteLessonMasterDetailsOne(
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
