/*
 * Holds one institute topic: its name, active and deleted flags, timestamps kept as strings, and
 * integer ids tying it to an institute, syllabus structure, lesson and subject.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes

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
