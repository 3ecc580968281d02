/*
 * Lesson record keyed by lessonId rather than id, carrying the name, status flags, string
 * timestamps and institute, syllabus structure and subject ids.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes

data class InstituteLessonMasterDetailsTopic(
    val lessonId: Int,
    val instituteLessonName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,

    val instituteMasterId: Int,
    val instituteSyllabusStructureMasterId: Int,
    val instituteSubjectMasterId: Int,
)
