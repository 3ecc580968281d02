/*
 * Holds one section lesson record: name, active and deleted flags, string timestamps, and the ids
 * of its institute, section, syllabus structure and subject, with no nested detail objects.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes

data class SectionLesson(
    val id: Int,
    val sectionLessonName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val instituteMasterId: Int,
    val sectionMasterId: Int,
    val sectionSyllabusStructureMasterId: Int,
    val instituteSubjectMasterId: Int
)
