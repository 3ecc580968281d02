/*
 * Immutable record tying a named section syllabus structure to an institute, section, syllabus
 * type, grade, publication and subject, each referenced only by integer id.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_pdf.data_classes

data class SectionSyllabusStructureMasterSubjectMappingDetails(
    val id: Int,
    val sectionSyllabusStructureName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val instituteMasterId: Int,
    val sectionMasterId: Int,
    val syllabusTypeMasterId: Int,
    val instituteGradeMasterId: Int,
    val publicationMasterId: Int,
    val instituteSubjectMasterId: Int
)
