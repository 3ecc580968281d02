/*
 * Holds a success flag and just one syllabus-structure list, with its own element type.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseStudentSpecificSubjectsAppRegistered(
    val success: Boolean,
    val adminSyllabusStructure: List<AdminSyllabusStructureResponseStudentSpecificSubjectsAppRegistered>
)
