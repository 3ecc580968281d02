/*
 * Wraps a success flag and a message around a list of syllabus-structure-wise subject items.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseGetAdminSyllabusStructureWiseSubjects(
    val success : Boolean,
    val message : String,
    val result : List<ResponseGetAdminSyllabusStructureWiseSubjectsItem>,
)
