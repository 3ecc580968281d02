/*
 * Immutable value for one institute topic: name, active and deleted flags, string timestamps and
 * four ids, compared field by field for equality.
 */
package com.solrerel.ui.student_dashboard.ui.note_books.data_classes

data class InstituteTopicMasterDetailsOne(
    val id: Int,
    val instituteTopicName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val instituteMasterId: Int,
    val instituteSyllabusStructureMasterId: Int,
    val instituteLessonMasterId: Int,
    val instituteSubjectMasterId: Int
)
