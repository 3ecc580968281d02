/*
 * Holds one institute topic with the same ten fields as InstituteTopicMasterDetailsOne, and is the
 * element type of ResponseInstituteTopicList.
 */
package com.solrerel.ui.student_dashboard.ui.note_books.data_classes

data class InstituteTopicTwo(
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
