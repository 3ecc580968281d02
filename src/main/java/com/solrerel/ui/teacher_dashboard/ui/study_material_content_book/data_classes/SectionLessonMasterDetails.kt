/*
 * Holds one section lesson record as immutable values, tied by integer ids to an institute,
 * section, syllabus structure entry and subject.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes

/**
 * Generated equality compares all ten properties, so records sharing an id but differing
 * timestamps are unequal.
 */
data class SectionLessonMasterDetails(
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
