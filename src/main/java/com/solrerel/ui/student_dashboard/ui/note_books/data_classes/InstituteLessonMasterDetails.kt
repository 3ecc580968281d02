/*
 * Immutable lesson record; data-class equality, hashCode and copy cover all nine constructor
 * properties, including both timestamp strings.
 */
package com.solrerel.ui.student_dashboard.ui.note_books.data_classes

data class InstituteLessonMasterDetails(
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
