/*
 * Describes one section's named syllabus structure, linked by ids to its institute, section,
 * syllabus type, grade and publication, along with its subject mapping entries.
 */
package com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.data_classes

import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.SectionSyllabusStructureMasterSubjectMappingDetails

/**
 * instituteSubjectMasterId is typed Any?, so it accepts null or any value; equality compares the
 * mapping list element by element.
 */
data class SectionSyllabusStructure(
    val id: Long,
    val sectionSyllabusStructureName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val instituteMasterId: Long,
    val sectionMasterId: Long,
    val syllabusTypeMasterId: Long,
    val instituteGradeMasterId: Long,
    val publicationMasterId: Long,
    val instituteSubjectMasterId: Any?,
    val sectionSyllabusStructureMasterSubjectMappingDetails: List<SectionSyllabusStructureMasterSubjectMappingDetails>
)
