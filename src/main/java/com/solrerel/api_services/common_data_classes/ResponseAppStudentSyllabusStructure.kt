/*
 * Pairs a success flag with the list of admin syllabus structure entries.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseAppStudentSyllabusStructure(
    val success: Boolean,
    val adminSyllabusStructure: List<AdminSyllabusStructureResponseAppStudentSyllabusStructure>
)
