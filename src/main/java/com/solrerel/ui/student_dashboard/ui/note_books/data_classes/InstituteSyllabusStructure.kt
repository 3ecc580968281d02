/*
 * Holds one syllabus structure record: its name, flags, timestamps, the institute, board, stream
 * or medium, syllabus type, grade and publication ids, and its subject mappings.
 */
package com.solrerel.ui.student_dashboard.ui.note_books.data_classes

import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.InstituteSyllabusStructureMasterSubjectMappingDetails

/**
 * All ids are Long, while instituteSubjectMasterId is Any?, so it takes null or a value of any
 * type.
 */
data class InstituteSyllabusStructure(
    val id: Long,
    val instituteSyllabusStructureName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val instituteMasterId: Long,
    val instituteBoardMappingId: Long,
    val instituteStreamormediumMappingId: Long,
    val syllabusTypeMasterId: Long,
    val instituteGradeMasterId: Long,
    val publicationMasterId: Long,
    val instituteSubjectMasterId: Any?,
    val instituteSyllabusStructureMasterSubjectMappingDetails: List<InstituteSyllabusStructureMasterSubjectMappingDetails>
)
