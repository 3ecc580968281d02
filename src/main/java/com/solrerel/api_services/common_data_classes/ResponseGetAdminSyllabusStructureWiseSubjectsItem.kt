/*
 * Each entry pairs an id and a syllabus structure name with a subjectMasterDetails object.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseGetAdminSyllabusStructureWiseSubjectsItem(
    val id : Long,
    val syllabusStructureName : String,
    val subjectMasterDetails : SubjectMasterDetailsNine,
)
