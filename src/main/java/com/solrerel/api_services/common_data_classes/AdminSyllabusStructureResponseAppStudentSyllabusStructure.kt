/*
 * Reduced syllabus structure with only id, name and details; it has no flags, timestamps or master
 * ids.
 */
package com.solrerel.api_services.common_data_classes

data class AdminSyllabusStructureResponseAppStudentSyllabusStructure(
    val id: Long,
    val syllabusStructureName: String,
    val syllabusStructureDetails: List<SyllabusStructureDetailResponseAppStudentSyllabusStructure>
)
