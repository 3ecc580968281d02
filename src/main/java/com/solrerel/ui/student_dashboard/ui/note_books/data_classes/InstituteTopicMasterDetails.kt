/*
 * Carries the same topic fields as InstituteTopic but keeps only the four linked ids, with no
 * nested details objects.
 */
package com.solrerel.ui.student_dashboard.ui.note_books.data_classes

data class InstituteTopicMasterDetails(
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
