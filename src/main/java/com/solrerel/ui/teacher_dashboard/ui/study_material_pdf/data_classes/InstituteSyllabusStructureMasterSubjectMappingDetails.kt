/*
 * Holds one syllabus structure record: its id and name, the Int ids of the institute, board,
 * grade, publication and subject records it links, and active and deleted flags.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_pdf.data_classes

/**
 * Every property is non-null, and the timestamps are kept as plain strings.
 */
data class InstituteSyllabusStructureMasterSubjectMappingDetails(
    val id : Int,
    val instituteSyllabusStructureName : String,
    val isActive : Boolean,
    val isDeleted : Boolean,
    val createdAt : String,
    val updatedAt : String,
    val instituteMasterId : Int,
    val instituteBoardMappingId : Int,
    val instituteStreamormediumMappingId : Int,
    val syllabusTypeMasterId : Int,
    val instituteGradeMasterId : Int,
    val publicationMasterId : Int,
    val instituteSubjectMasterId : Int
)
