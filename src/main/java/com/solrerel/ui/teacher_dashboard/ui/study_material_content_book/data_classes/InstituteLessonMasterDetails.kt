/*
 * Immutable record of one lesson: its name, status flags, timestamps kept as plain strings, and
 * ids linking it to institute, syllabus structure and subject.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes

data class InstituteLessonMasterDetails(
    val id: Int,
    val instituteLessonName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,

    val instituteMasterId: Int,
    val instituteSyllabusStructureMasterId: Int,
    val instituteSubjectMasterId: Int,
)
