/*
 * Holds a success flag and three separate syllabus-structure lists, each with its own element type
 * and none merged.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseStudentSpecificSubjects(
    val success: Boolean,
    val adminSyllabusStructure: List<AdminSyllabusStructure>,
    val instituteSullabusStructure: List<InstituteSullabusStructure>,
    val sectionSyllabusStructure: List<SectionSyllabusStructure>
)
