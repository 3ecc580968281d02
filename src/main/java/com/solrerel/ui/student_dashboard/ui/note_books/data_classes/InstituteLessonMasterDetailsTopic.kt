/*
 * Lesson record keyed by lessonId instead of id; the timestamps stay raw strings and the three Int
 * ids carry no validation.
 */
package com.solrerel.ui.student_dashboard.ui.note_books.data_classes

data class InstituteLessonMasterDetailsTopic(
    val lessonId : Int,
    val instituteLessonName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val instituteMasterId: Int,
    val instituteSyllabusStructureMasterId: Int,
    val instituteSubjectMasterId: Int
)
