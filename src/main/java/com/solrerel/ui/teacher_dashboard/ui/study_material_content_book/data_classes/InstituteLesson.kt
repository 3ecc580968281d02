/*
 * Holds one lesson record scoped to an institute: name, active and deleted flags, string
 * timestamps, and Int ids for institute, syllabus structure and subject.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes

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
