/*
 * Carries a success flag and three independent lists of AdminSyllabusStructure,
 * SectionSyllabusStructure and InstituteSyllabusStructure, with no message field.
 */
package com.solrerel.ui.student_dashboard.ui.note_books.data_classes

data class ResponseSyllabusStructureList(

    val success: Boolean,


    val adminSyllabusStructure: List<AdminSyllabusStructure>,

    val sectionSyllabusStructure: List<SectionSyllabusStructure>,

    val instituteSyllabusStructure: List<InstituteSyllabusStructure>

)
