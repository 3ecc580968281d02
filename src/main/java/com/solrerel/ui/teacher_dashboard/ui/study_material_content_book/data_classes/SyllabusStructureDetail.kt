/*
 * Holds a Long id, active and deleted flags, two further Long ids named for a syllabus structure
 * master and a subject master, and createdAt and updatedAt as plain strings, so no date parsing
 * happens here.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes

data class SyllabusStructureDetail(
    val id: Long,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val syllabusStructureMasterId: Long,
    val subjectMasterId: Long
)
