/*
 * Carries a success flag and three separate lists, one each of AdminSyllabusStructure,
 * SectionSyllabusStructure and InstituteSyllabusStructure entries, kept side by side in one
 * object.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes

data class ResponseSyllabusStructureList(
    val success: Boolean,
    val adminSyllabusStructure: List<AdminSyllabusStructure>,
    val sectionSyllabusStructure: List<SectionSyllabusStructure>,
    val instituteSyllabusStructure: List<InstituteSyllabusStructure>,
)
